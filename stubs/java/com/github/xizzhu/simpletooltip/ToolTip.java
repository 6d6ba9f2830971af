package com.github.xizzhu.simpletooltip;

import android.graphics.Color;

/**
 * Stand-in for SimpleToolTip's tooltip description (SimpleToolTip is not served by any registry here;
 * see ToolTipView, which shows it): the text and how it looks.
 */
public class ToolTip {
    final CharSequence text;
    final int textColor;
    final int textSize;
    final int backgroundColor;
    final int cornerRadius;
    final int arrowHeight;
    final int animationPadding;
    final int paddingLeft;
    final int paddingTop;
    final int paddingRight;
    final int paddingBottom;

    private ToolTip(Builder builder) {
        text = builder.text;
        textColor = builder.textColor;
        textSize = builder.textSize;
        backgroundColor = builder.backgroundColor;
        cornerRadius = builder.cornerRadius;
        arrowHeight = builder.arrowHeight;
        animationPadding = builder.animationPadding;
        paddingLeft = builder.paddingLeft;
        paddingTop = builder.paddingTop;
        paddingRight = builder.paddingRight;
        paddingBottom = builder.paddingBottom;
    }

    public static class Builder {
        private CharSequence text = "";
        private int textColor = Color.WHITE;
        private int textSize;
        private int backgroundColor = Color.DKGRAY;
        private int cornerRadius;
        private int arrowHeight;
        private int animationPadding;
        private int paddingLeft;
        private int paddingTop;
        private int paddingRight;
        private int paddingBottom;

        public Builder withText(CharSequence text) {
            this.text = text;
            return this;
        }

        public Builder withTextColor(int color) {
            textColor = color;
            return this;
        }

        /** In pixels; 0 keeps the default text size. */
        public Builder withTextSize(int pixels) {
            textSize = pixels;
            return this;
        }

        public Builder withBackgroundColor(int color) {
            backgroundColor = color;
            return this;
        }

        public Builder withCornerRadius(int pixels) {
            cornerRadius = pixels;
            return this;
        }

        /** The height of the arrow that points at the anchor, in pixels. */
        public Builder withArrowHeight(int pixels) {
            arrowHeight = pixels;
            return this;
        }

        /** How far, in pixels, the tooltip slides towards the anchor as it appears. */
        public Builder withAnimationPadding(int pixels) {
            animationPadding = pixels;
            return this;
        }

        public Builder withPadding(int left, int top, int right, int bottom) {
            paddingLeft = left;
            paddingTop = top;
            paddingRight = right;
            paddingBottom = bottom;
            return this;
        }

        public ToolTip build() {
            return new ToolTip(this);
        }
    }
}
