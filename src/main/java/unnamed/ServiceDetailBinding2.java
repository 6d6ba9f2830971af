/*
 * Binds a screen with a header, description, mobile number, a PinView for the code, a resend row
 * with a timer, a call link and a login button, with no variables or observed fields. mapBindings
 * fills twelve slots, with slot 0 the ConstraintLayout root and slots 1 to 11 following the id
 * table. The constructor hands the views to the base in the base's parameter order, not in slot
 * order, so each cast must match both.
 */
package unnamed;

import com.zenviro.pitstopcustomerapp.R;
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
    /**
     * Starts with all bits set, so the binding stays pending until executeBindings runs.
     */
    public long dirtyFlags = -1L;

    public ServiceDetailBinding2(DataBindingComponent component, View view) {
        // Twelve is one root slot plus the eleven ids put in the table below.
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
        viewIdsArray.put(R.id.txv_header, 1);
        viewIdsArray.put(R.id.txv_desc, 2);
        viewIdsArray.put(R.id.txv_mobile, 3);
        viewIdsArray.put(R.id.txv_edit_mobile, 4);
        viewIdsArray.put(R.id.et_otp, 5);
        viewIdsArray.put(R.id.lay_resend_otp, 6);
        viewIdsArray.put(R.id.tv_no_code, 7);
        viewIdsArray.put(R.id.txv_resend_code, 8);
        viewIdsArray.put(R.id.txv_timer, 9);
        viewIdsArray.put(R.id.txv_call, 10);
        viewIdsArray.put(R.id.btn_login, 11);
    }

    public ServiceDetailBinding2(DataBindingComponent component, View view, Object[] objects) {
        // For example, btn_login is mapped to 11, so objects[11] is cast to AppCompatButton and
        // passed first. et_otp is 5, so objects[5] becomes the PinView passed second.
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
