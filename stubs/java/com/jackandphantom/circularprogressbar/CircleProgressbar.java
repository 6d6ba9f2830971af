/*
 * Draws the ring with plain Canvas calls and ignores the AttributeSet except for passing it to
 * View, so XML attributes set nothing here, unlike the library, where they style the bar. Paints
 * start light grey and dark grey, 10 px wide, until the setters change them. setProgress is
 * private, so code outside this class can move the arc only with the 500 ms
 * setProgressWithAnimation or by touch.
 */
package com.jackandphantom.circularprogressbar;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Stand-in for CircularProgressbar's CircleProgressbar (not served by any registry here): a ring drawn
 * in a background colour, and over it an arc from twelve o'clock whose length is progress / max,
 * clockwise or not, with round or square ends. When touch is enabled, touching the ring sets the
 * progress. Only the members the app calls are here.
 */
public class CircleProgressbar extends View {
    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint foregroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF ring = new RectF();
    private ValueAnimator animator;
    private float maxProgress = 100f;
    private float progress;
    private boolean clockwise = true;
    private boolean touchEnabled = true;

    public CircleProgressbar(Context context) {
        this(context, null);
    }

    public CircleProgressbar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleProgressbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        backgroundPaint.setStyle(Paint.Style.STROKE);
        backgroundPaint.setColor(Color.LTGRAY);
        backgroundPaint.setStrokeWidth(10f);
        foregroundPaint.setStyle(Paint.Style.STROKE);
        foregroundPaint.setColor(Color.DKGRAY);
        foregroundPaint.setStrokeWidth(10f);
    }

    public void setForegroundProgressColor(int color) {
        foregroundPaint.setColor(color);
        invalidate();
    }

    /** In pixels. */
    public void setBackgroundProgressWidth(int width) {
        backgroundPaint.setStrokeWidth(width);
        invalidate();
    }

    /** In pixels. */
    public void setForegroundProgressWidth(int width) {
        foregroundPaint.setStrokeWidth(width);
        invalidate();
    }

    public void setRoundedCorner(boolean rounded) {
        foregroundPaint.setStrokeCap(rounded ? Paint.Cap.ROUND : Paint.Cap.BUTT);
        invalidate();
    }

    public void setClockwise(boolean clockwise) {
        this.clockwise = clockwise;
        invalidate();
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public float getMaxProgress() {
        return maxProgress;
    }

    public void setMaxProgress(float maxProgress) {
        this.maxProgress = maxProgress;
        invalidate();
    }

    private void setProgress(float progress) {
        this.progress = Math.max(0f, Math.min(progress, maxProgress));
        invalidate();
    }

    /** Moves the arc to the new progress over a short animation. */
    public void setProgressWithAnimation(float progress) {
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(this.progress, Math.max(0f, Math.min(progress, maxProgress)));
        animator.setDuration(500);
        animator.addUpdateListener(animation -> setProgress((float) animation.getAnimatedValue()));
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) {
            animator.cancel();
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float inset = Math.max(backgroundPaint.getStrokeWidth(), foregroundPaint.getStrokeWidth()) / 2f;
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(), getHeight() - getPaddingTop() - getPaddingBottom());
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - size) / 2f;
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2f;
        ring.set(left + inset, top + inset, left + size - inset, top + size - inset);
        canvas.drawOval(ring, backgroundPaint);
        float sweep = maxProgress > 0f ? 360f * progress / maxProgress : 0f;
        canvas.drawArc(ring, -90f, clockwise ? sweep : -sweep, false, foregroundPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled) {
            return super.onTouchEvent(event);
        }
        double degrees = Math.toDegrees(Math.atan2(event.getX() - getWidth() / 2f, getHeight() / 2f - event.getY()));
        float fromTop = (float) ((degrees + 360) % 360);
        setProgress(maxProgress * (clockwise ? fromTop : 360f - fromTop) / 360f);
        return true;
    }
}
