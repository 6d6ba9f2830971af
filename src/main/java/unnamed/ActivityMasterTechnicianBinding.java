/*
 * Holds typed references to the views of a layout that has no binding expressions, located once by
 * ViewDataBinding.mapBindings through the id-to-slot table below. The short constructor maps the
 * view tree into an eight-slot array and hands it to the long one. The long constructor casts each
 * slot into a field, groups slots 5 to 7 into AgentSectionViews and ends with invalidateAll. The
 * dirty flag is then cleared when the framework runs executeBindings, which has nothing else to
 * apply.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.zenviro.pitstopcustomerapp.R;

/** Binding of activity_master_technician: the header images and the agents section. */
public class ActivityMasterTechnicianBinding extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each entry maps a view id to its slot in the bindings array; slot 0 is the root, so ids
        // start at 1, e.g. R.id.agent_recycler_view lands in slot 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.header_image, 2);
        sViewsWithIds.put(R.id.trained_image, 3);
        sViewsWithIds.put(R.id.car_makes_image, 4);
        sViewsWithIds.put(R.id.agent_container, 5);
        sViewsWithIds.put(R.id.hidden_view, 6);
        sViewsWithIds.put(R.id.agent_recycler_view, 7);
    }
    /**
     * All bits are set until the constructor's invalidateAll narrows the flag to bit 0; zero means
     * nothing is pending.
     */
    public long mDirtyFlags = -1L;
    // views
    public final Toolbar toolbar;
    public final ImageView headerImage;
    public final ImageView trainedImage;
    public final ImageView carMakesImage;
    public final AgentSectionViews agentSection;
    public final LinearLayout rootLayout;

    public ActivityMasterTechnicianBinding(DataBindingComponent bindingComponent, View root) {
        // The count 8 must be one more than the highest slot used (7); a new mapped id needs it
        // raised, or mapBindings would write outside the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActivityMasterTechnicianBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.toolbar = (Toolbar) bindings[1];
        this.headerImage = (ImageView) bindings[2];
        this.trainedImage = (ImageView) bindings[3];
        this.carMakesImage = (ImageView) bindings[4];
        // The casts require the layout's views in slots 5 to 7 to be these types or subclasses; a
        // mismatch throws ClassCastException here.
        this.agentSection = new AgentSectionViews((LinearLayout) bindings[5], (TextView) bindings[6], (RecyclerView) bindings[7]);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag mapBindings read to identify the root, leaving it free for other uses.
        this.rootLayout.setTag(null);
        // Stores this binding as the root's tag so it can be looked up from the view later.
        setRootTag(root);
        // Called last, once every field is assigned, so the first rebind pass runs on a complete
        // binding.
        invalidateAll();
    }

    /** The agents section: its container, list and the view kept hidden. */
    public static final class AgentSectionViews {
        public final LinearLayout agentContainer;
        public final TextView hiddenView;
        public final RecyclerView agentRecyclerView;

        AgentSectionViews(LinearLayout agentContainer, TextView hiddenView, RecyclerView agentRecyclerView) {
            this.agentContainer = agentContainer;
            this.hiddenView = hiddenView;
            this.agentRecyclerView = agentRecyclerView;
        }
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
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports any variable id as handled while storing nothing.
        return true;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
