/*
 * Base class that holds up to ten keyed rows of three float weights, with a toString that prints
 * the first size rows after prefix.
 */
package unnamed;
import androidx.constraintlayout.motion.utils.CurveFit;

import java.text.DecimalFormat;

public abstract class ReadingHistory {
    public int index = 0;
    public int[] keys = new int[10];
    public int size;
    public long lastTimestamp;
    public CurveFit handler;
    public float[][] weights = new float[10][3];
    public float[] vector = new float[3];
    public boolean ready = false;
    public String prefix;
    public float threshold = Float.NaN;

    @Override
    public String toString() {
        String out = prefix;
        DecimalFormat df = new DecimalFormat("##.##");
        // size must not exceed 10, the length of keys and weights. For example, key 5 with weights
        // 1.5, 0.333 and 2 prints "[5 , 1.5, 0.33, 2] ", since ##.## keeps at most two decimals.
        for (int i = 0; i < size; i++) {
            // DecimalFormat only formats single numbers, so each value of the row is formatted separately
            StringBuilder values = new StringBuilder();
            for (float value : weights[i]) {
                if (values.length() > 0) {
                    values.append(", ");
                }
                values.append(df.format(value));
            }
            out += "[" + keys[i] + " , " + values + "] ";
        }
        return out;
    }
}
