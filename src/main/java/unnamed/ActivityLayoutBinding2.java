/*
 * Binds a layout that declares no variables. The static table maps seven view ids to slots 1
 * through 7 of an array that mapBindings fills, and slot 0 holds the root ConstraintLayout. The
 * second constructor hands slots 1 to 7 to the superclass and keeps the root itself. Pending work
 * is tracked in dirtyFlags under the object's lock: invalidateAll marks it and requests a rebind,
 * and executeBindings only clears it, since nothing is bound.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import com.zenviro.pitstopcustomerapp.R;

public class ActivityLayoutBinding2 extends BaseLayoutBinding2 {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.card_view, 1);
        viewsWithIds.put(R.id.icon_font, 2);
        viewsWithIds.put(R.id.message_subtitle_text, 3);
        viewsWithIds.put(R.id.message_title_text, 4);
        viewsWithIds.put(R.id.frameLayout, 5);
        viewsWithIds.put(R.id.progress_layout, 6);
        viewsWithIds.put(R.id.button, 7);
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll runs.
     */
    public long dirtyFlags = -1L;

    public final ConstraintLayout rootLayout;

    public ActivityLayoutBinding2(DataBindingComponent bindingComponent, View root) {
        // The size 8 covers slot 0 for the root plus slots 1 to 7 from viewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }

    public ActivityLayoutBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero is the count of observed local fields, which is why onFieldChange never has a
        // change to report.
        super(bindingComponent, root, 0
                , (AppCompatButton) bindings[7]
                , (AppCompatImageView) bindings[1]
                , (FrameLayout) bindings[5]
                , (ProgressBar) bindings[6]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag ties this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables.
        return true;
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


}
