/*
 * Keeps the toolbar's views as final fields: the arc shape, the delight, city and vehicle rows,
 * the arrow and vehicle images, and the location, make-model and delight texts. The class is
 * abstract and looks up no view itself. Its views arrive through the constructor already found,
 * while the component, root and observed-field count go on to ViewDataBinding.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.appbar.AppBarLayout;
import io.github.florent37.shapeofview.shapes.ArcView;

public abstract class ToolbarBindingBase extends ViewDataBinding {
    public final ArcView arcView;
    public final AppCompatImageView imvArrow;
    public final AppCompatImageView imvVehicle;
    public final LinearLayout layDelight;
    public final LinearLayout laySelectCity;
    public final ConstraintLayout layToolbar;
    public final LinearLayout layVehicle;
    public final Toolbar toolbar;
    public final TextView tvLocation;
    public final TextView tvMakeModel;
    public final TextView txvDelight;

    /**
     * Each view argument is stored exactly as given, matched by parameter position; a null
     * argument leaves its field null.
     */
    protected ToolbarBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ArcView arcView, AppCompatImageView imvArrow, AppCompatImageView imvVehicle, LinearLayout layDelight, LinearLayout laySelectCity, ConstraintLayout layToolbar, LinearLayout layVehicle, Toolbar toolbar, TextView tvLocation, TextView tvMakeModel, TextView txvDelight) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arcView = arcView;
        this.imvArrow = imvArrow;
        this.imvVehicle = imvVehicle;
        this.layDelight = layDelight;
        this.laySelectCity = laySelectCity;
        this.layToolbar = layToolbar;
        this.layVehicle = layVehicle;
        this.toolbar = toolbar;
        this.tvLocation = tvLocation;
        this.tvMakeModel = tvMakeModel;
        this.txvDelight = txvDelight;
    }
}
