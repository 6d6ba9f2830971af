package unnamed;

/** What the tracking screen asks of its presenter (OrderCallPresenter). */
public interface CallPresenterContract extends BaseView<CallView> {
    void fetchOrderJob(int orderId, String jobType);

    void fetchMapLocation(int jobId);

    void callAgentNumber(String phoneNumber, String customerNumber, int orderId);
}
