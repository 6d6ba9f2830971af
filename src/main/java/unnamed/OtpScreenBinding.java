/*
 * Data binding for the OTP screen layout. It maps 18 view slots out of the inflated view, hands
 * them to OtpScreenBaseBinding, and keeps slot 2 as an included child binding. The layout has no
 * variables or observed fields, so a binding pass only clears dirtyFlags and runs the child.
 * Invalidation, pending checks and the lifecycle owner are all forwarded to the child, and
 * dirtyFlags is read and written only under the instance lock.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zenviro.pitstopcustomerapp.custom_views.OtpEditText;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public class OtpScreenBinding extends OtpScreenBaseBinding {
    /**
     * Declares that slot 1 holds an include tagged "lay_no_internet" whose binding lands in slot
     * 2.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Maps view ids to slots 3 to 17 for views found by id rather than by binding tag.
     */
    public static final SparseIntArray viewIdIndexMap;
    /**
     * The binding for the included layout; the base class does not receive it.
     */
    public final EmptyLayoutBinding2 includedBinding;
    /**
     * Set to -1 (all bits) by the constructor, 1 by invalidateAll and 0 once bindings run; any
     * non-zero value means a pass is pending.
     */
    public long dirtyFlags;

    public OtpScreenBinding(final DataBindingComponent dataBindingComponent, final View view) {
        // 18 is the slot count, matching indexes 0 to 17 used below.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 18, includedLayouts, viewIdIndexMap));
    }
    
    public OtpScreenBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // Slot 0 is the root layout and slot 1 the include container; every slot except 2 goes to
        // the base class.
        super(dataBindingComponent, view, 0, (AppCompatImageView)array[9], (AppCompatButton)array[17], (OtpEditText)array[11], (LinearLayout)array[10], (ConstraintLayout)array[6], (RelativeLayout)array[1], (ConstraintLayout)array[14], (RelativeLayout)array[0], (LinearLayout)array[12], (ConstraintLayout)array[4], (Toolbar)array[3], (TextView)array[15], (TextView)array[5], (TextView)array[16], (TextView)array[8], (TextView)array[7], (TextView)array[13]);
        this.dirtyFlags = -1L;
        // Clears the tags mapBindings used to find these two views.
        this.includeContainer.setTag((Object)null);
        this.rootLayout.setTag((Object)null);
        // Registers the included binding as a child of this one before the first pass.
        this.setContainedBinding(this.includedBinding = (EmptyLayoutBinding2)array[2]);
        this.setRootTag(view);
        // Marks everything dirty and asks for the first binding pass.
        this.invalidateAll();
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change ever marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Flags are cleared under the lock, but the child runs outside it.
            this.dirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(this.includedBinding);
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending if either this binding's flags or the child's report work.
        return this.includedBinding.hasPendingBindings();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // The child is invalidated too, or its views would not be rebound on the next pass.
        this.includedBinding.invalidateAll();
        this.requestRebind();
    }
    
    @Override
    public void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner so both bindings follow one lifecycle.
        this.includedBinding.setLifecycleOwner(lifecycleOwner);
    }
    
    @Override
    public boolean setVariable(final int n, final Object o) {
        // Reports every variable id as handled and stores nothing.
        return true;
    }
    
    static {
        viewIdIndexMap = new SparseIntArray();
        includedLayouts = new ViewDataBinding.IncludedLayouts(18);
        // The last array holds the included layout's resource id; slot 2 is where its binding is
        // placed.
        OtpScreenBinding.includedLayouts.setIncludes(1, new String[] { "lay_no_internet" }, new int[] { 2 }, new int[] { 2131558860 });
        OtpScreenBinding.viewIdIndexMap.put(2131363740, 3);
        OtpScreenBinding.viewIdIndexMap.put(2131363108, 4);
        OtpScreenBinding.viewIdIndexMap.put(2131363860, 5);
        OtpScreenBinding.viewIdIndexMap.put(2131362889, 6);
        OtpScreenBinding.viewIdIndexMap.put(2131364476, 7);
        OtpScreenBinding.viewIdIndexMap.put(2131364127, 8);
        OtpScreenBinding.viewIdIndexMap.put(2131361887, 9);
        OtpScreenBinding.viewIdIndexMap.put(2131362868, 10);
        OtpScreenBinding.viewIdIndexMap.put(2131362200, 11);
        OtpScreenBinding.viewIdIndexMap.put(2131363107, 12);
        OtpScreenBinding.viewIdIndexMap.put(2131364514, 13);
        OtpScreenBinding.viewIdIndexMap.put(2131363037, 14);
        OtpScreenBinding.viewIdIndexMap.put(2131363849, 15);
        OtpScreenBinding.viewIdIndexMap.put(2131363871, 16);
        OtpScreenBinding.viewIdIndexMap.put(2131361996, 17);
    }
}
