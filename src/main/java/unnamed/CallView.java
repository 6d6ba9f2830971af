package unnamed;

import com.zenviro.pitstopcustomerapp.data.models.MapLocation;
import com.zenviro.pitstopcustomerapp.data.models.OrderJobDetail;

/** The tracking screen as OrderCallPresenter drives it: the job, its owner's last location and the agent call. */
public interface CallView {
    void showOrderJob(OrderJobDetail job);

    void showMapLocation(MapLocation location);

    void setLoading(boolean loading);

    void setCallLoading(boolean loading);

    /**
     * The dialog shows a title, a text, an action label and the numbers the call would use.
     */
    void showDialog(String title, String text, String action, String number, String call);

    void showError(String message);

    /**
     * Used for a missing network, apart from showError's message.
     */
    void showNetworkError();

    void showSessionExpired();
}
