/*
 * Data-binding base for a layout with one image view and one text view; the constructor forwards
 * the binding arguments to ViewDataBinding and keeps both views.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding2 extends ViewDataBinding {
	public final AppCompatImageView image;
	public final TextView text;

	public ImageTextBinding2(Object obj, View view, int i, AppCompatImageView appCompatImageView, TextView textView) {
		super(obj, view, i);
		this.image = appCompatImageView;
		this.text = textView;
	}
}
