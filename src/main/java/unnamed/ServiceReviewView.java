/*
 * View contract that shows messages either as plain text or as a string resource.
 */
package unnamed;

import androidx.annotation.StringRes;

public interface ServiceReviewView extends BaseView<ServiceReviewPresenter> {
    void showMessage(String message);

    void showMessageResId(@StringRes int resourceId);
}
