/*
 * Reads button drawable and tint attributes for a CompoundButton and reapplies a tint list and
 * tint mode to its button drawable. loadFromAttributes runs once with the view's attribute set. It
 * picks a compat drawable first, falls back to the platform one, and forwards tint values through
 * CompoundButtonSupport. The setters record a value plus a has-flag and call applyButtonTint,
 * which only touches the drawable when one of those flags is true.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.CompoundButton;

import androidx.appcompat.R;
import androidx.core.content.ContextCompat;

public class CompoundButtonTintHelper {
    public final CompoundButton button;
    /**
     * Toggled by applyOrSkip, so calls alternate between applying the tint and doing nothing.
     */
    public boolean skipNextUpdate;
    public ColorStateList buttonTintList = null;
    public PorterDuff.Mode buttonTintMode = null;
    public boolean hasButtonTint = false;
    public boolean hasButtonTintMode = false;

    public CompoundButtonTintHelper(CompoundButton button) {
        this.button = button;
    }

    public void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        StyledAttributes attributes = StyledAttributes.obtain(this.button.getContext(), attrs, R.styleable.CompoundButton, defStyleAttr, 0);
        CompoundButton view = this.button;
        ViewElevationKt.saveAttributeData(view, view.getContext(), R.styleable.CompoundButton, attrs, attributes.getTypedArray(), defStyleAttr, 0);

        try {
            int compatDrawableSet;
            loadCompat: {
                // A missing attribute, a zero resource id or a NotFoundException each leave
                // compatDrawableSet at zero, so the platform attribute below gets its turn.
                if (attributes.hasValue(R.styleable.CompoundButton_buttonCompat)) {
                    int resourceId = attributes.getResourceId(R.styleable.CompoundButton_buttonCompat, 0);
                    if (resourceId != 0) {
                        try {
                            this.button.setButtonDrawable(ContextCompat.getDrawable(this.button.getContext(), resourceId));
                            compatDrawableSet = 1;
                            break loadCompat;
                        } catch (Resources.NotFoundException ignored) {
                        }
                    }
                }

                compatDrawableSet = 0;
            }

            // Fall back to the platform attribute when the compat drawable was not applied
            if (compatDrawableSet == 0 && attributes.hasValue(R.styleable.CompoundButton_android_button)) {
                int resourceId = attributes.getResourceId(R.styleable.CompoundButton_android_button, 0);
                if (resourceId != 0) {
                    this.button.setButtonDrawable(ContextCompat.getDrawable(this.button.getContext(), resourceId));
                }
            }

            if (attributes.hasValue(R.styleable.CompoundButton_buttonTint)) {
                CompoundButtonSupport.setButtonTintList(this.button, attributes.getColorStateList(R.styleable.CompoundButton_buttonTint));
            }

            if (attributes.hasValue(R.styleable.CompoundButton_buttonTintMode)) {
                // The raw enum value is read with -1 as the default and parsed with a null
                // fallback mode.
                CompoundButtonSupport.setButtonTintMode(this.button, TintModes.parseTintMode(attributes.getInt(R.styleable.CompoundButton_buttonTintMode,-1), (PorterDuff.Mode) null));
            }
        } finally {
            // Recycled in finally, so the styled attributes are released even when setting a
            // drawable throws.
            attributes.recycle();
        }

    }

    public PorterDuff.Mode getButtonTintMode() {
        return this.buttonTintMode;
    }

    public void applyButtonTint() {
        Drawable drawable = CompoundButtonSupport.getButtonDrawable(this.button);
        if (drawable != null && (this.hasButtonTint || this.hasButtonTintMode)) {
            // mutate gives this drawable its own state, so the tint does not change other
            // drawables loaded from the same resource.
            drawable = androidx.core.graphics.drawable.HISPj7KHQ7.i(drawable).mutate();
            if (this.hasButtonTint) {
                androidx.core.graphics.drawable.HISPj7KHQ7.f(drawable, this.buttonTintList);
            }

            if (this.hasButtonTintMode) {
                androidx.core.graphics.drawable.HISPj7KHQ7.g(drawable, this.buttonTintMode);
            }

            // Copies the button's current drawable state, so a stateful drawable shows the right
            // state right after tinting.
            if (drawable.isStateful()) {
                drawable.setState(this.button.getDrawableState());
            }

            this.button.setButtonDrawable(drawable);
        }

    }

    /**
     * The first call applies the tint and sets the flag, and the next call only clears it. Three
     * calls in a row apply, skip, then apply.
     */
    public void applyOrSkip() {
        if (skipNextUpdate) {
            skipNextUpdate = false;
        } else {
            skipNextUpdate = true;
            applyButtonTint();
        }

    }

    public void setButtonTintMode(PorterDuff.Mode mode) {
        this.buttonTintMode = mode;
        this.hasButtonTintMode = true;
        applyButtonTint();
    }

    public int adjustWidth(int width) {
        // Below API 17 the drawable width is added, so 100 plus a 32-pixel drawable gives 132. On
        // 17 and up the width is returned unchanged.
        if (Build.VERSION.SDK_INT < 17) {
            Drawable drawable = CompoundButtonSupport.getButtonDrawable(this.button);
            if (drawable != null) {
                width += drawable.getIntrinsicWidth();
            }
        }

        return width;
    }

    public void setButtonTintList(ColorStateList tintList) {
        this.buttonTintList = tintList;
        this.hasButtonTint = true;
        this.applyButtonTint();
    }

    public ColorStateList getButtonTintList() {
        return this.buttonTintList;
    }
}
