/*
 * Callback that receives an RxJava Emitter to push values of type T, and may throw any exception.
 */
package unnamed;
import io.reactivex.Emitter;

public interface EventCallback2<T>
{
    void subscribe(final Emitter<T> emitter) throws Exception;
}
