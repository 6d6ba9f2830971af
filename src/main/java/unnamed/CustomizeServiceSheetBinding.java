/*
 * Holds the views of a sheet with a title, a RecyclerView of optional services, a total and a
 * confirm button, all under a LinearLayout root. mapBindings fills five slots, and the constructor
 * casts them into fields and marks the binding dirty. There are no variables or observed fields,
 * so executeBindings only clears the flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenviro.pitstopcustomerapp.R;

/** Binding of customize_service_sheet: the customize sheet of a service: its title, the optional items, the total and the confirm button. */
public class CustomizeServiceSheetBinding extends ViewDataBinding {
    /**
     * This class has no sIncludes field; the constructor passes null for included layouts
     * directly. Slot 0 is the root, so the ids start at 1 and run to confirm_button at 4.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title_text, 1);
        sViewsWithIds.put(R.id.optional_services_list, 2);
        sViewsWithIds.put(R.id.total_text, 3);
        sViewsWithIds.put(R.id.confirm_button, 4);
    }
    public long mDirtyFlags = -1L;
    // views
    public final LinearLayout root;
    public final TextView titleText;
    public final RecyclerView optionalServicesList;
    public final TextView totalText;
    public final AppCompatButton confirmButton;

    public CustomizeServiceSheetBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    public CustomizeServiceSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.optionalServicesList = (RecyclerView) bindings[2];
        this.totalText = (TextView) bindings[3];
        this.confirmButton = (AppCompatButton) bindings[4];
        // Here root names the constructor's View parameter, which shadows the LinearLayout field
        // of the same name; the field is reachable only as this.root inside the constructor.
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
