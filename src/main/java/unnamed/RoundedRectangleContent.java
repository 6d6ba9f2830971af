/*
 * Lottie shape content that draws a rounded rectangle from three animations: position is its
 * center, size its full width and height, plus a corner radius. getPath builds the path lazily and
 * caches it until pathValid is cleared. Changes from the animations or from registered trim paths
 * reach onValueChanged, which clears the flag and asks the drawable to redraw. Trims take effect
 * only after setContents, which is where simultaneous trim paths are collected for every rebuild.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import java.util.List;

public class RoundedRectangleContent implements BaseKeyframeAnimation.AnimationListener, FastagContract,
        ContentListener {
    public final String name;
    public final boolean hidden;
    public final Path path = new Path();
    public final BaseKeyframeAnimation<?, PointF> positionAnimation;
    public final BaseKeyframeAnimation<?, PointF> sizeAnimation;
    public final BaseKeyframeAnimation<?, Float> cornerRadiusAnimation;
    /**
     * Scratch bounds reused for every corner arc rather than allocated on each rebuild.
     */
    public final RectF rect = new RectF();
    public final LottieDrawable lottieDrawable;
    public PathOperations trimPaths = new PathOperations();
    public boolean pathValid;

    public RoundedRectangleContent(LottieDrawable lottieDrawable, BaseLayer layer, RectangleShape roundedRectangle) {
        this.name = roundedRectangle.getName();
        this.hidden = roundedRectangle.isHidden();
        this.lottieDrawable = lottieDrawable;
        positionAnimation = roundedRectangle.getPosition().createAnimation();
        sizeAnimation = roundedRectangle.getSize().createAnimation();
        cornerRadiusAnimation = roundedRectangle.getCornerRadius().createAnimation();

        // Adds each animation to the layer and subscribes to its updates, so any value change
        // clears the cached path.
        layer.addAnimation(positionAnimation);
        layer.addAnimation(sizeAnimation);
        layer.addAnimation(cornerRadiusAnimation);

        positionAnimation.addUpdateListener(this);
        sizeAnimation.addUpdateListener(this);
        cornerRadiusAnimation.addUpdateListener(this);
    }

    @Override public <T> void addValueCallback(T property, LottieValueCallback<T> callback) {
        // Only size, position and corner radius can be overridden; any other property is ignored.
        if (property == LottieProperty.RECTANGLE_SIZE) {
            sizeAnimation.setValueCallback((LottieValueCallback<PointF>) callback);
        } else if (property == LottieProperty.POSITION) {
            positionAnimation.setValueCallback((LottieValueCallback<PointF>) callback);
        } else if (property == LottieProperty.CORNER_RADIUS) {
            cornerRadiusAnimation.setValueCallback((LottieValueCallback<Float>) callback);
        }
    }

    public final void invalidatePath() {
        pathValid = false;
        lottieDrawable.invalidateSelf();
    }

    @Override
    public void onValueChanged() {
        invalidatePath();
    }

    @Override
    public void resolveKeyPath(KeyPath keyPath, int depth, List<KeyPath> accumulator, KeyPath
            currentPartialKeyPath) {
        MathUtils.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath, this);
    }

    @Override
    public void setContents(List<Content> contentsBefore, List<Content> contentsAfter) {
        for (int i = 0; i < contentsBefore.size(); i++) {
            Content content = contentsBefore.get(i);
            if (content instanceof TrimPathContent) {
                TrimPathContent trimPath = (TrimPathContent) content;
                // SIMULTANEOUSLY is a static constant, so reading it through a null-typed
                // expression does not throw; only trim paths of that type are kept.
                if (trimPath.getShapeType() == ((ShapeTrimPath.Type) null).SIMULTANEOUSLY) {
                    trimPaths.addPath(trimPath);
                    trimPath.addListener(this);
                }
            }
        }
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public Path getPath() {
        if (pathValid) {
            return path;
        }

        path.reset();

        // A hidden shape caches an empty path.
        if (hidden) {
            pathValid = true;
            return path;
        }

        PointF size = sizeAnimation.getValue();
        float halfWidth = size.x / 2f;
        float halfHeight = size.y / 2f;
        float radius = cornerRadiusAnimation == null ? 0f : ((FloatKeyframeAnimation) cornerRadiusAnimation).getFloatValue();
        // Radius is clamped to half the shorter side: size (100, 40) with radius 30 gives min(50,
        // 20) = 20, which turns the short ends into full half-circles.
        float maxRadius = Math.min(halfWidth, halfHeight);
        if (radius > maxRadius) {
            radius = maxRadius;
        }

        PointF position = positionAnimation.getValue();
        // Tracing starts on the right edge just below the top-right corner and runs clockwise on
        // screen. With center (0, 0), size (100, 40) and radius 10, it starts at (50, -10), goes
        // down to (50, 10), then arcs through the bottom-right corner to (40, 20).
        path.moveTo(position.x + halfWidth, position.y - halfHeight + radius);
        path.lineTo(position.x + halfWidth, position.y + halfHeight - radius);
        if (radius > 0) {
            // Each corner arc sits in a square of side 2 * radius tucked into that corner; at
            // radius 0 the arcs are skipped and the lines meet in sharp corners.
            rect.set(position.x + halfWidth - 2 * radius, position.y + halfHeight - 2 * radius,
                    position.x + halfWidth, position.y + halfHeight);
            path.arcTo(rect, 0, 90, false);
        }
        path.lineTo(position.x - halfWidth + radius, position.y + halfHeight);
        if (radius > 0) {
            rect.set(position.x - halfWidth, position.y + halfHeight - 2 * radius,
                    position.x - halfWidth + 2 * radius, position.y + halfHeight);
            path.arcTo(rect, 90, 90, false);
        }
        path.lineTo(position.x - halfWidth, position.y - halfHeight + radius);
        if (radius > 0) {
            rect.set(position.x - halfWidth, position.y - halfHeight,
                    position.x - halfWidth + 2 * radius, position.y - halfHeight + 2 * radius);
            path.arcTo(rect, 180, 90, false);
        }
        path.lineTo(position.x + halfWidth - radius, position.y - halfHeight);
        if (radius > 0) {
            rect.set(position.x + halfWidth - 2 * radius, position.y - halfHeight,
                    position.x + halfWidth, position.y - halfHeight + 2 * radius);
            path.arcTo(rect, 270, 90, false);
        }
        // With a radius, the last arc already ends at the start point, e.g. (50, -10); close just
        // marks the contour closed.
        path.close();

        // Trims apply to the finished outline, and the trimmed result is what gets cached.
        trimPaths.applyTo(path);
        pathValid = true;
        return path;
    }
}
