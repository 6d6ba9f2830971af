/*
 * Implements the card API by keeping a ShapeDrawing as the host's background and routing each
 * property read and write through it. initialize builds the drawable from the color, radius and
 * elevations, copies the host's corner-overlap flag into it, installs it as the background and
 * then computes padding. The setters for elevation, radius and corner overlap each call
 * updatePadding afterwards, so the host's minimum size and shadow padding follow the drawable;
 * setMaxElevation does not. initStatic installs a corner drawer in a static ShapeDrawing field,
 * and that drawer reuses this instance's tempBounds on every draw.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

public class CardViewDelegateImpl implements CardViewApi {
    /**
     * Scratch rect for the corner drawer: a square of side 2 * (radius + 0.5) centred on the
     * origin, rewritten before the arcs are drawn instead of being allocated per draw.
     */
    public final RectF tempBounds = new RectF();

    @Override
    public void initialize(
            CardViewHost cardView, Context context, ColorStateList backgroundColor, float radius, float elevation, float maxElevation) {
        ShapeDrawing ShapeDrawing =
                createRoundRectDrawable(context, backgroundColor, radius, elevation, maxElevation);
        ShapeDrawing.setPreventCornerOverlap(cardView.getPreventCornerOverlap());
        cardView.setCardBackground(ShapeDrawing);
        // Must come after setCardBackground, because updatePadding reads the drawable back through
        // getCardBackground.
        updatePadding(cardView);
    }

    @Override
    public void initStatic() {
        // The drawer is assigned to a static field on ShapeDrawing, so it is not limited to this
        // card's drawable.
        ShapeDrawing.roundRectDrawer =
                new ShapeDrawing.RoundRectDrawer() {
                    @Override
                    public void drawRoundRect(
                            Canvas canvas, RectF bounds, float cornerRadius, Paint paint) {
                        // innerBounds is the corner diameter; the next two values are the
                        // horizontal and vertical distances between opposite arc centres, e.g. a
                        // 100x60 bounds with radius 10 gives 79 and 39.
                        float innerBounds = 2 * cornerRadius;
                        float halfInnerBounds = bounds.width() - innerBounds - 1;
                        float halfInnerVerticalBounds = bounds.height() - innerBounds - 1;
                        // Radii under 1 skip the arcs and the top and bottom strips, so only the
                        // final rect from top + radius to bottom - radius is drawn.
                        if (cornerRadius >= 1f) {
                            float rectXOffset = cornerRadius + 0.5f;
                            tempBounds.set(-rectXOffset, -rectXOffset, rectXOffset, rectXOffset);
                            // Saved so the translate and rotate steps below can be undone in one
                            // call, leaving the later drawRect calls in plain bounds coordinates.
                            int saved = canvas.save();
                            // Moves the origin to the top-left arc centre; with radius 10 that is
                            // left + 10.5, top + 10.5.
                            canvas.translate(bounds.left + rectXOffset, bounds.top + rectXOffset);
                            // The 180 to 270 degree wedge is the top-left quarter of the circle;
                            // each later arc reuses this same sweep.
                            canvas.drawArc(tempBounds, 180, 90, true, paint);
                            canvas.translate(halfInnerBounds, 0);
                            // Each 90 degree turn points the x axis along the next edge, so the
                            // translates walk the origin clockwise: 10.5 + 79 = 89.5 across the
                            // top, then 39 down to 49.5, then back left to 10.5.
                            canvas.rotate(90);
                            canvas.drawArc(tempBounds, 180, 90, true, paint);
                            canvas.translate(halfInnerVerticalBounds, 0);
                            canvas.rotate(90);
                            canvas.drawArc(tempBounds, 180, 90, true, paint);
                            canvas.translate(halfInnerBounds, 0);
                            canvas.rotate(90);
                            canvas.drawArc(tempBounds, 180, 90, true, paint);
                            // Returns the canvas to the matrix it had before save.
                            canvas.restoreToCount(saved);
                            // Draw the connected rect that fills between the rounded corners.
                            canvas.drawRect(
                                    bounds.left + rectXOffset - 1f,
                                    bounds.top,
                                    bounds.right - rectXOffset + 1f,
                                    bounds.top + rectXOffset,
                                    paint);
                            // Like the top strip, this reaches 1 pixel into each arc's span
                            // horizontally, e.g. x from 9.5 to 90.5 for a 100-wide bounds with
                            // radius 10.
                            canvas.drawRect(
                                    bounds.left + rectXOffset - 1f,
                                    bounds.bottom - rectXOffset,
                                    bounds.right - rectXOffset + 1f,
                                    bounds.bottom,
                                    paint);
                        }
                        // Edge rectangle to fill the rest space.
                        canvas.drawRect(
                                bounds.left, bounds.top + cornerRadius, bounds.right, bounds.bottom - cornerRadius, paint);
                    }
                };
    }

    @Override
    public void setBackgroundColor(CardViewHost cardView, ColorStateList color) {
        getCardDrawable(cardView).setColor(color);
    }

    @Override
    public ColorStateList getBackgroundColor(CardViewHost cardView) {
        return getCardDrawable(cardView).getColor();
    }

    @Override
    public float getElevation(CardViewHost cardView) {
        return getCardDrawable(cardView).getElevation();
    }

    @Override
    public void setElevation(CardViewHost cardView, float elevation) {
        getCardDrawable(cardView).setElevation(elevation);
        updatePadding(cardView);
    }

    @Override
    public float getMinHeight(CardViewHost cardView) {
        return getCardDrawable(cardView).getMinHeight();
    }

    @Override
    public float getMinWidth(CardViewHost cardView) {
        return getCardDrawable(cardView).getMinWidth();
    }

    @Override
    public float getRadius(CardViewHost cardView) {
        return getCardDrawable(cardView).getCornerRadius();
    }

    @Override
    public float getMaxElevation(CardViewHost cardView) {
        return getCardDrawable(cardView).getMaxElevation();
    }

    @Override
    public void setMaxElevation(CardViewHost cardView, float maxElevation) {
        getCardDrawable(cardView).setMaxElevation(maxElevation);
    }

 

    /**
     * Left empty, so a compat padding change does not trigger updatePadding here.
     */
    @Override
    public void onCompatPaddingChanged(CardViewHost cardView) {}

    @Override
    public void onPreventCornerOverlapChanged(CardViewHost cardView) {
        getCardDrawable(cardView).setPreventCornerOverlap(cardView.getPreventCornerOverlap());
        updatePadding(cardView);
    }

    @Override
    public void updatePadding(CardViewHost cardView) {
        Rect shadowPadding = new Rect();
        // getShadowPadding fills the Rect passed to it, so a fresh Rect is made on each call.
        getCardDrawable(cardView).getShadowPadding(shadowPadding);
        cardView.setMinSize(
                (int) Math.ceil(getMinWidth(cardView)), (int) Math.ceil(getMinHeight(cardView)));
        cardView.setShadowPadding(shadowPadding.left, shadowPadding.top, shadowPadding.right, shadowPadding.bottom);
    }

    @Override
    public void setRadius(CardViewHost cardView, float radius) {
        getCardDrawable(cardView).setCornerRadius(radius);
        updatePadding(cardView);
    }

    public final ShapeDrawing createRoundRectDrawable(
            Context context,
            ColorStateList backgroundColor,
            float radius,
            float elevation,
            float maxElevation) {
        return new ShapeDrawing(context.getResources(), backgroundColor, radius, elevation, maxElevation);
    }

    /**
     * Every accessor depends on this cast, so initialize must already have installed a
     * ShapeDrawing as the host's background.
     */
    public final ShapeDrawing getCardDrawable(CardViewHost cardView) {
        return (ShapeDrawing) cardView.getCardBackground();
    }
}
