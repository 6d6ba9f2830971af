/*
 * Holds final references to the views of a layout with a button, five star choices each made of a
 * CardView, an image and a FrameLayout, a badge image, two ConstraintLayouts, six text views and a
 * divider. A subclass finds the views and passes them to the protected constructor. That
 * constructor gives the binding component, root and local field count to ViewDataBinding, then
 * stores each view unchanged; nothing here reads or changes a view.
 */
package unnamed;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class CardLayoutBindingBase extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatButton btnRateUs;
    /**
     * The star fields run Five, Four, One, Three, Two, alphabetical by word rather than by count;
     * code that picks a star by number must map it by name, not by position.
     */
    public final androidx.cardview.widget.CardView cvFiveStar;
    public final androidx.cardview.widget.CardView cvFourStar;
    public final androidx.cardview.widget.CardView cvOneStar;
    public final androidx.cardview.widget.CardView cvThreeStar;
    public final androidx.cardview.widget.CardView cvTwoStar;
    public final androidx.appcompat.widget.AppCompatImageView imvBadge;
    public final androidx.appcompat.widget.AppCompatImageView imvFiveStar;
    public final androidx.appcompat.widget.AppCompatImageView imvFourStar;
    public final androidx.appcompat.widget.AppCompatImageView imvOneStar;
    public final androidx.appcompat.widget.AppCompatImageView imvThreeStar;
    public final androidx.appcompat.widget.AppCompatImageView imvTwoStar;
    public final androidx.constraintlayout.widget.ConstraintLayout layEmoji;
    public final androidx.constraintlayout.widget.ConstraintLayout layMessages;
    /**
     * Each star has a FrameLayout, a CardView and an image, and all three sets keep that same word
     * order.
     */
    public final android.widget.FrameLayout layStarFive;
    public final android.widget.FrameLayout layStarFour;
    public final android.widget.FrameLayout layStarOne;
    public final android.widget.FrameLayout layStarThree;
    public final android.widget.FrameLayout layStarTwo;
    /**
     * rootLayout is a LinearLayout field of its own, stored beside the _root handed to
     * ViewDataBinding.
     */
    public final android.widget.LinearLayout rootLayout;
    public final android.widget.TextView txvLikeTheApp;
    public final android.widget.TextView txvRatingDesc;
    public final android.widget.TextView txvRatingHeader;
    public final android.widget.TextView txvRecommendTheApp;
    public final android.widget.TextView txvSkip;
    public final android.widget.TextView txvSpreadMessage;
    public final android.view.View viewDivider;

    /**
     * Parameters follow the field order exactly, and many share a type (five CardViews, six
     * images, five FrameLayouts, six TextViews), so a subclass that passes two of them swapped
     * still compiles and wires the wrong view.
     */
    protected CardLayoutBindingBase(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatButton btnRateUs, androidx.cardview.widget.CardView cvFiveStar, androidx.cardview.widget.CardView cvFourStar, androidx.cardview.widget.CardView cvOneStar, androidx.cardview.widget.CardView cvThreeStar, androidx.cardview.widget.CardView cvTwoStar, androidx.appcompat.widget.AppCompatImageView imvBadge, androidx.appcompat.widget.AppCompatImageView imvFiveStar, androidx.appcompat.widget.AppCompatImageView imvFourStar, androidx.appcompat.widget.AppCompatImageView imvOneStar, androidx.appcompat.widget.AppCompatImageView imvThreeStar, androidx.appcompat.widget.AppCompatImageView imvTwoStar, androidx.constraintlayout.widget.ConstraintLayout layEmoji, androidx.constraintlayout.widget.ConstraintLayout layMessages, android.widget.FrameLayout layStarFive, android.widget.FrameLayout layStarFour, android.widget.FrameLayout layStarOne, android.widget.FrameLayout layStarThree, android.widget.FrameLayout layStarTwo, android.widget.LinearLayout rootLayout, android.widget.TextView txvLikeTheApp, android.widget.TextView txvRatingDesc, android.widget.TextView txvRatingHeader, android.widget.TextView txvRecommendTheApp, android.widget.TextView txvSkip, android.widget.TextView txvSpreadMessage, android.view.View viewDivider) {
        // ViewDataBinding must be built before any field is set; _localFieldCount is the number of
        // observable slots it tracks for this binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRateUs = btnRateUs;
        this.cvFiveStar = cvFiveStar;
        this.cvFourStar = cvFourStar;
        this.cvOneStar = cvOneStar;
        this.cvThreeStar = cvThreeStar;
        this.cvTwoStar = cvTwoStar;
        this.imvBadge = imvBadge;
        this.imvFiveStar = imvFiveStar;
        this.imvFourStar = imvFourStar;
        this.imvOneStar = imvOneStar;
        this.imvThreeStar = imvThreeStar;
        this.imvTwoStar = imvTwoStar;
        this.layEmoji = layEmoji;
        this.layMessages = layMessages;
        this.layStarFive = layStarFive;
        this.layStarFour = layStarFour;
        this.layStarOne = layStarOne;
        this.layStarThree = layStarThree;
        this.layStarTwo = layStarTwo;
        this.rootLayout = rootLayout;
        this.txvLikeTheApp = txvLikeTheApp;
        this.txvRatingDesc = txvRatingDesc;
        this.txvRatingHeader = txvRatingHeader;
        this.txvRecommendTheApp = txvRecommendTheApp;
        this.txvSkip = txvSkip;
        this.txvSpreadMessage = txvSpreadMessage;
        this.viewDivider = viewDivider;
    }
}
