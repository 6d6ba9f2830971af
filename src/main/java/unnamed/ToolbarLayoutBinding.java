/*
 * Data-binding base for a layout with a toolbar, a title text, a list, an empty-state area, a
 * content area, a footer and a submit button. The constructor gets all views from the binding
 * setup and keeps seven of them as public final fields for screens to use.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ToolbarLayoutBinding extends ViewDataBinding {
    public final AppCompatButton submitButton;
    public final LinearLayout contentLayout;
    public final LinearLayout footerLayout;
    public final RelativeLayout emptyStateLayout;
    public final RecyclerView recyclerView;
    public final Toolbar toolbar;
    public final TextView titleText;

    /**
     * Fields are matched by argument position: the second LinearLayout becomes footerLayout and
     * the third TextView becomes titleText. Reordering parameters would quietly bind the wrong
     * views.
     */
    public ToolbarLayoutBinding(Object obj, View view, int i, AppCompatButton appCompatButton, LinearLayout linearLayout, ConstraintLayout constraintLayout, LinearLayout linearLayout2, RelativeLayout relativeLayout, RecyclerView recyclerView, Toolbar toolbar, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        // Passes the binding component, the root view and the local field count unchanged to
        // ViewDataBinding.
        super(obj, view, i);
        this.submitButton = appCompatButton;
        this.contentLayout = linearLayout;
        this.footerLayout = linearLayout2;
        this.emptyStateLayout = relativeLayout;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.titleText = textView3;
    }
}
