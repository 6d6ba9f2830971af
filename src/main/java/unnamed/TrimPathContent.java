/*
 * Represents a trim-path modifier of an animated shape: it makes keyframe animations for the trim
 * start, end and offset, registers them with the owning layer so they advance with it, and listens
 * to each one. Any change in any of the three is forwarded to the listeners added through
 * addListener, so dependent contents can recompute their trimmed paths. The hidden flag and shape
 * type are read once from the model and do not change afterwards.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class TrimPathContent implements Content,
                                        BaseKeyframeAnimation.AnimationListener {

    public final List<BaseKeyframeAnimation.AnimationListener> listeners = new ArrayList<>();
    public final ShapeTrimPath.Type shapeType;
    public final BaseKeyframeAnimation<?, Float> startAnimation;
    public final BaseKeyframeAnimation<?, Float> endAnimation;
    public final BaseKeyframeAnimation<?, Float> offsetAnimation;
    public final boolean hidden;

    /**
     * Each animation is added to the layer and also observed by this object; without
     * addUpdateListener, value changes would not reach the listeners.
     */
    public TrimPathContent(BaseLayer layer, ShapeTrimPath trimPath) {
        trimPath.getName();
        this.hidden = trimPath.isHidden();
        this.shapeType = trimPath.getType();
        this.startAnimation = trimPath.getStart()
                .createAnimation();
        this.endAnimation = trimPath.getEnd()
                .createAnimation();
        this.offsetAnimation = trimPath.getOffset()
                .createAnimation();
        layer.addAnimation(startAnimation);
        layer.addAnimation(endAnimation);
        layer.addAnimation(offsetAnimation);
        startAnimation.addUpdateListener(this);
        endAnimation.addUpdateListener(this);
        offsetAnimation.addUpdateListener(this);
    }

    @Override
    public void onValueChanged() {
        // The size is re-read on every pass, so a listener added during dispatch is also called in
        // the same pass.
        for (int i = 0; i < listeners.size(); i++) {
            listeners.get(i).onValueChanged();
        }
    }

    @Override
    public void setContents(List<Content> contentsBefore, List<Content> contentsAfter) {

    }

    public ShapeTrimPath.Type getShapeType() {
        return shapeType;
    }

    public BaseKeyframeAnimation<?, Float> getOffsetAnimation() {
        return offsetAnimation;
    }

    public BaseKeyframeAnimation<?, Float> getStartAnimation() {
        return startAnimation;
    }

    public BaseKeyframeAnimation<?, Float> getEndAnimation() {
        return endAnimation;
    }

    public boolean isHidden() {
        return hidden;
    }

    /**
     * The same listener added twice is notified twice per change.
     */
    public void addListener(BaseKeyframeAnimation.AnimationListener listener) {
        listeners.add(listener);
    }
}
