/*
 * Finds the nineteen views of an item layout (a FrameLayout root, a RoundRectView, image views, a
 * radio button and text fields) and passes them to ServiceItemBinding's constructor. It declares
 * no variables or observed fields, so its binding cycle only moves mDirtyFlags: -1 at
 * construction, 1 once invalidateAll requests a rebind, and 0 once executeBindings runs.
 * hasPendingBindings reports any nonzero value.
 */
package unnamed;

import com.zenviro.pitstopcustomerapp.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.ViewDataBinding;

import io.github.florent37.shapeofview.shapes.RoundRectView;
import androidx.databinding.DataBindingComponent;

public class RadioItemBinding
extends ServiceItemBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 1 to 18 of the bindings array; slot 0 has no id entry and is cast to
        // the root FrameLayout.
        RadioItemBinding.sViewsWithIds.put(R.id.view_parent, 1);
        RadioItemBinding.sViewsWithIds.put(R.id.lay_item_images, 2);
        RadioItemBinding.sViewsWithIds.put(R.id.imv_item_icon, 3);
        RadioItemBinding.sViewsWithIds.put(R.id.imv_loader, 4);
        RadioItemBinding.sViewsWithIds.put(R.id.txv_item_name, 5);
        RadioItemBinding.sViewsWithIds.put(R.id.txv_item_type, 6);
        RadioItemBinding.sViewsWithIds.put(R.id.txv_item_price, 7);
        RadioItemBinding.sViewsWithIds.put(R.id.txv_recommended, 8);
        RadioItemBinding.sViewsWithIds.put(R.id.rb_select, 9);
        RadioItemBinding.sViewsWithIds.put(R.id.txv_item_desc, 10);
        RadioItemBinding.sViewsWithIds.put(R.id.txv_km_range_interval_title, 11);
        RadioItemBinding.sViewsWithIds.put(R.id.txv_km_range_interval, 12);
        RadioItemBinding.sViewsWithIds.put(R.id.txv_smoothness_title, 13);
        RadioItemBinding.sViewsWithIds.put(R.id.txv_engine_smoothness, 14);
        RadioItemBinding.sViewsWithIds.put(R.id.imv_engine_smoothness, 15);
        RadioItemBinding.sViewsWithIds.put(R.id.txv_velocity_thickness_title, 16);
        RadioItemBinding.sViewsWithIds.put(R.id.txv_velocity_thickness, 17);
        RadioItemBinding.sViewsWithIds.put(R.id.imv_viscosity, 18);
    }

    public RadioItemBinding(DataBindingComponent dataBindingComponent, View view) {
        // 19 is the slot count, covering indexes 0 through 18, one more than the highest id slot.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 19, sIncludes, sViewsWithIds));
    }

    public RadioItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The order follows the superclass parameters, not slot numbers: R.id.rb_select is slot 9
        // and arrives as the AppCompatRadioButton, while R.id.view_parent is slot 1 and arrives
        // last as the RoundRectView.
        super(dataBindingComponent, view, 0, (AppCompatImageView)bindings[15], (AppCompatImageView)bindings[3], (AppCompatImageView)bindings[4], (AppCompatImageView)bindings[18], (FrameLayout)bindings[0], (FrameLayout)bindings[2], (AppCompatRadioButton)bindings[9], (TextView)bindings[14], (TextView)bindings[10], (TextView)bindings[5], (TextView)bindings[7], (TextView)bindings[6], (TextView)bindings[12], (TextView)bindings[11], (TextView)bindings[8], (TextView)bindings[13], (TextView)bindings[17], (TextView)bindings[16], (RoundRectView)bindings[1]);
        this.mDirtyFlags = -1L;
        // rootFrame belongs to ServiceItemBinding; its tag is cleared before setRootTag records
        // the binding on the root view.
        this.rootFrame.setTag(null);
        this.setRootTag(view);
        // Leaves the flag at 1 and asks for a rebind, so the first executeBindings finds work
        // pending.
        this.invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The lock is the one executeBindings and hasPendingBindings use, so the flag never
            // changes halfway through their reads.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variable id while storing nothing, as this binding holds no
        // variables.
        return true;
    }
}
