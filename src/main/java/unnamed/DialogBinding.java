package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding class providing direct access to views of a dialog layout.
 */
public abstract class DialogBinding extends ViewDataBinding {
  // ============= Bound Views ============= //

  public final AppCompatButton actionButton;

  public final AppCompatEditText inputField;

  public final AppCompatImageView iconView;

  public final CoordinatorLayout coordinatorLayout;

  public final Toolbar toolbar;

  public final TextView titleText;

  public final TextView messageText;

  /**
   * Constructs the binding with all required views.
   *
   * @param bindingComponent Data binding component
   * @param root The root view of the layout
   * @param localFieldCount Number of bindings
   */
  public DialogBinding(
          Object bindingComponent,
          View root,
          int localFieldCount,
          AppCompatButton actionButton,
          AppCompatEditText inputField,
          AppCompatImageView headerImage,
          AppCompatImageView iconView,
          ConstraintLayout contentLayout,
          CoordinatorLayout coordinatorLayout,
          Toolbar toolbar,
          TextView titleText,
          TextView subtitleText,
          TextView footerText,
          TextView messageText,
          FrameLayout rootLayout
  ) {
    // The parent constructor must run before any field assignment, as Java requires.
    super(bindingComponent, root, localFieldCount);

    // Initialize view bindings
    this.actionButton = actionButton;
    // headerImage, contentLayout, subtitleText, footerText and rootLayout are accepted but not
    // stored, so they cannot be reached through this binding.
    this.inputField = inputField;
    this.iconView = iconView;
    this.coordinatorLayout = coordinatorLayout;
    this.toolbar = toolbar;
    this.titleText = titleText;
    // All stored fields are final, so each view reference is fixed once construction finishes.
    this.messageText = messageText;
  }

}
