/*
 * Abstract holder of four views and three included bindings for a location map layout, all passed
 * in by a subclass constructor after mapping; each field is set once and never reassigned.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import com.zenviro.pitstopcustomerapp.R;

public abstract class LocationMapBaseBinding extends ViewDataBinding {
    public final AppCompatImageView ivSearch;
    /**
     * This field and the next two hold the bindings of included layouts rather than views.
     */
    public final BottomSheetMapDataBinding layBottomSheetMapData;
    public final EmptyLayoutBinding2 layNoInternet;
    public final ItemLayoutBinding layNoLocation;
    public final FrameLayout fabCurrentLocation;
    public final AppCompatImageView pin;
    public final CoordinatorLayout coordinatorLayout;

    /**
     * Parameters match fields one to one, in order; ivSearch and pin share the AppCompatImageView
     * type, so swapping them still compiles but gives each field the other's view.
     */
    protected LocationMapBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView ivSearch, BottomSheetMapDataBinding layBottomSheetMapData, EmptyLayoutBinding2 layNoInternet, ItemLayoutBinding layNoLocation, FrameLayout fabCurrentLocation, AppCompatImageView pin, CoordinatorLayout coordinatorLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSearch = ivSearch;
        this.layBottomSheetMapData = layBottomSheetMapData;
        this.layNoInternet = layNoInternet;
        this.layNoLocation = layNoLocation;
        this.fabCurrentLocation = fabCurrentLocation;
        this.pin = pin;
        this.coordinatorLayout = coordinatorLayout;
    }
}
