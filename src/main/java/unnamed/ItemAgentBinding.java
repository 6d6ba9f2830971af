/*
 * Gives one list row's views to callers as fields and keeps the data-binding cycle running without
 * writing any data to them. mapBindings fills an eight-entry array, with the ConstraintLayout root
 * at 0 and the seven ids of sViewsWithIds at 1 to 7, and the three-argument constructor casts each
 * entry to its field. mDirtyFlags is the only state: invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reads it. All three use the instance lock, so
 * a flag set on one thread is seen on another.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.zenviro.pitstopcustomerapp.R;

/** Binding of item_agent: one master technician. */
public class ItemAgentBinding extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.placeholder_view, 2);
        sViewsWithIds.put(R.id.photo_view, 3);
        sViewsWithIds.put(R.id.name_text, 4);
        sViewsWithIds.put(R.id.rating_text, 5);
        sViewsWithIds.put(R.id.languages_text, 6);
        sViewsWithIds.put(R.id.services_text, 7);
    }
    /**
     * Starts at -1 with every bit set, so the binding counts as pending even before invalidateAll
     * narrows it to 0x1; the next executeBindings drops it to 0.
     */
    public long mDirtyFlags = -1L;
    // views
    public final LinearLayout container;
    public final ImageView placeholderView;
    public final ImageView photoView;
    public final TextView nameText;
    public final TextView ratingText;
    public final TextView languagesText;
    public final TextView servicesText;
    public final ConstraintLayout mRoot;

    public ItemAgentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ItemAgentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.container = (LinearLayout) bindings[1];
        this.placeholderView = (ImageView) bindings[2];
        this.photoView = (ImageView) bindings[3];
        this.nameText = (TextView) bindings[4];
        this.ratingText = (TextView) bindings[5];
        this.languagesText = (TextView) bindings[6];
        this.servicesText = (TextView) bindings[7];
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and stores nothing, so a caller that checks the result treats
        // every variable as used.
        return true;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
