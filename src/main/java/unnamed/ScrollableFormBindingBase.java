/*
 * Abstract binding base for a long layout of tick images, content blocks, header frames and text
 * views. The subclass finds the views and passes them into the one constructor, which stores each
 * in a final field of the same name and hands the component, root and local field count on to
 * ViewDataBinding. It binds nothing itself.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ScrollableFormBindingBase extends ViewDataBinding {
    /**
     * The tick images, content layouts and header frames are plain view references; this class
     * sets no link between fields that share a number.
     */
    public final AppCompatImageView imvRightTick;
    public final AppCompatImageView imvRightTick2;
    public final AppCompatImageView imvRightTick3;
    public final AppCompatImageView imvRightTick4;
    public final LinearLayout layContent;
    public final LinearLayout layContent2;
    public final LinearLayout layContent3;
    public final LinearLayout layContent4;
    public final FrameLayout layPitstopDelightHeader;
    public final FrameLayout layPitstopDelightHeader2;
    public final FrameLayout layPitstopDelightHeader3;
    public final FrameLayout layPitstopDelightHeader4;
    public final FrameLayout layPitstopDelightHeader5;
    public final FrameLayout layPitstopDelightHeader6;
    public final TextView txvBenefitsHeader;
    public final TextView txvDesc;
    public final TextView txvItemHeader;
    public final TextView txvItemHeader2;
    /**
     * Headers 22 to 26 are fields apart from headers 2 to 6, each filled from its own constructor
     * parameter.
     */
    public final TextView txvItemHeader22;
    public final TextView txvItemHeader23;
    public final TextView txvItemHeader24;
    public final TextView txvItemHeader25;
    public final TextView txvItemHeader26;
    public final TextView txvItemHeader3;
    public final TextView txvItemHeader4;
    public final TextView txvItemHeader5;
    public final TextView txvItemHeader6;
    public final TextView txvSubscriptionPrice;
    public final TextView txvTitle;

    /**
     * Takes twenty-nine views by position after the three ViewDataBinding arguments. Many share a
     * type, so a subclass that passes two TextViews or two frames in the wrong order still
     * compiles and simply fills the wrong fields. Keep the call's order in step with this
     * parameter list when adding or removing a view.
     */
    protected ScrollableFormBindingBase(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView imvRightTick, AppCompatImageView imvRightTick2, AppCompatImageView imvRightTick3, AppCompatImageView imvRightTick4, LinearLayout layContent, LinearLayout layContent2, LinearLayout layContent3, LinearLayout layContent4, FrameLayout layPitstopDelightHeader, FrameLayout layPitstopDelightHeader2, FrameLayout layPitstopDelightHeader3, FrameLayout layPitstopDelightHeader4, FrameLayout layPitstopDelightHeader5, FrameLayout layPitstopDelightHeader6, TextView txvBenefitsHeader, TextView txvDesc, TextView txvItemHeader, TextView txvItemHeader2, TextView txvItemHeader22, TextView txvItemHeader23, TextView txvItemHeader24, TextView txvItemHeader25, TextView txvItemHeader26, TextView txvItemHeader3, TextView txvItemHeader4, TextView txvItemHeader5, TextView txvItemHeader6, TextView txvSubscriptionPrice, TextView txvTitle) {
        // The field count given here is how many observable fields the base ViewDataBinding tracks
        // for the subclass.
        super(_bindingComponent, _root, _localFieldCount);
        this.imvRightTick = imvRightTick;
        this.imvRightTick2 = imvRightTick2;
        this.imvRightTick3 = imvRightTick3;
        this.imvRightTick4 = imvRightTick4;
        this.layContent = layContent;
        this.layContent2 = layContent2;
        this.layContent3 = layContent3;
        this.layContent4 = layContent4;
        this.layPitstopDelightHeader = layPitstopDelightHeader;
        this.layPitstopDelightHeader2 = layPitstopDelightHeader2;
        this.layPitstopDelightHeader3 = layPitstopDelightHeader3;
        this.layPitstopDelightHeader4 = layPitstopDelightHeader4;
        this.layPitstopDelightHeader5 = layPitstopDelightHeader5;
        this.layPitstopDelightHeader6 = layPitstopDelightHeader6;
        this.txvBenefitsHeader = txvBenefitsHeader;
        this.txvDesc = txvDesc;
        this.txvItemHeader = txvItemHeader;
        this.txvItemHeader2 = txvItemHeader2;
        this.txvItemHeader22 = txvItemHeader22;
        this.txvItemHeader23 = txvItemHeader23;
        this.txvItemHeader24 = txvItemHeader24;
        this.txvItemHeader25 = txvItemHeader25;
        this.txvItemHeader26 = txvItemHeader26;
        this.txvItemHeader3 = txvItemHeader3;
        this.txvItemHeader4 = txvItemHeader4;
        this.txvItemHeader5 = txvItemHeader5;
        this.txvItemHeader6 = txvItemHeader6;
        this.txvSubscriptionPrice = txvSubscriptionPrice;
        // Every field is assigned exactly once, here; none is checked for null, so a missing view
        // surfaces only where it is used.
        this.txvTitle = txvTitle;
    }
}
