package unnamed;

/** The issue picker's presenter contract (SelectIssuesActivity), which SelectIssuesPresenter implements. */
public interface IssuesPresenter {
    /**
     * attachView and detachView bracket the time a ServiceIssuesView receives results.
     */
    void attachView(ServiceIssuesView view);

    void detachView();

    void fetchIssues(String rowKey, String fuelType, int vehicleId);

    void toggleIssue(String issue);

    /**
     * saveIssues takes the same row key and fuel type as fetchIssues, but no vehicle id.
     */
    void saveIssues(String rowKey, String fuelType);
}
