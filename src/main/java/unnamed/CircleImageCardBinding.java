/*
 * Binds the circle image card layout to typed view references and tracks one dirty flag.
 * Construction looks up the four id-tagged views plus the root, passes them to the base class,
 * then calls invalidateAll so a rebind is scheduled; executeBindings only clears the flag, since
 * no variables are bound.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;
import androidx.databinding.DataBindingComponent;
import com.zenviro.pitstopcustomerapp.R;

public class CircleImageCardBinding extends BaseCircleImageCardBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 holds the root, so mapBindings
     * is asked for 5 slots.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.circle_card_component,1);
        sViewsWithIds.put(R.id.circle_image,2);
        sViewsWithIds.put(R.id.circle_image_card_number,3);
        sViewsWithIds.put(R.id.circle_image_card_text,4);
    }

    /**
     * Starts at -1 so the binding counts as pending before the first invalidateAll; 1 means dirty
     * and 0 clean.
     */
    public long dirtyFlags = -1L;

    public CircleImageCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public CircleImageCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CardView) bindings[1]
                , (CircleImageView) bindings[2]
                , (FrameLayout) bindings[0]
                , (TextView) bindings[3]
                , (TextView) bindings[4]);
        // Clears the root's layout tag once mapBindings has used it to find the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
