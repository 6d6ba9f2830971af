/*
 * Data-binding base for a header layout that holds an image icon, a linear-layout container and
 * two text views for subtitle and title. The constructor forwards the binding component, root view
 * and local field count to ViewDataBinding.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class HeaderBinding extends ViewDataBinding {
  public final AppCompatImageView icon;

  public final LinearLayout container;

  public final TextView subtitle;

  public final TextView title;

  public HeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icon, LinearLayout container, TextView subtitle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.container = container;
    this.subtitle = subtitle;
    this.title = title;
  }
}
