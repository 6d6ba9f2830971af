/*
 * Binds a three-view FAQ row: the root LinearLayout at index 0, then the title, expand icon and
 * body at indices 1 to 3. The same view objects are exposed again under alias fields so that
 * adapters can use their own names. Each alias and its original are one instance, so changing a
 * view through one name changes it for all. No variables are bound; only a dirty flag is kept.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenviro.pitstopcustomerapp.R;

/** Binding of faq_item: a question (or a description's title) that opens to show its answer. */
public class FaqItemBinding extends ViewDataBinding {
    /**
     * No included layouts exist, so mapBindings is given null for them directly.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title_text, 1);
        sViewsWithIds.put(R.id.expand_icon, 2);
        sViewsWithIds.put(R.id.body_text, 3);
    }
    public long mDirtyFlags = -1L;
    // views
    public final LinearLayout headerLayout;
    public final TextView titleText;
    public final AppCompatImageView expandIcon;
    public final TextView bodyText;
    // the same views under the names FaqCategoryAdapter uses
    public final LinearLayout containerLayout;
    public final TextView titleView;
    public final AppCompatImageView iconView;
    public final TextView bodyView;
    // and the one CategoryContentAdapter (lay_item_service_faq) names
    public final AppCompatImageView arrowImage;

    public FaqItemBinding(DataBindingComponent bindingComponent, View root) {
        // 4 covers indices 0 to 3: the root and the three mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    public FaqItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // The root is the header container, and containerLayout below points to this same view.
        this.headerLayout = (LinearLayout) bindings[0];
        this.headerLayout.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.expandIcon = (AppCompatImageView) bindings[2];
        this.bodyText = (TextView) bindings[3];
        this.containerLayout = headerLayout;
        this.titleView = titleText;
        this.iconView = expandIcon;
        this.bodyView = bodyText;
        // arrowImage and iconView both alias expandIcon, so rotating or hiding the icon under one
        // name affects all three.
        this.arrowImage = expandIcon;
        setRootTag(root);
        invalidateAll();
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
            return mDirtyFlags != 0;
        }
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
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
