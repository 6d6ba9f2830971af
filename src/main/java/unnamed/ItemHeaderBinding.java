/*
 * Abstract data-binding base for an item header layout. It keeps the content layout, a frame
 * container and the title text view as final fields after passing the root and field count to
 * ViewDataBinding, so callers can reach these views directly from the binding.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemHeaderBinding extends ViewDataBinding {
    public ItemHeaderBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView imageView, LinearLayout contentLayout, LinearLayout linearLayout, FrameLayout container, LinearLayout linearLayout1, ConstraintLayout constraintLayout, TextView titleView, View view) {
        super(bindingComponent, root, localFieldCount);
        this.contentLayout = contentLayout;
        this.container = container;
        this.titleView = titleView;
    }

    public final LinearLayout contentLayout;

    public final FrameLayout container;

    public final TextView titleView;
}
