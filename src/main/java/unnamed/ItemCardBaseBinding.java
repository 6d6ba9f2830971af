/*
 * Abstract base that holds six views of a card row as final fields: five AppCompatImageViews and
 * one TextView. A subclass finds the views and passes them in. This constructor hands the
 * component, root and local field count to ViewDataBinding, then stores each view unchanged.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.zenviro.pitstopcustomerapp.R;

public abstract class ItemCardBaseBinding extends ViewDataBinding {
    public final AppCompatImageView ivClose;
    public final AppCompatImageView ivCouponBanner;
    public final AppCompatImageView ivNext;
    public final AppCompatImageView ivCouponQr;
    public final AppCompatImageView ivPromo;
    public final TextView tvTitle;

    protected ItemCardBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView ivClose, AppCompatImageView ivCouponBanner, AppCompatImageView ivNext, AppCompatImageView ivCouponQr, AppCompatImageView ivPromo, TextView tvTitle) {
        // _localFieldCount tells ViewDataBinding how many observable objects it must track for
        // this binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.ivCouponBanner = ivCouponBanner;
        this.ivNext = ivNext;
        this.ivCouponQr = ivCouponQr;
        this.ivPromo = ivPromo;
        this.tvTitle = tvTitle;
    }
}
