/*
 * Lottie content model that holds the animatable values of a shape: position, size, several float
 * values and an integer value, all set once in the constructor. createContent wraps this model in
 * a ShapeAnimation, while toContent returns null. The getters do not all return the field of the
 * same name, so check which field a getter reads before using it.
 */
package unnamed;

import android.graphics.PointF;

public class ShapeData implements ContentModel {
    public final PathValue name;

    public final AnimatableValue<PointF, PointF> position;
    public final ScaleValue size;
    public final FloatValue innerRadius;
    public final IntegerValue type;
    public final FloatValue outerRadius;
    public final FloatValue innerRoundedness;
    public final FloatValue outerRoundedness;
    public final FloatValue rotation;

    public ShapeData() {
        // Every field stays null.
        this(null, null, null, null, null, null, null, null, null);
    }

    public ShapeData(PathValue name, AnimatableValue<PointF, PointF> position, ScaleValue size,
                     FloatValue innerRadius,
                     IntegerValue points,
                     FloatValue outerRadius,
                     FloatValue innerRoundedness,
                     FloatValue outerRoundedness,
                     FloatValue rotation) {
        this.name = name;
        this.position = position;
        this.size = size;
        this.innerRadius = innerRadius;
        this.type = points;
        this.outerRadius = outerRadius;
        this.innerRoundedness = innerRoundedness;
        this.outerRoundedness = outerRoundedness;
        this.rotation = rotation;
    }

    /**
     * Returns the field that was set from the constructor's points argument.
     */
    public IntegerValue getDirection() {
        return type;
    }

    public FloatValue getRotation() {
        return rotation;
    }

    /**
     * Backed by innerRadius, while getInnerRadius below reads outerRadius and getOuterRadius reads
     * innerRoundedness.
     */
    public FloatValue getRotationSpeed() {
        return innerRadius;
    }

    @Override
    public Content toContent(LottieDrawable drawable, BaseLayer layer) {
        return null;
    }

    public AnimatableValue<PointF, PointF> getPosition() {
        return position;
    }

    public ScaleValue getSize() {
        return size;
    }

    public ShapeAnimation createContent() {
        return new ShapeAnimation(this);
    }

    public FloatValue getOpacity() {
        return outerRoundedness;
    }

    public FloatValue getOuterRadius() {
        return innerRoundedness;
    }

    public FloatValue getInnerRadius() {
        return outerRadius;
    }

    public PathValue getName() {
        return name;
    }
}
