/*
 * Binds a layout whose views are passed up to the parent binding class through its constructor,
 * together with the binding of an included panel layout. mapBindings fills thirteen slots: slot 0
 * is the root frame, slot 12 is the container holding the include, slot 1 receives the included
 * layout's binding, and the id table supplies the rest. Lifecycle, invalidate, pending and execute
 * calls are each passed on to headerPanel after this binding's own step, so the outer and inner
 * bindings rebind together.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.zenviro.pitstopcustomerapp.R;
import com.zenviro.pitstopcustomerapp.custom_views.CustomTextView;

/** Binding of activity_membership: the membership page, with the included services panel. */
public class ActivityMembershipBinding extends ViewListLayoutBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized 13 to match the slot count given to mapBindings; setIncludes(12, ...) says the
        // include sits inside the view in slot 12 and its binding goes to slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(12,
                new String[]{"lay_membership_content_two"},
                new int[]{1},
                new int[]{R.layout.lay_membership_content_two});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_view, 2);
        sViewsWithIds.put(R.id.subtitle_text, 3);
        sViewsWithIds.put(R.id.title_text, 4);
        sViewsWithIds.put(R.id.price_text, 5);
        sViewsWithIds.put(R.id.message_text, 6);
        sViewsWithIds.put(R.id.date_text, 7);
        sViewsWithIds.put(R.id.recycler_view, 8);
        sViewsWithIds.put(R.id.secondary_button, 9);
        sViewsWithIds.put(R.id.frameLayout, 10);
        sViewsWithIds.put(R.id.primary_button, 11);
    }
    public long mDirtyFlags = -1L;
    public final FrameLayout mRootLayout;
    public final LinearLayout mContent;

    public ActivityMembershipBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    public ActivityMembershipBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are handed over in the parent constructor's parameter order, and the nulls fill
        // parameters for which this layout supplies no view; e.g. bindings[11] is the primary
        // button and bindings[9] the secondary one.
        super(bindingComponent, root, 1, null, (AppCompatButton) bindings[11], (AppCompatButton) bindings[9],
                (CardView) bindings[2], null, null, null, null, (FrameLayout) bindings[10], null,
                (IncludedPanelBinding) bindings[1], null, null, null, (RecyclerView) bindings[8],
                (CustomTextView) bindings[6], (TextView) bindings[4], (TextView) bindings[3],
                (TextView) bindings[5], (TextView) bindings[7], null);
        // Registers headerPanel as a contained binding, so rebind requests it makes are routed
        // through this binding.
        setContainedBinding(this.headerPanel);
        this.mRootLayout = (FrameLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mContent = (LinearLayout) bindings[12];
        this.mContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the panel observes under the same lifecycle as this binding.
        headerPanel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 1; any nonzero value counts as pending in hasPendingBindings.
            mDirtyFlags = 0x2L;
        }
        // The panel is invalidated before requestRebind, so the scheduled pass finds both bindings
        // dirty.
        headerPanel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock, and only when this binding's own flag is clear.
        return headerPanel.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared before the nested pass, so an invalidation arriving during it is not wiped
            // out.
            mDirtyFlags = 0L;
        }
        // Runs the panel's pending bindings inside this pass; this layout has no expressions of
        // its own.
        ViewDataBinding.executeBindingsOn(headerPanel);
    }
}
