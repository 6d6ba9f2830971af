package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The issues the customer noted on a cart. */
public class OrderRepository {

    public final ServiceRepository3 repository;

    public OrderRepository(ServiceRepository3 repository) {
        this.repository = repository;
    }

    /** Keeps the cart's issues less the one removed. */
    public ApiCallBuilder removeIssue(String rowKey, String fuelType, String issueName, List<String> issues) {
        // Works on a copy, so the caller's list is unchanged. Only the first equal entry goes, and
        // an absent name changes nothing.
        List<String> left = new ArrayList<>(issues);
        left.remove(issueName);
        return repository.updateCartIssueIds(left, rowKey, fuelType);
    }
}
