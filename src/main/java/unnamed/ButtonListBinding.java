/*
 * Abstract ViewDataBinding base for a layout holding an AppCompatButton, a RecyclerView and a
 * TextView; its constructor hands only the component, root and field count upward.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ButtonListBinding extends ViewDataBinding {

  public ButtonListBinding(Object bindingComponent, View root, int localFieldCount, AppCompatButton btnDone, RecyclerView rcvInput,
      TextView tvTitle) {
    super(bindingComponent, root, localFieldCount);
  }
}
