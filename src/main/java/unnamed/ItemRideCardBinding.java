/*
 * Data-binding class for a ride card layout that finds its views once and has no bound
 * expressions. The static id map gives each child view a slot in a 27-entry array filled by
 * mapBindings. The constructor casts those slots to the base class's view fields, keeps slot 0 as
 * the root card and schedules a first rebind. The dirty-flag field is the only mutable state:
 * invalidateAll sets it, executeBindings clears it and hasPendingBindings reads it, each under the
 * instance lock.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;
import androidx.databinding.DataBindingComponent;
import com.zenviro.pitstopcustomerapp.R;

public class ItemRideCardBinding extends BaseCardBinding {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIdMap;

    /**
     * Bit set of pending rebinds; it starts as all ones, so the binding counts as dirty until
     * invalidateAll and executeBindings have run.
     */
    public long mDirtyFlags = -1L;

    static {
        includes = null;
        // Maps layout ids to slots 1 through 26; the root card has no entry and is read from slot
        // 0 in the constructor.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.lay_receiver, 1);
        viewIdMap.put(R.id.img_forward_to_friend, 2);
        viewIdMap.put(R.id.iv_share_arrow, 3);
        viewIdMap.put(R.id.tv_ride_number, 4);
        viewIdMap.put(R.id.tv_view_issues, 5);
        viewIdMap.put(R.id.tv_receiver_name, 6);
        viewIdMap.put(R.id.lay_time_and_completion, 7);
        viewIdMap.put(R.id.lay_sender_one, 8);
        viewIdMap.put(R.id.tv_sender_one_name, 9);
        viewIdMap.put(R.id.tv_completion_one, 10);
        viewIdMap.put(R.id.tv_ride_time, 11);
        viewIdMap.put(R.id.lay_sender_two, 12);
        viewIdMap.put(R.id.tv_sender_two_name, 13);
        viewIdMap.put(R.id.tv_sender_other, 14);
        viewIdMap.put(R.id.tv_completion_two, 15);
        viewIdMap.put(R.id.pb_completion_two, 16);
        viewIdMap.put(R.id.lay_sender_three, 17);
        viewIdMap.put(R.id.tv_sender_three_name, 18);
        viewIdMap.put(R.id.tv_completion_three, 19);
        viewIdMap.put(R.id.pb_completion_one, 20);
        viewIdMap.put(R.id.lay_sender_four, 21);
        viewIdMap.put(R.id.tv_sender_four_name, 22);
        viewIdMap.put(R.id.tv_completion_four, 23);
        viewIdMap.put(R.id.pb_completion_three, 24);
        viewIdMap.put(R.id.pb_completion_four, 25);
        viewIdMap.put(R.id.tv_more, 26);
    }

    public final CardView mboundView0;


    public ItemRideCardBinding(DataBindingComponent bindingComponent, View root) {
        // 27 is the array size, slot 0 plus the 26 mapped ids; adding a view to this map also
        // means raising this count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, includes, viewIdMap));
    }

    public ItemRideCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class there are no observable local fields, so onFieldChange never
        // has anything to track.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[3]
                , (CircleImageView) bindings[2]
                , (LinearLayout) bindings[7]
                , (LinearLayout) bindings[8]
                , (LinearLayout) bindings[11]
                , (LinearLayout) bindings[1]
                , (ProgressBar) bindings[13]
                , (ProgressBar) bindings[16]
                , (ProgressBar) bindings[25]
                , (ProgressBar) bindings[19]
                , (ProgressBar) bindings[22]
                , (TextView) bindings[5]
                , (TextView) bindings[12]
                , (TextView) bindings[15]
                , (TextView) bindings[6]
                , (TextView) bindings[4]
                , (TextView) bindings[14]
                , (TextView) bindings[17]
                , (TextView) bindings[26]
                , (TextView) bindings[10]
                , (TextView) bindings[20]
                , (TextView) bindings[23]
                , (TextView) bindings[24]
                , (TextView) bindings[9]
                , (TextView) bindings[18]
                , (TextView) bindings[21]);
        this.mDirtyFlags = 0xffffffffffffffffL;

        this.mboundView0 = (CardView) bindings[0];
        // Clears the binding tag that mapBindings used to find the root card.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so executing only marks the binding clean.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the single flag bit 0x1, then requestRebind schedules executeBindings.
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
        // Returns true for any variable id and stores nothing.
        return true;
    }


}
