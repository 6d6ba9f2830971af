/*
 * Static helpers that inject dependencies by assigning them directly to the activity's
 * sessionManager and presenter fields; each call overwrites the field's earlier value.
 */
package unnamed;

import com.zenviro.pitstopcustomerapp.presentation.booking.service_details.select_issues.SelectIssuesActivity;
import com.zenviro.pitstopcustomerapp.presentation.booking.service_details.select_issues.SelectIssuesPresenter;

public final class SelectIssuesActivityBinder {
    public static void injectSessionManager(SelectIssuesActivity activity, AuthManager authManager) {
        activity.sessionManager = authManager;
    }

    public static void injectPresenter(SelectIssuesActivity activity, SelectIssuesPresenter selectIssuesActivityPresenter) {
        activity.presenter = selectIssuesActivityPresenter;
    }
}
