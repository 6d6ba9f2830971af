package com.github.xizzhu.simpletooltip;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Stand-in for SimpleToolTip's tooltip view (SimpleToolTip is not served by any registry here): a
 * TextView in a rounded bubble with an arrow, laid over the window's content beside its anchor (above,
 * below, left or right as the gravity says). Tapping it dismisses it. Only the members the app calls are
 * here.
 */
public class ToolTipView extends TextView {
    /** Told when the tooltip is dismissed, by a tap on it, by dismiss() or when showFor's time is up. */
    public interface OnDismissListener {
        void onDismiss(ToolTipView toolTipView);
    }

    /** Told when the user taps the tooltip, just before it is dismissed. */
    public interface OnToolTipClickedListener {
        void onToolTipClicked(ToolTipView toolTipView);
    }

    private final Paint bubblePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path bubble = new Path();
    private final RectF body = new RectF();
    private final View anchor;
    private final ToolTip toolTip;
    private final int side;
    private final Runnable showRunnable = this::show;
    private final Runnable dismissRunnable = this::dismiss;
    private float arrowCenter;
    private OnDismissListener onDismissListener;
    private OnToolTipClickedListener onToolTipClickedListener;

    private ToolTipView(Context context, View anchor, ToolTip toolTip, int gravity) {
        super(context);
        this.anchor = anchor;
        this.toolTip = toolTip;
        int vertical = gravity & Gravity.VERTICAL_GRAVITY_MASK;
        int horizontal = Gravity.getAbsoluteGravity(gravity, anchor.getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        side = vertical == Gravity.TOP || vertical == Gravity.BOTTOM ? vertical
                : horizontal == Gravity.LEFT || horizontal == Gravity.RIGHT ? horizontal : Gravity.BOTTOM;
        setText(toolTip.text);
        setTextColor(toolTip.textColor);
        if (toolTip.textSize > 0) {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, toolTip.textSize);
        }
        int arrow = toolTip.arrowHeight;
        setPadding(toolTip.paddingLeft + (side == Gravity.RIGHT ? arrow : 0),
                toolTip.paddingTop + (side == Gravity.BOTTOM ? arrow : 0),
                toolTip.paddingRight + (side == Gravity.LEFT ? arrow : 0),
                toolTip.paddingBottom + (side == Gravity.TOP ? arrow : 0));
        bubblePaint.setColor(toolTip.backgroundColor);
        setOnClickListener(v -> {
            if (onToolTipClickedListener != null) {
                onToolTipClickedListener.onToolTipClicked(this);
            }
            dismiss();
        });
    }

    public void setOnDismissListener(OnDismissListener listener) {
        onDismissListener = listener;
    }

    public void setOnTooltipClickedListener(OnToolTipClickedListener listener) {
        onToolTipClickedListener = listener;
    }

    /** Lays the tooltip over the anchor's window, beside the anchor. */
    public void show() {
        if (getParent() != null || !(anchor.getRootView() instanceof ViewGroup)) {
            return;
        }
        ViewGroup root = (ViewGroup) anchor.getRootView();
        int[] rootOrigin = new int[2];
        int[] anchorOrigin = new int[2];
        root.getLocationInWindow(rootOrigin);
        anchor.getLocationInWindow(anchorOrigin);
        float anchorLeft = anchorOrigin[0] - rootOrigin[0];
        float anchorTop = anchorOrigin[1] - rootOrigin[1];
        measure(View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(root.getHeight(), View.MeasureSpec.AT_MOST));
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        float x;
        float y;
        if (side == Gravity.TOP || side == Gravity.BOTTOM) {
            x = Math.max(0, Math.min(anchorLeft + (anchor.getWidth() - width) / 2f, root.getWidth() - width));
            y = side == Gravity.TOP ? anchorTop - height : anchorTop + anchor.getHeight();
            arrowCenter = anchorLeft + anchor.getWidth() / 2f - x;
        } else {
            x = side == Gravity.LEFT ? anchorLeft - width : anchorLeft + anchor.getWidth();
            y = Math.max(0, Math.min(anchorTop + (anchor.getHeight() - height) / 2f, root.getHeight() - height));
            arrowCenter = anchorTop + anchor.getHeight() / 2f - y;
        }
        root.addView(this, new FrameLayout.LayoutParams(width, height));
        float slide = toolTip.animationPadding;
        setTranslationX(x + (side == Gravity.LEFT ? -slide : side == Gravity.RIGHT ? slide : 0));
        setTranslationY(y + (side == Gravity.TOP ? -slide : side == Gravity.BOTTOM ? slide : 0));
        setAlpha(0f);
        animate().translationX(x).translationY(y).alpha(1f).setDuration(200).start();
    }

    public void showDelayed(long delayMillis) {
        anchor.postDelayed(showRunnable, delayMillis);
    }

    /** Shows the tooltip and dismisses it when the time is up. */
    public void showFor(long durationMillis) {
        show();
        anchor.postDelayed(dismissRunnable, durationMillis);
    }

    /** Takes the tooltip away and tells the dismiss listener. */
    public void dismiss() {
        remove();
        if (onDismissListener != null) {
            onDismissListener.onDismiss(this);
        }
    }

    /** Takes the tooltip away, or keeps it from showing, and tells no one. */
    public void remove() {
        anchor.removeCallbacks(showRunnable);
        anchor.removeCallbacks(dismissRunnable);
        animate().cancel();
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float arrow = toolTip.arrowHeight;
        float radius = toolTip.cornerRadius;
        body.set(side == Gravity.RIGHT ? arrow : 0, side == Gravity.BOTTOM ? arrow : 0,
                getWidth() - (side == Gravity.LEFT ? arrow : 0), getHeight() - (side == Gravity.TOP ? arrow : 0));
        bubble.reset();
        bubble.addRoundRect(body, radius, radius, Path.Direction.CW);
        if (arrow > 0) {
            boolean vertical = side == Gravity.TOP || side == Gravity.BOTTOM;
            float low = radius + arrow;
            float center = Math.max(low, Math.min(arrowCenter, (vertical ? getWidth() : getHeight()) - low));
            Path tip = new Path();
            if (side == Gravity.TOP) {
                tip.moveTo(center - arrow, body.bottom);
                tip.lineTo(center, getHeight());
                tip.lineTo(center + arrow, body.bottom);
            } else if (side == Gravity.BOTTOM) {
                tip.moveTo(center - arrow, body.top);
                tip.lineTo(center, 0);
                tip.lineTo(center + arrow, body.top);
            } else if (side == Gravity.LEFT) {
                tip.moveTo(body.right, center - arrow);
                tip.lineTo(getWidth(), center);
                tip.lineTo(body.right, center + arrow);
            } else {
                tip.moveTo(body.left, center - arrow);
                tip.lineTo(0, center);
                tip.lineTo(body.left, center + arrow);
            }
            tip.close();
            bubble.addPath(tip);
        }
        canvas.drawPath(bubble, bubblePaint);
        super.onDraw(canvas);
    }

    public static class Builder {
        private final Context context;
        private View anchor;
        private ToolTip toolTip;
        private int gravity = Gravity.BOTTOM;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder withAnchor(View anchor) {
            this.anchor = anchor;
            return this;
        }

        public Builder withToolTip(ToolTip toolTip) {
            this.toolTip = toolTip;
            return this;
        }

        /** The side of the anchor the tooltip shows on: Gravity.TOP, BOTTOM, LEFT/START or RIGHT/END. */
        public Builder withGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public ToolTipView build() {
            return new ToolTipView(context, anchor, toolTip, gravity);
        }
    }
}
