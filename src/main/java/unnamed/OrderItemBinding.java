/*
 * A data-binding base class for an order item layout that exposes nine view references as public
 * final fields: three image views, a progress bar and five text views. The constructor passes the
 * binding component, root view and local field count to ViewDataBinding, then stores those views.
 * The layout's other views arrive as constructor arguments.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class OrderItemBinding extends ViewDataBinding {
    public final AppCompatImageView primaryImage;

    public final AppCompatImageView secondaryImage;

    public final AppCompatImageView tertiaryImage;

    public final ProgressBar progressBar;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView dateText;

    public final TextView statusText;

    public final TextView priceText;

    public OrderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageButton notificationButton, AppCompatImageButton backButton,
            AppCompatImageView primaryImage, AppCompatImageView secondaryImage,
            AppCompatImageView tertiaryImage, LinearLayout imageContainer,
            FrameLayout orderImagesContainer, FrameLayout orderImages, ProgressBar progressBar,
            TextView titleText, TextView subtitleText, TextView dateText, TextView statusText,
            TextView statusDateText, TextView priceText) {
        // The superclass must be set up before the view fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryImage = primaryImage;
        this.secondaryImage = secondaryImage;
        this.tertiaryImage = tertiaryImage;
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.dateText = dateText;
        this.statusText = statusText;
        this.priceText = priceText;
    }
}
