/*
 * Data-binding implementation for a web page layout with a toolbar, header container, title text,
 * WebView and top progress bar. The constructor maps the root's bindings into six slots, passes
 * five views to WebPageBinding, keeps the root ConstraintLayout and marks everything dirty. No
 * variables or observable fields are bound, so executeBindings only clears the dirty flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import com.zenviro.pitstopcustomerapp.R;

public class WebPageLayoutBinding extends WebPageBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;

    public static final SparseIntArray viewIds = new SparseIntArray();

    public final ConstraintLayout rootLayout;

    /**
     * Starts at -1 (all bits set), so bindings count as pending until executeBindings sets it to
     * 0; every access synchronizes on this.
     */
    public long dirtyFlags = -1L;

    static {
        viewIds.put(R.id.toolbar, 1);
        viewIds.put(R.id.layout_header_container, 2);
        viewIds.put(R.id.text_title, 3);
        viewIds.put(R.id.web_view, 4);
        viewIds.put(R.id.top_progress_bar, 5);
    }

    public WebPageLayoutBinding(DataBindingComponent bindingComponent,
                                View root) {
        // 6 is the array size: slot 0 holds the root layout, and slots 1 to 5 hold the ids mapped
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6,
                includes, viewIds));
    }

    public WebPageLayoutBinding(DataBindingComponent component, View root,
                                 Object[] bindings) {
        super(component, root, 0, (ConstraintLayout) bindings[2], (ProgressBar) bindings[5], (Toolbar) bindings[1], (TextView) bindings[3], (WebView) bindings[4]);
        this.rootLayout = (ConstraintLayout) bindings[0];

        // Clears the root layout's tag, then setRootTag attaches this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 1 makes hasPendingBindings report true until executeBindings runs.
            dirtyFlags = 1;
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
        // Returns true for any id, so every variable is reported as accepted although none is
        // stored.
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
