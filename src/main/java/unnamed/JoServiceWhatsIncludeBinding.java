/*
 * Exposes one group's header text and its points container, with the LinearLayout root, as fields,
 * and offers a static inflate that builds the view and its binding in one call. The two-argument
 * constructor maps the root into a three-entry array by sViewsWithIds. The three-argument one
 * casts the entries, clears the root's tag, registers the binding on the root and marks it dirty.
 * The lifecycle methods share only mDirtyFlags and write nothing to the views.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenviro.pitstopcustomerapp.R;

/** Binding of jo_service_whats_include: one group of what a service includes (the service content's list): its header and its points. */
public class JoServiceWhatsIncludeBinding extends ViewDataBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.points, 2);
    }
    public long mDirtyFlags = -1L;

    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView header;
    @NonNull
    public final android.widget.LinearLayout points;

    public JoServiceWhatsIncludeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three entries: the root at 0, header at 1 and points at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public JoServiceWhatsIncludeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.header = (android.widget.TextView) bindings[1];
        this.points = (android.widget.LinearLayout) bindings[2];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static JoServiceWhatsIncludeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil.inflate inflates the layout and returns the binding mapped to it. With
        // attachToRoot false, root only supplies layout parameters and the view is not added to
        // it.
        return androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.jo_service_whats_include, root, attachToRoot);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any id, so every variable is reported as unused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
