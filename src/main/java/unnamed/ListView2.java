/*
 * View contract for showing loading state, progress, errors, messages, a title, string items and a
 * detail triple.
 */
package unnamed;

import java.util.List;

public interface ListView2 extends LoadingView {
    void setLoading(boolean loading);
    void showProgress();
    void showError(String error);
    void showMessage(String message);
    void showTitle(String title);
    void showItems(List<String> items);

    void showDetails(String title, String date, String fileId);

    void setEnabled(boolean enabled);
}
