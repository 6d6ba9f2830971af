/*
 * Draws a rounded corner for Material shapes as a circular arc whose radius is radius scaled by
 * deviationAmount.
 */
package unnamed;
import com.google.android.material.shape.CornerTreatment;
import com.google.android.material.shape.ShapePath;

public class ArcPathShape extends CornerTreatment {

    public float startAngle = -1;

    @Override
    public void getCornerPath(ShapePath path, float angle, float deviationAmount, float radius) {
        // Starts the path on the left edge at height r = radius * deviationAmount, where an arc
        // that starts at 180 degrees begins.
        path.reset(0, radius * deviationAmount, 180f, 180f - angle);
        // Side of the arc's bounding square, twice the scaled radius; radius 10 and deviation 0.5
        // give a 10 by 10 square with the arc starting at (0, 5).
        float oval = 2f * radius * deviationAmount;
        path.addArc(0, 0, oval, oval, 180f, angle);
    }
}
