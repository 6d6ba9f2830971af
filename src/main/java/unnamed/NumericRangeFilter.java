package unnamed;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Accepts an edit only when the field's resulting text is a whole number from min to max
 * (an empty field is accepted).
 */
public class NumericRangeFilter implements InputFilter {
    public final int min;
    public final int max;

    public NumericRangeFilter(String min, String max) {
        this.min = Integer.parseInt(min);
        this.max = Integer.parseInt(max);
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // The text as it would be after the edit. For example, dest "12" with "5" typed at the end
        // gives "125"; with max 100 that returns "" and the edit is refused.
        String result = dest.subSequence(0, dstart) + source.subSequence(start, end).toString()
                + dest.subSequence(dend, dest.length());
        if (result.isEmpty()) {
            return null;
        }
        try {
            int value = Integer.parseInt(result);
            return value >= min && value <= max ? null : "";
        } catch (NumberFormatException e) {
            // A lone "-" does not parse either, so it is refused.
            return "";
        }
    }
}
