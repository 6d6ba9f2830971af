/*
 * Holds the order confirmation screen's nine views: a button, an image, a frame, a progress bar
 * and five text views. A subclass supplies them after inflation, and the constructor stores each
 * one in a final field.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/** The views of activity_order_confirmed (OrderConfirmedActivity): the order's id, date, time and message. */
public abstract class BindingBase extends ViewDataBinding {
    public final AppCompatButton btnOrderDetail;
    public final AppCompatImageView imvOrderConfirmed;
    public final FrameLayout layOrderDetail;
    public final ProgressBar progressBar;
    public final TextView txvOrderDate;
    public final TextView txvOrderId;
    public final TextView txvOrderMessage;
    public final TextView txvOrderTime;
    public final TextView txvTitle;

    /**
     * The five TextViews are matched by position, so order date, id, message, time and title must
     * be passed in exactly this order.
     */
    protected BindingBase(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton btnOrderDetail,
                          AppCompatImageView imvOrderConfirmed, FrameLayout layOrderDetail, ProgressBar progressBar,
                          TextView txvOrderDate, TextView txvOrderId, TextView txvOrderMessage, TextView txvOrderTime,
                          TextView txvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnOrderDetail = btnOrderDetail;
        this.imvOrderConfirmed = imvOrderConfirmed;
        this.layOrderDetail = layOrderDetail;
        this.progressBar = progressBar;
        this.txvOrderDate = txvOrderDate;
        this.txvOrderId = txvOrderId;
        this.txvOrderMessage = txvOrderMessage;
        this.txvOrderTime = txvOrderTime;
        this.txvTitle = txvTitle;
    }
}
