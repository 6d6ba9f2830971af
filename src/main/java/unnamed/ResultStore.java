/*
 * Declares a store of Glide Resource objects keyed by Key, with a retry count setting and
 * listeners that receive a resource through onResult.
 */
package unnamed;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.Resource;

public interface ResultStore
{
    void addListener(
            Listener listener
    );

    void clearListeners();

    void setRetryCount(
            int retryCount
    );

    Resource<?> putResult(
            Key appSignature0, Resource<?> appSignature1
    );

    Resource<?> getResult(
            Key signature
    );

    interface Listener
    {
        void onResult(
                Resource<?> result
        );
    }
}
