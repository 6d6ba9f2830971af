/*
 * Abstract binding base that stores views handed in by a subclass, so screen code can reach them
 * as public final fields. It passes the component, the root and the observed-field count straight
 * to ViewDataBinding and keeps twelve of its twenty-one view arguments.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenviro.pitstopcustomerapp.custom_views.CustomTextView;

public abstract class ViewListLayoutBinding extends ViewDataBinding {
    public final androidx.cardview.widget.CardView cardView;
    /**
     * Unlike the other fields, this field and footerPanel hold IncludedPanelBinding and
     * EmptyLayoutBinding instances rather than plain views.
     */
    public final IncludedPanelBinding headerPanel;
    public final EmptyLayoutBinding footerPanel;
    public final RecyclerView recyclerView;
    public final CustomTextView messageText;

    public final androidx.appcompat.widget.AppCompatButton primaryButton;

    public final androidx.appcompat.widget.AppCompatButton secondaryButton;

    public final android.widget.FrameLayout frameLayout;

    public final android.widget.TextView titleText;

    public final android.widget.TextView subtitleText;

    public final android.widget.TextView priceText;

    public final android.widget.TextView dateText;

    /**
     * Arguments are taken by position, so a subclass must pass each view in exactly this order.
     * Swapping two of the same type, such as the two buttons or two TextViews, still compiles but
     * leaves the fields pointing at the wrong views.
     */
    public ViewListLayoutBinding(
            Object _bindingComponent, View _root, int _localFieldCount,
            androidx.appcompat.widget.AppCompatImageView imageIcon, androidx.appcompat.widget.AppCompatButton primaryButton, androidx.appcompat.widget.AppCompatButton secondaryButton,
            androidx.cardview.widget.CardView cardView, androidx.appcompat.widget.AppCompatImageView headerDivider, androidx.appcompat.widget.AppCompatImageView actionsDivider,
            androidx.appcompat.widget.AppCompatImageView chevron, androidx.appcompat.widget.AppCompatImageView infoIcon, android.widget.FrameLayout frameLayout,
            androidx.constraintlayout.widget.ConstraintLayout headerLayout, IncludedPanelBinding headerPanel, EmptyLayoutBinding footerPanel,
            android.widget.LinearLayout actionsLayout, androidx.constraintlayout.widget.ConstraintLayout extrasLayout, RecyclerView recyclerView,
            CustomTextView messageText, android.widget.TextView titleText, android.widget.TextView subtitleText,
            android.widget.TextView priceText, android.widget.TextView dateText, android.widget.TextView timeText) {
        // The superclass is constructed first. The field assignments then store the references as
        // given, with no null checks.
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.cardView = cardView;
        this.frameLayout = frameLayout;
        this.headerPanel = headerPanel;
        this.footerPanel = footerPanel;
        this.recyclerView = recyclerView;
        this.messageText = messageText;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.dateText = dateText;
    }
}
