package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;

public class ContentViewBinding extends ContentViewBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // view ids mapped to their index in the bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(2131362045, 1);
        sViewsWithIds.put(2131362743, 2);
        sViewsWithIds.put(2131363864, 3);
        sViewsWithIds.put(2131363858, 4);
        sViewsWithIds.put(2131362847, 5);
        sViewsWithIds.put(2131363334, 6);
        sViewsWithIds.put(2131363068, 7);
        sViewsWithIds.put(2131364339, 8);
        sViewsWithIds.put(2131364531, 9);
        sViewsWithIds.put(2131364591, 10);
        sViewsWithIds.put(2131362839, 11);
        sViewsWithIds.put(2131364118, 12);
        sViewsWithIds.put(2131364060, 13);
        sViewsWithIds.put(2131362860, 14);
        sViewsWithIds.put(2131364116, 15);
        sViewsWithIds.put(2131362130, 16);
        sViewsWithIds.put(2131364385, 17);
        sViewsWithIds.put(2131362803, 18);
        sViewsWithIds.put(2131364016, 19);
        sViewsWithIds.put(2131362599, 20);
        sViewsWithIds.put(2131363540, 21);
        sViewsWithIds.put(2131364662, 22);
        sViewsWithIds.put(2131361978, 23);
    }

    public ContentViewBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public ContentViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[23]
            , (ConstraintLayout) bindings[1]
            , (CardView) bindings[16]
            , (AppCompatImageView) bindings[20]
            , (AppCompatImageButton) bindings[2]
            , (LinearLayout) bindings[18]
            , (RelativeLayout) bindings[11]
            , (ConstraintLayout) bindings[5]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[7]
            , (NestedScrollView) bindings[6]
            , (ConstraintLayout) bindings[0]
            , (RecyclerView) bindings[21]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[19]
            , (TextView) bindings[13]
            , (TextView) bindings[15]
            , (TextView) bindings[12]
            , (TextView) bindings[8]
            , (TextView) bindings[17]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (View) bindings[22]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }
}
