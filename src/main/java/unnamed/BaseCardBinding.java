/*
 * Abstract data-binding base that holds 26 views of a card layout: two images, four LinearLayouts,
 * five ProgressBars and fifteen TextViews. The constructor hands the binding component, root view
 * and local field count to ViewDataBinding and then stores each view unchanged in the field of the
 * same name. Go by each field's declared type and not by its prefix: several names start with
 * "tv", "pb" or "lay" but hold a different kind of view.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.zenviro.pitstopcustomerapp.R;
import de.hdodenhof.circleimageview.CircleImageView;

public abstract class BaseCardBinding extends ViewDataBinding {
    /**
     * The two image views of the card: a plain AppCompatImageView and a round CircleImageView.
     */
    public final AppCompatImageView ivShareArrow;
    public final CircleImageView imgForwardToFriend;
    public final LinearLayout layTimeAndCompletion;
    public final LinearLayout laySenderOne;
    /**
     * Despite the "tv" prefix, this field holds a LinearLayout.
     */
    public final LinearLayout tvRideTime;
    public final LinearLayout layReceiver;
    /**
     * This field and the four after it are ProgressBars, including tvSenderTwoName,
     * tvCompletionThree and tvSenderFourName.
     */
    public final ProgressBar tvSenderTwoName;
    public final ProgressBar pbCompletionTwo;
    public final ProgressBar pbCompletionFour;
    public final ProgressBar tvCompletionThree;
    public final ProgressBar tvSenderFourName;
    /**
     * From here to the end of the list every field is a TextView, including laySenderTwo,
     * laySenderThree, laySenderFour, pbCompletionOne and pbCompletionThree.
     */
    public final TextView tvViewIssues;
    public final TextView laySenderTwo;
    public final TextView tvCompletionTwo;
    public final TextView tvReceiverName;
    public final TextView tvRideNumber;
    public final TextView tvSenderOther;
    public final TextView laySenderThree;
    public final TextView tvMore;
    public final TextView tvCompletionOne;
    public final TextView pbCompletionOne;
    public final TextView tvCompletionFour;
    public final TextView pbCompletionThree;
    public final TextView tvSenderOneName;
    public final TextView tvSenderThreeName;
    public final TextView laySenderFour;

    /**
     * Parameters are matched by position, and many share a type, so two views of the same type
     * given in swapped order would still compile and bind to the wrong fields.
     */
    protected BaseCardBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView ivShareArrow, CircleImageView imgForwardToFriend, LinearLayout layTimeAndCompletion, LinearLayout laySenderOne, LinearLayout tvRideTime, LinearLayout layReceiver, ProgressBar tvSenderTwoName, ProgressBar pbCompletionTwo, ProgressBar pbCompletionFour, ProgressBar tvCompletionThree, ProgressBar tvSenderFourName, TextView tvViewIssues, TextView laySenderTwo, TextView tvCompletionTwo, TextView tvReceiverName, TextView tvRideNumber, TextView tvSenderOther, TextView laySenderThree, TextView tvMore, TextView tvCompletionOne, TextView pbCompletionOne, TextView tvCompletionFour, TextView pbCompletionThree, TextView tvSenderOneName, TextView tvSenderThreeName, TextView laySenderFour) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivShareArrow = ivShareArrow;
        this.imgForwardToFriend = imgForwardToFriend;
        this.layTimeAndCompletion = layTimeAndCompletion;
        this.laySenderOne = laySenderOne;
        this.tvRideTime = tvRideTime;
        this.layReceiver = layReceiver;
        this.tvSenderTwoName = tvSenderTwoName;
        this.pbCompletionTwo = pbCompletionTwo;
        this.pbCompletionFour = pbCompletionFour;
        this.tvCompletionThree = tvCompletionThree;
        this.tvSenderFourName = tvSenderFourName;
        this.tvViewIssues = tvViewIssues;
        this.laySenderTwo = laySenderTwo;
        this.tvCompletionTwo = tvCompletionTwo;
        this.tvReceiverName = tvReceiverName;
        this.tvRideNumber = tvRideNumber;
        this.tvSenderOther = tvSenderOther;
        this.laySenderThree = laySenderThree;
        this.tvMore = tvMore;
        this.tvCompletionOne = tvCompletionOne;
        this.pbCompletionOne = pbCompletionOne;
        this.tvCompletionFour = tvCompletionFour;
        this.pbCompletionThree = pbCompletionThree;
        this.tvSenderOneName = tvSenderOneName;
        this.tvSenderThreeName = tvSenderThreeName;
        this.laySenderFour = laySenderFour;
    }
}
