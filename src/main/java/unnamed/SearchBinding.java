/*
 * Data-binding base class that keeps typed references to a layout's views: a ConstraintLayout, an
 * edit text, a LinearLayout container, a RecyclerView, a title TextView and a Toolbar. The
 * constructor forwards the binding object, root view and int to ViewDataBinding and stores six of
 * its view arguments in final fields.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SearchBinding extends ViewDataBinding {
    public final ConstraintLayout constraintRoot;
    public final AppCompatEditText searchInput;
    public final LinearLayout searchContainer;
    public final RecyclerView resultsList;
    public final TextView titleText;
    public final Toolbar toolbar;

    public SearchBinding(Object obj, View view, int i, ConstraintLayout constraintLayout, CardView cardView, FrameLayout frameLayout, LinearLayout linearLayout, ConstraintLayout constraintLayout2, RecyclerView recyclerView, AppCompatEditText appCompatEditText, Toolbar toolbar2, TextView textView) {
        super(obj, view, i);
        this.searchContainer = linearLayout;
        // The second ConstraintLayout parameter, not the first, becomes constraintRoot. Callers
        // must keep the declared argument order because several parameters share a type.
        this.constraintRoot = constraintLayout2;
        this.resultsList = recyclerView;
        this.searchInput = appCompatEditText;
        this.toolbar = toolbar2;
        this.titleText = textView;
    }
}
