package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;

public class ScrollLayoutBinding extends ScrollLayoutBindingBase {

    public static final ViewDataBinding.OyIbF7L6XB INCLUDES;
    public static final SparseIntArray viewIdsArray;
    public final NestedScrollView scrollView;
    public long dirtyFlags = -1L;

    public ScrollLayoutBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.j(component, view, 3, INCLUDES, viewIdsArray));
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
        viewIdsArray.put(2131362847, 1);
        viewIdsArray.put(2131363528, 2);
    }

    public ScrollLayoutBinding(DataBindingComponent component, View view, Object[] objects) {
        super(component, view, 0, (ConstraintLayout) objects[1], (RecyclerView) objects[2]);
        this.scrollView = (NestedScrollView) objects[0];
        this.scrollView.setTag(null);
        p(view);
        g();
    }
}
