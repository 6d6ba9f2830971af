/*
 * Binding for a details screen exposing icons, content and info layouts, and text views for
 * address, details, price, state, association, issue details, date, subtitle and title. The
 * constructor receives more views than it stores; only those with a matching field stay reachable
 * through this binding.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zenviro.pitstopcustomerapp.custom_views.CustomTextView;

public abstract class ScreenDetailsBinding extends ViewDataBinding {
    /**
     * icon comes from the first image argument and warningIcon from the fourth.
     */
    public final AppCompatImageView icon;
    public final AppCompatImageView warningIcon;
    public final ConstraintLayout contentLayout;
    public final LinearLayout infoLayout;
    public final TextView addressText;
    public final TextView detailsText;
    public final TextView priceText;
    public final TextView stateText;
    public final CustomTextView assocText;
    public final TextView issueDetailsText;
    public final TextView dateText;
    public final TextView subtitleText;
    public final TextView titleText;

    /**
     * Arguments are matched by position, not by name, so callers must pass views in exactly this
     * order; for example contentLayout is the second ConstraintLayout argument and assocText the
     * only CustomTextView.
     */
    public ScreenDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView icon, AppCompatImageView iconFrame, AppCompatImageView warningIconFrame, AppCompatImageView warningIcon, ConstraintLayout constraintLayout, ConstraintLayout contentLayout, LinearLayout linearLayout, LinearLayout infoLayout, LinearLayout assocLayoutFrame, LinearLayout assocLayout, ConstraintLayout constraintLayout2, LinearLayout frameLayout, FrameLayout footerLayout, TextView addressText, TextView detailsText, TextView footerText, TextView footerTextView, TextView priceText, TextView stateText, CustomTextView assocText, TextView footerTextFrame, TextView issueDetailsText, TextView dateText, TextView subtitleText, TextView titleText) {
        // ViewDataBinding receives the component, root view and local field count.
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.warningIcon = warningIcon;
        this.contentLayout = contentLayout;
        this.infoLayout = infoLayout;
        this.addressText = addressText;
        this.detailsText = detailsText;
        this.priceText = priceText;
        this.stateText = stateText;
        this.assocText = assocText;
        this.issueDetailsText = issueDetailsText;
        this.dateText = dateText;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }
}
