/*
 * Binds a layout holding a CircleView, a card root, an image and a text view, with no variables
 * and no observed fields. mapBindings fills a four-slot array in which slot 0 is the root card and
 * slots 1 to 3 follow the id table. The constructor casts each slot to its view type. The dirty
 * flag only tracks whether invalidateAll has run since the last executeBindings.
 */
package unnamed;

import com.zenviro.pitstopcustomerapp.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import io.github.florent37.shapeofview.shapes.CircleView;
import androidx.databinding.DataBindingComponent;

public class CircleCardBinding extends CircleCardBindingBase {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray viewIdsArray;
    /**
     * Starts with every bit set, so a fresh binding reports pending bindings until executeBindings
     * clears it to zero.
     */
    public long dirtyFlags = -1L;

    public CircleCardBinding(DataBindingComponent component, View view) {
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
        return true;
    }

    static {
        INCLUDES = null;
        viewIdsArray = new SparseIntArray();
        viewIdsArray.put(R.id.circle_view, 1);
        viewIdsArray.put(R.id.imv_promise_icons, 2);
        viewIdsArray.put(R.id.txt_name, 3);
    }

    public CircleCardBinding(DataBindingComponent component, View view, Object[] objects) {
        super(component, view, 0, (CircleView) objects[1], (CardView) objects[0], (AppCompatImageView) objects[2], (TextView) objects[3]);
        // Clears the root card's tag before setRootTag records this binding on the view.
        cardView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
