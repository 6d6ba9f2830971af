/*
 * View contract for service issues: a loading toggle, an empty state and a list display.
 */
package unnamed;

import com.zenviro.pitstopcustomerapp.data.models.ServiceIssues;

import java.util.List;

public interface ServiceIssuesView extends BaseView2 {
    void setLoading(boolean loading);

    void showEmpty();

    void showIssues(List<ServiceIssues> issues);
}
