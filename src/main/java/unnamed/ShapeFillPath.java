/*
 * Builds the Android Path for one animated shape and caches it until something changes. The
 * constructor registers the shape's animation with the layer and listens for its updates, and
 * setContents also subscribes to earlier trim paths that run in simultaneous mode. Each update
 * calls invalidatePath, which clears the valid flag and asks the drawable to redraw. The next
 * getPath then rebuilds from the current animation value and applies the collected trims.
 */
package unnamed;

import android.graphics.Path;

import java.util.List;

public class ShapeFillPath implements ContentListener, BaseKeyframeAnimation.AnimationListener {
    public final Path path = new Path();
    public PathOperations shapeModifiers = new PathOperations();
    public final BaseKeyframeAnimation<?, Path> shapeAnimation;

    public final LottieDrawable callback;
    /**
     * False until getPath first builds the path, and reset to false by every invalidation.
     */
    public boolean pathValid;
    public final boolean hidden;

    public ShapeFillPath(LottieDrawable callback, BaseLayer baseLayer, ShapePathModel fill) {
        fill.validate();
        this.hidden = fill.isHidden();
        this.callback = callback;
        shapeAnimation = fill.getShapePath().createAnimation();
        baseLayer.addAnimation(shapeAnimation);
        shapeAnimation.addUpdateListener(this);
    }

    public final void invalidatePath() {
        pathValid = false;
        callback.invalidateSelf();
    }

    @Override
    public void onValuesChanged() {
        invalidatePath();
    }

    @Override
    public void setContents(List<Content> contentsBefore, List<Content> contentsAfter) {
        // Only contents that come before this shape are scanned, and only simultaneous trims are
        // kept; each kept trim both reshapes the path and invalidates it when its values change.
        for (int i = 0; i < contentsBefore.size(); i++) {
            Content content = contentsBefore.get(i);
            if (content instanceof TrimPathContent) {
                TrimPathContent trimPath = (TrimPathContent) content;
                if (trimPath.getMode() == TrimPathModel.Type.SIMULTANEOUSLY) {
                    shapeModifiers.addPath(trimPath);
                    trimPath.addListener(this);
                }
            }
        }
    }

    @Override
    public Path getPath() {
        if (pathValid) {
            return path;
        }
        // Clearing first means a hidden shape returns an empty path.
        path.reset();

        if (hidden) {
            // The empty result is still marked valid, so repeated calls skip all work until the
            // next invalidation.
            pathValid = true;
            return path;
        }

        path.set(shapeAnimation.getValue());
        // Even-odd filling makes overlapping subpaths cut holes instead of filling solid.
        path.setFillType(Path.FillType.EVEN_ODD);
        // Trims are applied after the animated shape has been copied in, so they act on the
        // current frame.
        shapeModifiers.applyTo(path);
        pathValid = true;

        return path;
    }
}
