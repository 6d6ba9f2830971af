package unnamed;

public interface EventCallback2<T>
{
    void subscribe(final Emitter<T> emitter) throws Exception;
}
