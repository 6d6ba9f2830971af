/*
 * Abstract binding that keeps typed references to a screen's toolbar, its scrolling content, a
 * garage list and several text views. The constructor sets up the base ViewDataBinding first, then
 * stores each view in a public final field.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FeedbackBindingBase extends ViewDataBinding {
    public final ConstraintLayout clToolbar;
    public final LinearLayout layContent;
    public final LinearLayout layLocateNearestGarage;
    public final NestedScrollView rootView;
    public final RecyclerView rvGarage;
    public final Toolbar toolbar;
    public final TextView tvCategoryName;
    public final TextView txvCityGarageNumber;
    public final TextView txvOtherCities;
    public final TextView txvTimings;

    /**
     * Views come in field order. Four are TextView, so swapped arguments still compile but put the
     * wrong views behind the field names.
     */
    protected FeedbackBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clToolbar, LinearLayout layContent, LinearLayout layLocateNearestGarage, NestedScrollView rootView, RecyclerView rvGarage, Toolbar toolbar, TextView tvCategoryName, TextView txvCityGarageNumber, TextView txvOtherCities, TextView txvTimings) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clToolbar = clToolbar;
        this.layContent = layContent;
        this.layLocateNearestGarage = layLocateNearestGarage;
        // rootView is a NestedScrollView passed in separately from _root, and nothing here makes
        // them the same view.
        this.rootView = rootView;
        this.rvGarage = rvGarage;
        this.toolbar = toolbar;
        this.tvCategoryName = tvCategoryName;
        this.txvCityGarageNumber = txvCityGarageNumber;
        this.txvOtherCities = txvOtherCities;
        this.txvTimings = txvTimings;
    }
}
