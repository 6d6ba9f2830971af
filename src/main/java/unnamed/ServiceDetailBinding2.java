package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.chaos.view.PinView;
import com.zenviro.pitstopcustomerapp.custom_views.custom_text_view.LinkTextView;
import androidx.databinding.DataBindingComponent;

public class ServiceDetailBinding2 extends ServiceDetailBindingBase {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray viewIdsArray;
    public long dirtyFlags = -1L;

    public ServiceDetailBinding2(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 12, INCLUDES, viewIdsArray));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int fieldId, Object value) {
        return true;
    }

    static {
        INCLUDES = null;
        viewIdsArray = new SparseIntArray();
        viewIdsArray.put(2131364178, 1);
        viewIdsArray.put(2131364095, 2);
        viewIdsArray.put(2131364270, 3);
        viewIdsArray.put(2131364126, 4);
        viewIdsArray.put(2131362231, 5);
        viewIdsArray.put(2131363037, 6);
        viewIdsArray.put(2131363849, 7);
        viewIdsArray.put(2131364417, 8);
        viewIdsArray.put(2131364514, 9);
        viewIdsArray.put(2131364020, 10);
        viewIdsArray.put(2131361962, 11);
    }

    public ServiceDetailBinding2(DataBindingComponent component, View view, Object[] objects) {
        super(component, view, 0,
                (AppCompatButton) objects[11],
                (PinView) objects[5],
                (ConstraintLayout) objects[0],
                (ConstraintLayout) objects[6],
                (TextView) objects[7],
                (LinkTextView) objects[10],
                (TextView) objects[2],
                (TextView) objects[4],
                (TextView) objects[1],
                (TextView) objects[3],
                (TextView) objects[8],
                (TextView) objects[9]);
        rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
