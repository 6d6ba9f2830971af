package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

/**
 * Lets callers read and set a button's tint color list and set its PorterDuff tint mode.
 */
public interface SupportButtonTintable {
    ColorStateList getSupportButtonTintList();

    void setSupportButtonTintList(ColorStateList colorStateList);

    void setSupportButtonTintMode(PorterDuff.Mode mode);
}
