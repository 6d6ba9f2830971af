/*
 * Data-binding base for a layout pairing a progress bar with a web view; the constructor forwards
 * binding arguments to ViewDataBinding and keeps both views.
 */
package unnamed;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

public abstract class ProgressWebBinding extends ViewDataBinding {
	public final ProgressBar progressBar;
	public final WebView webView;

	public ProgressWebBinding(Object obj, View view, int i, ProgressBar progressBar, WebView webView) {
		super(obj, view, i);
		this.progressBar = progressBar;
		this.webView = webView;
	}
}
