/*
 * Flag that parses its raw value as a long. Only NumberFormatException is caught; it is logged
 * under the PhenotypeFlag tag and turned into a null value.
 */
package unnamed;

import android.util.Log;

public final class LongFlag extends BooleanFlag {
    public LongFlag(MeasurementFlagConfig measurementFlagConfig, String str, Long l, boolean z) {
        super(measurementFlagConfig, str, l, true, null);
    }

    @Override
    public final Object parseValue(Object obj) {
        try {
            return Long.valueOf(Long.parseLong((String) obj));
        } catch (NumberFormatException e) {
            String flagName = super.getFlagName();
            int length = String.valueOf(flagName).length();
            String value = (String) obj;
            // The extra 25 characters of capacity cover the fixed text: "Invalid long value for "
            // is 23 characters and ": " is 2.
            Log.e("PhenotypeFlag", new StringBuilder(length + 25 + value.length()).append("Invalid long value for ").append(flagName).append(": ").append(value).toString());
            return null;
        }
    }
}
