package unnamed;

import com.zenviro.pitstopcustomerapp.data.models.ServiceIssues;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The issues a vehicle's services can be booked for (the master service data's issue list), none of them picked yet. */
public class FetchIssuesUseCase {

    public final ServiceRepository3 repository;

    public FetchIssuesUseCase(ServiceRepository3 repository) {
        this.repository = repository;
    }

    /**
     * ROW_KEY and EXTRA_FUEL are read as String and VEHICLE_ID as Integer. Another type under a
     * key throws ClassCastException; a missing key passes null.
     */
    public ApiFuture<List<ServiceIssues>> execute(Map<String, Object> params) {
        return repository.fetchIssueList((String) params.get("ROW_KEY"), (String) params.get("EXTRA_FUEL"), (Integer) params.get("VEHICLE_ID"))
                .map(FetchIssuesUseCase::toIssues);
    }

    /**
     * A null list gives an empty one. Names keep their order and their duplicates, each as an
     * unpicked issue.
     */
    public static List<ServiceIssues> toIssues(List<String> names) {
        List<ServiceIssues> issues = new ArrayList<>();
        if (names != null) {
            for (String name : names) {
                issues.add(new ServiceIssues(false, name));
            }
        }
        return issues;
    }
}
