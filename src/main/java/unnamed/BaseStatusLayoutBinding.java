/*
 * Abstract holder for the views of a slot selection layout: two RecyclerViews, a toolbar, a
 * confirm button, an image, several containers and four text views. It also holds three included
 * layout bindings, for the no-internet, no-service and progress placeholder panels. A subclass
 * passes every view and included binding in, and the constructor stores each one in a final field.
 * This class does not forward lifecycle or rebinds to the included bindings; only what a subclass
 * adds could do so.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseStatusLayoutBinding extends ViewDataBinding {
    public final AppCompatButton btnConfirmSlot;
    public final AppCompatImageView imvSlotBottom;
    /**
     * These three fields are bindings of included layouts, not views, so their own views are
     * reached through them.
     */
    public final EmptyLayoutBinding2 layNoInternet;
    public final NoServiceLayoutBinding layNoService;
    public final ProgressPlaceholderLayoutBinding layProgressPlaceholder;
    public final RelativeLayout layRootView;
    public final ConstraintLayout laySwitchModeRoot;
    public final LinearLayout layTime;
    public final ConstraintLayout layToolbar;
    public final ConstraintLayout rootLayout;
    public final RecyclerView rvDate;
    public final RecyclerView rvTimeSlot;
    public final Toolbar toolbar;
    public final TextView tvPitstop;
    public final TextView tvTxvTime;
    public final TextView txvDisclaimer;
    public final TextView txvSlotDesc;

    /**
     * Seventeen arguments are matched by position, with runs of same-typed ConstraintLayouts,
     * RecyclerViews and TextViews, so reordering them would compile and misassign views without
     * any error.
     */
    protected BaseStatusLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton btnConfirmSlot, AppCompatImageView imvSlotBottom, EmptyLayoutBinding2 layNoInternet, NoServiceLayoutBinding layNoService, ProgressPlaceholderLayoutBinding layProgressPlaceholder, RelativeLayout layRootView, ConstraintLayout laySwitchModeRoot, LinearLayout layTime, ConstraintLayout layToolbar, ConstraintLayout rootLayout, RecyclerView rvDate, RecyclerView rvTimeSlot, Toolbar toolbar, TextView tvPitstop, TextView tvTxvTime, TextView txvDisclaimer, TextView txvSlotDesc) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirmSlot = btnConfirmSlot;
        this.imvSlotBottom = imvSlotBottom;
        this.layNoInternet = layNoInternet;
        this.layNoService = layNoService;
        this.layProgressPlaceholder = layProgressPlaceholder;
        this.layRootView = layRootView;
        this.laySwitchModeRoot = laySwitchModeRoot;
        this.layTime = layTime;
        this.layToolbar = layToolbar;
        this.rootLayout = rootLayout;
        this.rvDate = rvDate;
        this.rvTimeSlot = rvTimeSlot;
        this.toolbar = toolbar;
        this.tvPitstop = tvPitstop;
        this.tvTxvTime = tvTxvTime;
        this.txvDisclaimer = txvDisclaimer;
        this.txvSlotDesc = txvSlotDesc;
    }
}
