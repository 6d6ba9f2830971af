/*
 * Holds a web page screen's header, top progress bar, toolbar, title and WebView as final fields.
 * The class is abstract and looks up no view: the views arrive already found through the
 * constructor.
 */
package unnamed;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.zenviro.pitstopcustomerapp.R;

public abstract class WebPageBinding extends ViewDataBinding {
    public final ConstraintLayout layoutHeaderContainer;
    public final ProgressBar topProgressBar;
    public final Toolbar toolbar;
    public final TextView textTitle;
    public final WebView webView;

    /**
     * Stores each view as passed, by parameter position; the component, root and observed-field
     * count go to ViewDataBinding.
     */
    protected WebPageBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout layoutHeaderContainer, ProgressBar topProgressBar, Toolbar toolbar, TextView textTitle, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutHeaderContainer = layoutHeaderContainer;
        this.topProgressBar = topProgressBar;
        this.toolbar = toolbar;
        this.textTitle = textTitle;
        this.webView = webView;
    }
}
