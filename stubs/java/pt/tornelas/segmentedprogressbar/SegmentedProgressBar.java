package pt.tornelas.segmentedprogressbar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.viewpager.widget.ViewPager;

/**
 * Stand-in for SegmentedProgressBar (not served by any registry here): a story-style bar of segments,
 * drawn side by side, that fill one after the other, each in SEGMENT_MILLIS. The segment shown is the
 * page the tied ViewPager shows; the listener hears of each move and of the end. Only the members the
 * app calls are here.
 */
public class SegmentedProgressBar extends View {
    private static final long SEGMENT_MILLIS = 5000L;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager viewPager;
    private SegmentedProgressBarListener listener;
    private ValueAnimator animator;
    private int segmentCount = 1;
    private int position;
    private float progress;

    public SegmentedProgressBar(Context context) {
        super(context);
    }

    public SegmentedProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SegmentedProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
    }

    public void setListener(SegmentedProgressBarListener listener) {
        this.listener = listener;
    }

    public void setSegmentCount(int count) {
        segmentCount = Math.max(1, count);
        position = Math.min(position, segmentCount - 1);
        invalidate();
    }

    /** Starts, or resumes, filling the current segment. */
    public void start() {
        pause();
        ValueAnimator filling = ValueAnimator.ofFloat(progress, 1f);
        filling.setDuration((long) (SEGMENT_MILLIS * (1f - progress)));
        filling.setInterpolator(new LinearInterpolator());
        filling.addUpdateListener(animation -> {
            progress = (float) animation.getAnimatedValue();
            invalidate();
        });
        filling.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (animation == animator) {
                    animator = null;
                    next();
                }
            }
        });
        animator = filling;
        filling.start();
    }

    /** Stops filling, keeping what is filled. */
    public void pause() {
        ValueAnimator running = animator;
        animator = null;
        if (running != null) {
            running.cancel();
        }
    }

    /** Fills the current segment and moves on, or finishes after the last one. */
    public void next() {
        if (position < segmentCount - 1) {
            setPosition(position + 1);
            return;
        }
        pause();
        progress = 1f;
        invalidate();
        if (listener != null) {
            listener.onFinished();
        }
    }

    /** Shows segment {@code position}, the ones before it filled, and starts filling it. */
    public void setPosition(int position) {
        pause();
        int previous = this.position;
        this.position = Math.max(0, Math.min(position, segmentCount - 1));
        progress = 0f;
        if (viewPager != null) {
            viewPager.setCurrentItem(this.position);
        }
        if (listener != null && previous != this.position) {
            listener.onPageChanged(this.position, previous);
        }
        start();
    }

    @Override
    protected void onDetachedFromWindow() {
        pause();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float gap = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float bottom = getHeight() - getPaddingBottom();
        float width = (getWidth() - left - getPaddingRight() - gap * (segmentCount - 1)) / segmentCount;
        float radius = (bottom - top) / 2f;
        for (int i = 0; i < segmentCount; i++) {
            float x = left + i * (width + gap);
            paint.setColor(Color.argb(90, 255, 255, 255));
            canvas.drawRoundRect(x, top, x + width, bottom, radius, radius, paint);
            float filled = i < position ? 1f : i == position ? progress : 0f;
            if (filled > 0f) {
                paint.setColor(Color.WHITE);
                canvas.drawRoundRect(x, top, x + width * filled, bottom, radius, radius, paint);
            }
        }
    }
}
