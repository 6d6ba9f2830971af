/*
 * Sets the selected state of each offered issue by whether the vehicle's stored cart already names
 * it. execute loads that cart by row key and fuel type, then maps it through markPicked.
 */
package unnamed;

import com.zenviro.pitstopcustomerapp.data.models.ServiceIssues;
import com.zenviro.pitstopcustomerapp.db.entity.CartEntity;

import java.util.List;

/** Marks the issues that the vehicle's cart in Room already holds as picked. */
public class UpdateIssuesUseCase {

    public final ServiceRepository3 repository;

    public UpdateIssuesUseCase(ServiceRepository3 repository) {
        this.repository = repository;
    }

    public ApiFuture<List<ServiceIssues>> execute(String rowKey, String fuelType, List<ServiceIssues> issues) {
        return repository.getCartOrder(rowKey, fuelType).map(cart -> markPicked(cart, issues));
    }

    public static List<ServiceIssues> markPicked(CartEntity cart, List<ServiceIssues> issues) {
        for (ServiceIssues issue : issues) {
            // Picked only when the cart's list exists and holds the service name: with cart ["Oil
            // change"], Oil change becomes true and Brakes false. The list is changed in place and
            // returned.
            issue.setSelected(cart.issueList != null && cart.issueList.contains(issue.getServiceName()));
        }
        return issues;
    }
}
