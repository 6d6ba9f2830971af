/*
 * Abstract data-binding base for a searchable list screen with a toolbar, a search field inside a
 * card and a rounded input shape, a RecyclerView, an add button and an empty-result text. The
 * constructor passes the binding component, root and local field count to ViewDataBinding and then
 * stores every view unchanged in its final field.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import io.github.florent37.shapeofview.shapes.RoundRectView;

public abstract class BaseFormLayoutBinding extends ViewDataBinding {
    public final AppCompatButton btnAddIssue;
    public final CardView cvSearch;
    /**
     * The editable search field inside cvSearch.
     */
    public final AppCompatEditText etSearchIssue;
    public final ConstraintLayout layCoupon;
    public final ConstraintLayout layToolbar;
    public final ConstraintLayout rootLayout;
    /**
     * The list of results, together with txvNoIssuesFound, which can be shown when the list is
     * empty.
     */
    public final RecyclerView rvIssues;
    public final Toolbar toolbar;
    public final TextView tvPitstop;
    public final TextView txvNoIssuesFound;
    /**
     * A rounded-corner shape view from the shapeofview library that frames the input field.
     */
    public final RoundRectView viewInputField;

    /**
     * Parameters are positional and several share the ConstraintLayout or TextView type, so an
     * argument order that does not match the declared fields compiles without error.
     */
    protected BaseFormLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton btnAddIssue, CardView cvSearch, AppCompatEditText etSearchIssue, ConstraintLayout layCoupon, ConstraintLayout layToolbar, ConstraintLayout rootLayout, RecyclerView rvIssues, Toolbar toolbar, TextView tvPitstop, TextView txvNoIssuesFound, RoundRectView viewInputField) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAddIssue = btnAddIssue;
        this.cvSearch = cvSearch;
        this.etSearchIssue = etSearchIssue;
        this.layCoupon = layCoupon;
        this.layToolbar = layToolbar;
        this.rootLayout = rootLayout;
        this.rvIssues = rvIssues;
        this.toolbar = toolbar;
        this.tvPitstop = tvPitstop;
        this.txvNoIssuesFound = txvNoIssuesFound;
        this.viewInputField = viewInputField;
    }
}
