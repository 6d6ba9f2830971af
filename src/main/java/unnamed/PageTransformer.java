package unnamed;
import androidx.constraintlayout.motion.widget.SplineSet;

import android.view.View;

public abstract class PageTransformer extends SplineSet {
    public abstract void setProperty(View view,float f);

    public static class RotationTransformer extends PageTransformer{

        /**
         * Rotation is get(f) plus the angle of the vector (d, d2) in degrees, with d2 as
         * atan2's y. For example, d = 1 and d2 = 1 adds 45.
         */
        public void rotateTowardAngle(View view,float f,double d,double d2){
            view.setRotation(get(f) + ((float) Math.toDegrees(Math.atan2(d2, d))));
        }

        @Override
        public void setProperty(View view, float f) {

        }
    }
}
