package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zenviro.pitstopcustomerapp.R;
import androidx.databinding.DataBindingComponent;

public class ImageLayoutBinding extends ImageLayoutBindingBase {

    public static final ViewDataBinding.OyIbF7L6XB INCLUDES;
    public static final SparseIntArray viewIdsArray;
    public long dirtyFlags = -1L;

    public ImageLayoutBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.j(component, view, 4, INCLUDES, viewIdsArray));
    }

    @Override
    public void cWbN6pumKk() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean f() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void g() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        m();
    }

    @Override
    public boolean q(int fieldId, Object value) {
        return true;
    }

    static {
        INCLUDES = null;
        viewIdsArray = new SparseIntArray();
        viewIdsArray.put(R.id.image, 1);
        viewIdsArray.put(2131363966, 2);
        viewIdsArray.put(2131363967, 3);
    }

    public ImageLayoutBinding(DataBindingComponent component, View view, Object[] objects) {
        super(component, view, 0, (AppCompatImageView) objects[1], (ConstraintLayout) objects[0], (TextView) objects[2], (TextView) objects[3]);
        rootLayout.setTag(null);
        p(view);
        g();
    }
}
