/*
 * Keeps a TextInputLayout's custom end icon fixed: each reset puts that drawable back and removes
 * both click and long-click listeners, leaving the icon non-interactive.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.google.android.material.textfield.TextInputLayout;

public class FixedEndIconDelegate extends BaseEndIconDelegate {

    public FixedEndIconDelegate(@NonNull TextInputLayout textInputLayout, int endIconMode) {
        super(textInputLayout, endIconMode);
    }

    @Override
    public void resetEndIcon() {
        textInputLayout.setEndIconDrawable(customEndIcon);
        textInputLayout.setEndIconOnClickListener(null);
        textInputLayout.setEndIconOnLongClickListener(null);
    }
}
