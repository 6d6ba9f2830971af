/*
 * Holds one keyframe animation per transform property, created from a ShapeData, and combines
 * their current values into an android.graphics.Matrix. addAnimations hands the animations to a
 * BaseLayer, and addListeners and setProgress forward to every non-null one. getMatrix or
 * getMatrixForProgress then read their values; both reset and return the same shared matrix field,
 * so a Matrix from one call is overwritten by the next. applyValueCallback lets callers drive a
 * property from a LottieValueCallback, creating the animation when needed.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.PointF;

import java.util.Collections;

public class AnimatableTransform {
    public final Matrix matrix = new Matrix();
    /**
     * Scratch matrices and a nine-float buffer for the skew step; they are non-null exactly when
     * skewAngle is, and getMatrix relies on that before using them.
     */
    public final Matrix rotationMatrix;
    public final Matrix skewMatrix;
    public final Matrix skewRotationMatrix;
    public final float[] matrixValues;
    public BaseKeyframeAnimation<PointF, PointF> anchorPoint;
    public BaseKeyframeAnimation<?, PointF> position;
    public BaseKeyframeAnimation<ScaleXY, ScaleXY> scale;
    public BaseKeyframeAnimation<Float, Float> rotation;
    public FloatKeyframeAnimation skewAngle;
    public FloatKeyframeAnimation skewAxisAngle;
    public BaseKeyframeAnimation<Integer, Integer> opacity;
    public BaseKeyframeAnimation<?, Float> startOpacity;
    public BaseKeyframeAnimation<?, Float> endOpacity;

    /**
     * Each property gets an animation only when the matching ShapeData getter returns non-null;
     * otherwise its field stays null, and getMatrix, addListeners and setProgress skip it.
     */
    public AnimatableTransform(ShapeData shapeData) {
        this.anchorPoint = shapeData.getName() == null ? null : shapeData.getName().createAnimation();
        this.position = shapeData.getPosition() == null ? null : shapeData.getPosition().createAnimation();
        this.scale = shapeData.getSize() == null ? null : shapeData.getSize().createAnimation();
        this.rotation = shapeData.getInnerRadius() == null ? null : shapeData.getInnerRadius().createAnimation();
        // The created animation is cast to FloatKeyframeAnimation, so this source must produce
        // that type; the same holds for skewAxisAngle below.
        this.skewAngle = (FloatKeyframeAnimation)(shapeData.getRotationSpeed() == null ? null : shapeData.getRotationSpeed().createAnimation());
        if (this.skewAngle != null) {
            this.rotationMatrix = new Matrix();
            this.skewMatrix = new Matrix();
            this.skewRotationMatrix = new Matrix();
            this.matrixValues = new float[9];
        } else {
            this.rotationMatrix = null;
            this.skewMatrix = null;
            this.skewRotationMatrix = null;
            this.matrixValues = null;
        }

        this.skewAxisAngle = (FloatKeyframeAnimation)(shapeData.getOpacity() == null ? null : shapeData.getOpacity().createAnimation());
        if (shapeData.getTransformOpacity() != null) {
            this.opacity = shapeData.getTransformOpacity().createAnimation();
        }

        if (shapeData.getOuterRadius() != null) {
            this.startOpacity = shapeData.getOuterRadius().createAnimation();
        } else {
            this.startOpacity = null;
        }

        if (shapeData.getRotation() != null) {
            this.endOpacity = shapeData.getRotation().createAnimation();
        } else {
            this.endOpacity = null;
        }

    }

    public BaseKeyframeAnimation<?, Float> getEndOpacity() {
        return this.endOpacity;
    }

    /**
     * Zeroes all nine entries so each matrix built in getMatrix starts clean; it needs
     * matrixValues to exist, which is only the case when skewAngle is non-null.
     */
    public final void resetMatrixValues() {
        for(int i = 0; i < 9; ++i) {
            this.matrixValues[i] = 0.0F;
        }

    }

    /**
     * Passes all nine fields as they are, null ones included, unlike addListeners and setProgress,
     * which check for null first.
     */
    public void addAnimations(BaseLayer baseLayer) {
        baseLayer.addAnimation(this.opacity);
        baseLayer.addAnimation(this.startOpacity);
        baseLayer.addAnimation(this.endOpacity);
        baseLayer.addAnimation(this.anchorPoint);
        baseLayer.addAnimation(this.position);
        baseLayer.addAnimation(this.scale);
        baseLayer.addAnimation(this.rotation);
        baseLayer.addAnimation(this.skewAngle);
        baseLayer.addAnimation(this.skewAxisAngle);
    }

    public BaseKeyframeAnimation<?, Float> getStartOpacity() {
        return this.startOpacity;
    }

    /**
     * Every step uses a pre-operation, so the steps act on a point in reverse call order: shift by
     * minus the anchor, scale, skew, rotate, then translate by position. A zero offset, zero
     * rotation or unit scale is skipped, which leaves the result unchanged.
     */
    public Matrix getMatrix() {
        this.matrix.reset();
        if (this.position != null) {
            PointF position = this.position.getValue();
            if (position.x != 0.0F || position.y != 0.0F) {
                this.matrix.preTranslate(position.x, position.y);
            }
        }

        if (this.rotation != null) {
            float rotation;
            // A callback-driven rotation is read through getValue; anything else is cast to
            // FloatKeyframeAnimation and read with getFloatValue, so another subclass would throw
            // ClassCastException here.
            if (this.rotation instanceof ValueCallbackKeyframeAnimation) {
                rotation = this.rotation.getValue();
            } else {
                rotation = ((FloatKeyframeAnimation)this.rotation).getFloatValue();
            }

            if (rotation != 0.0F) {
                this.matrix.preRotate(rotation);
            }
        }

        // Only runs when skewAngle exists, which guarantees the constructor allocated the scratch
        // matrices and buffer.
        if (this.skewAngle != null) {
            // Skew along the skew axis: rotate onto the axis, shear, then rotate back.
            float cos = this.skewAxisAngle == null ? 0.0F
                    : (float)Math.cos(Math.toRadians((double)(-this.skewAxisAngle.getFloatValue() + 90.0F)));
            // Both use the angle 90 minus the skew axis, in degrees. Without a skew axis
            // animation, cos is 0 and sin is 1, the values for an axis of 0. Example: an axis of
            // 90 gives angle 0, so cos is 1 and sin is 0.
            float sin = this.skewAxisAngle == null ? 1.0F
                    : (float)Math.sin(Math.toRadians((double)(-this.skewAxisAngle.getFloatValue() + 90.0F)));
            // Shear factor: a 45 degree skew gives tan 1, and angles near 90 make it grow without
            // bound.
            float tan = (float)Math.tan(Math.toRadians((double)this.skewAngle.getFloatValue()));
            // setValues reads the buffer as a row-major 3x3, so indices 0, 1, 3 and 4 form the 2x2
            // part and index 8 keeps the homogeneous term at 1; the reset clears entries left from
            // the previous matrix.
            this.resetMatrixValues();
            this.matrixValues[0] = cos;
            this.matrixValues[1] = sin;
            this.matrixValues[3] = -sin;
            this.matrixValues[4] = cos;
            this.matrixValues[8] = 1.0F;
            this.rotationMatrix.setValues(this.matrixValues);
            this.resetMatrixValues();
            this.matrixValues[0] = 1.0F;
            // Index 3 is row 1, column 0, so y gains tan times x while x is unchanged.
            this.matrixValues[3] = tan;
            this.matrixValues[4] = 1.0F;
            this.matrixValues[8] = 1.0F;
            this.skewMatrix.setValues(this.matrixValues);
            this.resetMatrixValues();
            this.matrixValues[0] = cos;
            // This is the transpose of the first rotation, which for a rotation is also its
            // inverse.
            this.matrixValues[1] = -sin;
            this.matrixValues[3] = sin;
            this.matrixValues[4] = cos;
            this.matrixValues[8] = 1.0F;
            this.skewRotationMatrix.setValues(this.matrixValues);
            // skewMatrix becomes skew times rotation, then skewRotationMatrix becomes the inverse
            // times that. A point is therefore rotated onto the axis, sheared and rotated back.
            // matrix.preConcat then applies this before the rotation and translation already in
            // matrix.
            this.skewMatrix.preConcat(this.rotationMatrix);
            this.skewRotationMatrix.preConcat(this.skewMatrix);
            this.matrix.preConcat(this.skewRotationMatrix);
        }

        if (this.scale != null) {
            ScaleXY scaleXY = this.scale.getValue();
            if (scaleXY.getScaleX() != 1.0F || scaleXY.getScaleY() != 1.0F) {
                this.matrix.preScale(scaleXY.getScaleX(), scaleXY.getScaleY());
            }
        }

        if (this.anchorPoint != null) {
            PointF anchorPoint = this.anchorPoint.getValue();
            if (anchorPoint.x != 0.0F || anchorPoint.y != 0.0F) {
                // Negated so the anchor moves to the origin first, which makes scale, skew and
                // rotation pivot about the anchor point.
                this.matrix.preTranslate(-anchorPoint.x, -anchorPoint.y);
            }
        }

        return this.matrix;
    }

    public BaseKeyframeAnimation<?, Integer> getOpacity() {
        return this.opacity;
    }

    public void addListeners(BaseKeyframeAnimation.AnimationListener listener) {
        if (this.opacity != null) {
            this.opacity.addUpdateListener(listener);
        }

        if (this.startOpacity != null) {
            this.startOpacity.addUpdateListener(listener);
        }

        if (this.endOpacity != null) {
            this.endOpacity.addUpdateListener(listener);
        }

        if (this.anchorPoint != null) {
            this.anchorPoint.addUpdateListener(listener);
        }

        if (this.position != null) {
            this.position.addUpdateListener(listener);
        }

        if (this.scale != null) {
            this.scale.addUpdateListener(listener);
        }

        if (this.rotation != null) {
            this.rotation.addUpdateListener(listener);
        }

        if (this.skewAngle != null) {
            this.skewAngle.addUpdateListener(listener);
        }

        if (this.skewAxisAngle != null) {
            this.skewAxisAngle.addUpdateListener(listener);
        }

    }

    /**
     * Applies one progress value to every non-null animation; getMatrix afterwards reads their
     * values through getValue or getFloatValue.
     */
    public void setProgress(float progress) {
        if (this.opacity != null) {
            this.opacity.setProgress(progress);
        }

        if (this.startOpacity != null) {
            this.startOpacity.setProgress(progress);
        }

        if (this.endOpacity != null) {
            this.endOpacity.setProgress(progress);
        }

        if (this.anchorPoint != null) {
            this.anchorPoint.setProgress(progress);
        }

        if (this.position != null) {
            this.position.setProgress(progress);
        }

        if (this.scale != null) {
            this.scale.setProgress(progress);
        }

        if (this.rotation != null) {
            this.rotation.setProgress(progress);
        }

        if (this.skewAngle != null) {
            this.skewAngle.setProgress(progress);
        }

        if (this.skewAxisAngle != null) {
            this.skewAxisAngle.setProgress(progress);
        }

    }

    /**
     * Weights the animations' current values by progress instead of setting their progress:
     * position is multiplied by it, scale is raised to its power, and rotation is multiplied by it
     * around the anchor point. Example: at progress 0.5, position (100, 0) becomes 50, scale 4
     * becomes 2 and rotation 90 becomes 45; progress 0 gives identity.
     */
    public Matrix getMatrixForProgress(float progress) {
        PointF position = this.position == null ? null : this.position.getValue();
        ScaleXY scale = this.scale == null ? null : this.scale.getValue();
        this.matrix.reset();
        if (position != null) {
            this.matrix.preTranslate(position.x * progress, position.y * progress);
        }

        if (scale != null) {
            double scaleX = (double)scale.getScaleX();
            double multiplier = (double)progress;
            // Math.pow gives 1 at progress 0 and the full factor at progress 1; a negative scale
            // with fractional progress gives NaN.
            float scaleXPow = (float)Math.pow(scaleX, multiplier);
            float scaleYPow = (float)Math.pow((double)scale.getScaleY(), multiplier);
            this.matrix.preScale(scaleXPow, scaleYPow);
        }

        if (this.rotation != null) {
            float r = this.rotation.getValue();
            PointF anchorPoint = this.anchorPoint == null ? null : this.anchorPoint.getValue();
            // The pivot falls back to (0, 0) when there is no anchor point animation.
            this.matrix.preRotate(r * progress, anchorPoint == null ? 0.0F : anchorPoint.x, anchorPoint == null ? 0.0F : anchorPoint.y);
        }

        return this.matrix;
    }

    /**
     * Compares property to the LottieProperty constants by identity, so the exact constant objects
     * must be passed. For a handled property it either wraps the callback in a new
     * ValueCallbackKeyframeAnimation when the field is null or swaps the callback on the existing
     * animation, then returns true; any other property returns false.
     */
    public <T> boolean applyValueCallback(T property, LottieValueCallback<T> callback) {
        if (property == LottieProperty.TRANSFORM_ANCHOR_POINT) {
            if (this.anchorPoint == null) {
                this.anchorPoint = new ValueCallbackKeyframeAnimation(callback, new PointF());
            } else {
                this.anchorPoint.setValueCallback((LottieValueCallback)callback);
            }
        } else if (property == LottieProperty.TRANSFORM_POSITION) {
            if (this.position == null) {
                this.position = new ValueCallbackKeyframeAnimation(callback, new PointF());
            } else {
                this.position.setValueCallback((LottieValueCallback<PointF>) callback);
            }
        } else if (property == LottieProperty.TRANSFORM_SCALE) {
            if (this.scale == null) {
                this.scale = new ValueCallbackKeyframeAnimation(callback, new ScaleXY());
            } else {
                this.scale.setValueCallback((LottieValueCallback)callback);
            }
        } else if (property == LottieProperty.TRANSFORM_ROTATION) {
            if (this.rotation == null) {
                this.rotation = new ValueCallbackKeyframeAnimation(callback, 0.0F);
            } else {
                this.rotation.setValueCallback((LottieValueCallback<Float>) callback);
            }
        } else if (property == LottieProperty.TRANSFORM_OPACITY) {
            if (this.opacity == null) {
                this.opacity = new ValueCallbackKeyframeAnimation(callback, 100);
            } else {
                this.opacity.setValueCallback((LottieValueCallback)callback);
            }
        } else if (property == LottieProperty.TRANSFORM_START_OPACITY && this.startOpacity != null) {
            if (this.startOpacity == null) {
                this.startOpacity = new ValueCallbackKeyframeAnimation(callback, 100);
            } else {
                this.startOpacity.setValueCallback((LottieValueCallback)callback);
            }
        } else if (property == LottieProperty.TRANSFORM_END_OPACITY && this.endOpacity != null) {
            if (this.endOpacity == null) {
                this.endOpacity = new ValueCallbackKeyframeAnimation(callback, 100);
            } else {
                this.endOpacity.setValueCallback((LottieValueCallback)callback);
            }
        } else if (property == LottieProperty.TRANSFORM_SKEW && this.skewAngle != null) {
            if (this.skewAngle == null) {
                this.skewAngle = new FloatKeyframeAnimation(Collections.singletonList(new Keyframe<>(0.0F)));
            }

            this.skewAngle.setValueCallback((LottieValueCallback)callback);
        } else {
            if (property != LottieProperty.TRANSFORM_SKEW_ANGLE || this.skewAxisAngle == null) {
                return false;
            }

            if (this.skewAxisAngle == null) {
                this.skewAxisAngle = new FloatKeyframeAnimation(Collections.singletonList(new Keyframe<>(0.0F)));
            }

            this.skewAxisAngle.setValueCallback((LottieValueCallback)callback);
        }

        return true;
    }
}
