/*
 * setup installs a global round-rect drawer that calls Canvas.drawRoundRect, using the single
 * radius for both the x and y corners.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

public class RoundRectRenderer extends BaseShapeSetup {
    @Override
    public void setup() {
        ShapeDrawing.roundRectDrawer = new ShapeDrawing.RoundRectDrawer() {
            @Override
            public void drawRoundRect(Canvas canvas, RectF bounds, float cornerRadius, Paint paint) {
                canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, paint);
            }
        };
    }
}
