/*
 * Delegates two cart calls to ServiceRepository3. fetchWithFilter wraps the issue ids in a new
 * CartEntity body for insertCartEntry, and fetchByIds passes the id list straight to
 * updateCartIssueIds; both return the client's ApiCallBuilder.
 */
package unnamed;

import com.zenviro.pitstopcustomerapp.db.entity.CartEntity;

import java.util.List;

public class RemoteFetcher {
    public final ServiceRepository3 apiClient;

    public RemoteFetcher(ServiceRepository3 apiClient) {
        this.apiClient = apiClient;
    }

    public ApiCallBuilder fetchWithFilter(String orderNo, String customerId, List<String> issueIds) {
        // Only issueList is set; every other CartEntity field keeps the value the no-argument
        // constructor gives it.
        CartEntity body = new CartEntity();
        body.issueList = issueIds;
        return apiClient.insertCartEntry(body, orderNo, customerId);
    }

    public ApiCallBuilder fetchByIds(String orderNo, String customerId, List<String> issueIds) {
        return apiClient.updateCartIssueIds(issueIds, orderNo, customerId);
    }
}
