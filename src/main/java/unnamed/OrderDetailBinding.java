/*
 * Defines an abstract data binding for an order detail screen. Its constructor takes the binding
 * component, root view and local field count, followed by the screen's views in a fixed order. The
 * views come in this order: two image buttons for downloads, then ten image views for actions such
 * as call, chat, cancel, refresh, reschedule and share. Next come linear, constraint and frame
 * layouts for sections such as booking, coupon, delivery, estimate, labour, payment, price, tasks
 * and timeline. Last are text views for advisor, amounts, labour figures, order details, shop
 * details and footer texts. The order cost is the only CustomTextView.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zenviro.pitstopcustomerapp.custom_views.CustomTextView;

public abstract class OrderDetailBinding extends ViewDataBinding {
    /**
     * Arguments are matched by position only. Many neighbouring parameters share a type, such as
     * the long TextView run or the LinearLayout run, so swapping two of them still compiles and
     * the mistake would go unnoticed until the wrong view is used.
     */
    public OrderDetailBinding(Object bindingComponent, View root, int localFieldCount,
                                 AppCompatImageButton btnDownloadInvoice,
                                 AppCompatImageButton btnDownloadLabour,
                                 AppCompatImageView callAdvisor,
                                 AppCompatImageView cancelOrder,
                                 AppCompatImageView chatWithAdvisor,
                                 AppCompatImageView imgHelp,
                                 AppCompatImageView imgRightArrow,
                                 AppCompatImageView leadAction,
                                 AppCompatImageView orderIcon,
                                 AppCompatImageView refreshOrder,
                                 AppCompatImageView rescheduleOrder,
                                 AppCompatImageView shareOrder,
                                 LinearLayout bodyLayout,
                                 LinearLayout bookingLayout,
                                 ConstraintLayout bottomNav,
                                 ConstraintLayout bottomToolbar,
                                 LinearLayout couponLayout,
                                 LinearLayout deliveryLayout,
                                 LinearLayout estimateLayout,
                                 LinearLayout footerLayout,
                                 ConstraintLayout labourLayout,
                                 LinearLayout orderAdvisorLayout,
                                 FrameLayout orderArchiveLayout,
                                 LinearLayout paymentFooterLayout,
                                 LinearLayout paymentModeLayout,
                                 LinearLayout paymentWaitingLayout,
                                 LinearLayout priceLayout,
                                 LinearLayout tasksLayout,
                                 LinearLayout timelineLayout,
                                 TextView actionBtnHelp,
                                 TextView assignedAdvisorName,
                                 TextView dateTimeText,
                                 TextView grossAmount,
                                 TextView labourDiscount,
                                 TextView labourTax,
                                 TextView labourWorkingHours,
                                 TextView extraLabelText,
                                 TextView extraValueText,
                                 TextView extraNoteText,
                                 CustomTextView orderCost,
                                 TextView orderDate,
                                 TextView orderTime,
                                 TextView orderTimer,
                                 TextView orderTitle,
                                 TextView orderType,
                                 TextView shopAddress,
                                 TextView shopContact,
                                 TextView shopEmail,
                                 TextView shopMake,
                                 TextView shopModel,
                                 TextView shopYear,
                                 TextView footerTitleText,
                                 TextView footerSubtitleText,
                                 TextView footerLabelText,
                                 TextView footerValueText,
                                 TextView footerNoteText) {

        // The base ViewDataBinding receives only the binding component, the root view and the
        // local field count.
        super(bindingComponent, root, localFieldCount);
    }

}
