/*
 * An end-icon delegate for a TextInputLayout that removes the end icon's click listener, drawable
 * and content description when it is initialized.
 */
package unnamed;

import com.google.android.material.textfield.TextInputLayout;

public class EndIconResetter extends EndIconDelegate {

    public EndIconResetter(TextInputLayout textInputLayout) {
        super(textInputLayout, 0);
    }

    @Override
    public void initialize() {
        inputLayout.setEndIconOnClickListener(null);
        inputLayout.setEndIconDrawable(null);
        inputLayout.setEndIconContentDescription(null);
    }
}
