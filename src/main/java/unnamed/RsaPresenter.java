/*
 * Contract for a presenter that a view attaches to and detaches from, exposing an int state, a
 * start and cancel timer pair, and calls to submit or cancel a request.
 */
package unnamed;

import com.zenviro.pitstopcustomerapp.data.models.RsaDiscount;
import com.zenviro.pitstopcustomerapp.data.models.RsaRequestBody;

/** The roadside-assistance confirmation's presenter (RsaConfirmPresenter), as RsaConfirmationActivity calls it. */
public interface RsaPresenter {
    void attachView(RsaView view);
    void detachView();
    void onStatusChanged(int status);
    void cancelRequest(int orderId, int orderStatus, int reason);
    void startTimer();
    void cancelTimer();
    int getState();
    void submitRsaRequest(RsaRequestBody body, int customerId, RsaDiscount discount);
}
