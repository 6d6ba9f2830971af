/*
 * Produces the outline of an animated ellipse. Two keyframe animations supply its size and centre,
 * and getPath turns their current values into four cubic curves, moves them to the centre and
 * applies any collected trim paths. The result is cached in one reused Path, and dirty being true
 * means that cache is current. Changes from either animation or a registered trim path arrive in
 * onValueChanged, which clears the flag and asks the drawable to redraw, so the next getPath
 * rebuilds.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PointF;

import java.util.List;

public class EllipseContent implements ContentListener, BaseKeyframeAnimation.AnimationListener, FastagContract {
    public final BaseKeyframeAnimation<?, PointF> sizeAnimation;
    public final BaseKeyframeAnimation<?, PointF> positionAnimation;
    public final LottieDrawable drawable;
    public final ShapeData2 shapeData;

    /**
     * True once path holds the outline for the current values. False forces getPath to rebuild it.
     */
    public boolean dirty;

    public final Path path = new Path();
    /**
     * Holds the SIMULTANEOUSLY trim paths gathered in setContents. They are applied at the end of
     * every rebuild.
     */
    public PathOperations trimPathContent = new PathOperations();
    public final String contentName;

    public EllipseContent(LottieDrawable drawable, BaseLayer layer, ShapeData2 shapeData) {
        this.contentName = shapeData.getName();
        this.drawable = drawable;
        // The field named sizeAnimation is fed from getSize and positionAnimation from
        // getPosition; getPath uses them by those field names, so keep both sides consistent when
        // renaming.
        this.sizeAnimation = shapeData.getSize().createAnimation();
        this.positionAnimation = shapeData.getPosition().createAnimation();
        this.shapeData = shapeData;

        // Registering with the layer lets it drive both animations. The listeners added below then
        // report each change back here.
        layer.addAnimation(sizeAnimation);
        layer.addAnimation(positionAnimation);

        this.sizeAnimation.addUpdateListener(this);
        this.positionAnimation.addUpdateListener(this);
    }

    @Override
    public <T> void addValueCallback(T property, LottieValueCallback<T> callback) {
        // Only the ellipse size and position properties are handled. A callback for any other
        // property is ignored.
        if (property == LottieProperty.ELLIPSE_SIZE) {
            sizeAnimation.setValueCallback((LottieValueCallback<PointF>) callback);
        } else if (property == LottieProperty.POSITION) {
            positionAnimation.setValueCallback((LottieValueCallback<PointF>) callback);
        }
    }

    public final void invalidate() {
        // Clearing the flag first makes the redraw requested here rebuild the path instead of
        // reusing the cached one.
        dirty = false;
        drawable.invalidateSelf();
    }

    @Override
    public void onValueChanged() {
        invalidate();
    }

    @Override
    public void resolveKeypath(KeyPath keyPath, int depth, List<KeyPath> accumulator, KeyPath currentPartialKeyPath) {
        MathUtils.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath, this);
    }

    @Override
    public void setContents(List<Content> contentsBefore, List<Content> contentsAfter) {
        for (int i = 0; i < contentsBefore.size(); i++) {
            Content content = contentsBefore.get(i);
            if (content instanceof TrimPathContent) {
                TrimPathContent trimPath = (TrimPathContent) content;
                // Only SIMULTANEOUSLY trim paths are collected, and this object listens to each,
                // so trim changes also invalidate the outline. Java reads a static member through
                // a typed null without a NullPointerException.
                if (trimPath.getType() == ((ShapeTrimPath.Type) null).SIMULTANEOUSLY) {
                    this.trimPathContent.addPath(trimPath);
                    trimPath.addListener(this);
                }
            }
        }
    }

    @Override
    public String getName() {
        return contentName;
    }

    @Override
    public Path getPath() {
        if (dirty) {
            return path;
        }

        path.reset();

        // A hidden shape yields an empty path. It is still marked current, so repeated calls skip
        // the work until a value changes.
        if (this.shapeData.isHidden()) {
            dirty = true;
            return path;
        }

        PointF size = sizeAnimation.getValue();
        float halfWidth = size.x / 2f;
        float halfHeight = size.y / 2f;

        float cpOffsetX = 0f;
        float cpOffsetY = 0f;

        // 0.55228 is the usual cubic Bezier factor for a quarter ellipse. For a size of 100 by 60,
        // halfWidth 50 and halfHeight 30 give control offsets of about 27.61 and 16.57.
        float cpWidth = halfWidth * 0.55228f;
        float cpHeight = halfHeight * 0.55228f;

        path.reset();

        // Both branches start at the top point. Reversed runs top, left, bottom, right, and
        // otherwise top, right, bottom, left, so the flag flips the winding that trim paths
        // follow.
        if (shapeData.isReversed()) {
            path.moveTo(0, -halfHeight);
            path.cubicTo(cpOffsetX - cpWidth, -halfHeight, -halfWidth, cpOffsetY - cpHeight, -halfWidth, 0);
            path.cubicTo(-halfWidth, cpOffsetY + cpHeight, cpOffsetX - cpWidth, halfHeight, 0, halfHeight);
            path.cubicTo(cpOffsetX + cpWidth, halfHeight, halfWidth, cpOffsetY + cpHeight, halfWidth, 0);
            path.cubicTo(halfWidth, cpOffsetY - cpHeight, cpOffsetX + cpWidth, -halfHeight, 0, -halfHeight);
        } else {
            path.moveTo(0, -halfHeight);
            path.cubicTo(cpOffsetX + cpWidth, -halfHeight, halfWidth, cpOffsetY - cpHeight, halfWidth, 0);
            path.cubicTo(halfWidth, cpOffsetY + cpHeight, cpOffsetX + cpWidth, halfHeight, 0, halfHeight);
            path.cubicTo(cpOffsetX - cpWidth, halfHeight, -halfWidth, cpOffsetY + cpHeight, -halfWidth, 0);
            path.cubicTo(-halfWidth, cpOffsetY - cpHeight, cpOffsetX - cpWidth, -halfHeight, 0, -halfHeight);
        }

        // The curves are built around the origin and only then moved, so position is the centre.
        // Position (200, 100) puts the top point of the example at (200, 70).
        PointF position = positionAnimation.getValue();
        path.offset(position.x, position.y);

        path.close();

        // Trimming runs after the offset and close, so it cuts the final positioned outline.
        trimPathContent.applyTo(path);
        dirty = true;
        return path;
    }
}
