/*
 * Binds a layout with a ConstraintLayout root, an image and two address text views, with no
 * variables and no observed fields. mapBindings fills four slots: slot 0 is the root and slots 1
 * to 3 follow the id table, so txv_address_2 lands in slot 3 and is cast to TextView.
 * invalidateAll marks the single dirty bit and asks for a rebind, and executeBindings only clears
 * it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zenviro.pitstopcustomerapp.R;
import androidx.databinding.DataBindingComponent;

public class ImageLayoutBinding extends ImageLayoutBindingBase {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray viewIdsArray;
    /**
     * All bits are set at construction, so hasPendingBindings is true until the first
     * executeBindings.
     */
    public long dirtyFlags = -1L;

    public ImageLayoutBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, INCLUDES, viewIdsArray));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int fieldId, Object value) {
        // Accepts any variable id without storing the value.
        return true;
    }

    static {
        INCLUDES = null;
        viewIdsArray = new SparseIntArray();
        viewIdsArray.put(R.id.image, 1);
        viewIdsArray.put(R.id.txv_address_1, 2);
        viewIdsArray.put(R.id.txv_address_2, 3);
    }

    public ImageLayoutBinding(DataBindingComponent component, View view, Object[] objects) {
        super(component, view, 0, (AppCompatImageView) objects[1], (ConstraintLayout) objects[0], (TextView) objects[2], (TextView) objects[3]);
        rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
