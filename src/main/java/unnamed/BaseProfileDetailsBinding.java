/*
 * Abstract holder for seventeen views of a profile details layout: six image views, several
 * FrameLayout and LinearLayout containers, a ConstraintLayout root, four text views and a plain
 * View. A subclass looks the views up in the inflated layout and passes them to the constructor.
 * The constructor forwards the component, root and local field count to ViewDataBinding and keeps
 * each view in a final field. Nothing here binds data; callers use the fields directly.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.zenviro.pitstopcustomerapp.R;

public abstract class BaseProfileDetailsBinding extends ViewDataBinding {
    public final AppCompatImageView menuEditAgeV;
    public final AppCompatImageView menuEditAgeSign;
    public final AppCompatImageView menuEditAgeId;
    public final AppCompatImageView menuEditAgeVV;
    public final AppCompatImageView menuEditAgeCal;
    public final AppCompatImageView menuEditAgeVVV;
    public final FrameLayout menuEditAge;
    public final FrameLayout menuEditBirthDate;
    public final ConstraintLayout rootLayout;
    public final LinearLayout menuEditBirthDateBottomMarginLine;
    public final LinearLayout menuEditAgeInfo;
    public final FrameLayout menuEditEmail;
    /**
     * The full name, its top margin line, the phone and its bottom margin line are all TextViews,
     * while the email's bottom line is only a View, so it takes no text.
     */
    public final TextView menuEditFullName;
    public final TextView menuEditFullNameTopMarginLine;
    public final TextView menuEditPhone;
    public final TextView menuEditPhoneBottomMarginLine;
    public final View menuEditEmailBottomMarginLine;

    /**
     * The six AppCompatImageView arguments come first and in a row, followed by several same-typed
     * containers, so positional order alone decides which view lands in which field.
     */
    protected BaseProfileDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView menuEditAgeV, AppCompatImageView menuEditAgeSign, AppCompatImageView menuEditAgeId, AppCompatImageView menuEditAgeVV, AppCompatImageView menuEditAgeCal, AppCompatImageView menuEditAgeVVV, FrameLayout menuEditAge, FrameLayout menuEditBirthDate, ConstraintLayout rootLayout, LinearLayout menuEditBirthDateBottomMarginLine, LinearLayout menuEditAgeInfo, FrameLayout menuEditEmail, TextView menuEditFullName, TextView menuEditFullNameTopMarginLine, TextView menuEditPhone, TextView menuEditPhoneBottomMarginLine, View menuEditEmailBottomMarginLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.menuEditAgeV = menuEditAgeV;
        this.menuEditAgeSign = menuEditAgeSign;
        this.menuEditAgeId = menuEditAgeId;
        this.menuEditAgeVV = menuEditAgeVV;
        this.menuEditAgeCal = menuEditAgeCal;
        this.menuEditAgeVVV = menuEditAgeVVV;
        this.menuEditAge = menuEditAge;
        this.menuEditBirthDate = menuEditBirthDate;
        this.rootLayout = rootLayout;
        this.menuEditBirthDateBottomMarginLine = menuEditBirthDateBottomMarginLine;
        this.menuEditAgeInfo = menuEditAgeInfo;
        this.menuEditEmail = menuEditEmail;
        this.menuEditFullName = menuEditFullName;
        this.menuEditFullNameTopMarginLine = menuEditFullNameTopMarginLine;
        this.menuEditPhone = menuEditPhone;
        this.menuEditPhoneBottomMarginLine = menuEditPhoneBottomMarginLine;
        this.menuEditEmailBottomMarginLine = menuEditEmailBottomMarginLine;
    }
}
