/*
 * Connects a LinearLayout root and its title, input, counter and button views to this binding. It
 * binds no variables and observes no fields, so a rebind only resets the dirty flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.zenviro.pitstopcustomerapp.R;

/** Binding of fragment_vehicle_nickname: the nickname step of a vehicle. */
public class FragmentVehicleNicknameBinding extends ViewDataBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Ids map to slots 1 to 4 in order, so title_text is bindings[1] and action_button is
        // bindings[4]; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_text, 1);
        sViewsWithIds.put(R.id.input_field, 2);
        sViewsWithIds.put(R.id.char_count, 3);
        sViewsWithIds.put(R.id.action_button, 4);
    }

    public long mDirtyFlags = -1L;
    // views
    public final LinearLayout mRootLayout;
    public final TextView titleText;
    public final EditText inputField;
    public final TextView charCount;
    public final Button actionButton;

    public FragmentVehicleNicknameBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root and the four mapped views; the count must stay one above the
        // highest slot used.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public FragmentVehicleNicknameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.titleText = (TextView) bindings[1];
        this.inputField = (EditText) bindings[2];
        this.charCount = (TextView) bindings[3];
        this.actionButton = (Button) bindings[4];
        // Clears the root's plain tag; setRootTag then records this binding on the root.
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 marks the single dirty bit; requestRebind schedules executeBindings, which sets it
            // back to 0.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every variable id and keeps nothing, since executeBindings writes no
        // view.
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
