package unnamed;

public interface ResultStore
{
    void addListener(
            Listener listener
    );

    void clearListeners();

    void setRetryCount(
            int retryCount
    );

    /**
     * Stores the second argument under the first signature and returns a resource.
     */
    ResultResource<?> putResult(
            AppSignature appSignature0, ResultResource<?> appSignature1
    );

    ResultResource<?> getResult(
            AppSignature signature
    );

    /**
     * Callback receiving a stored result resource.
     */
    interface Listener
    {
        void onResult(
                ResultResource<?> result
        );
    }
}
