package com.colormoon.readmoretextview;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

/**
 * Stand-in for ReadMoreOption (readmore-textview, not on Maven Central): shortens a text to the
 * given number of lines and adds a "more" label that shows the whole text, and a "less" label
 * that shortens it again. Only the members the app calls.
 */
public class ReadMoreOption {

    private final int length;
    private final String moreLabel;
    private final String lessLabel;
    private final int moreColor;
    private final int lessColor;
    private final boolean underline;

    private ReadMoreOption(Builder builder) {
        length = builder.length;
        moreLabel = builder.moreLabel;
        lessLabel = builder.lessLabel;
        moreColor = builder.moreColor;
        lessColor = builder.lessColor;
        underline = builder.underline;
    }

    public void addReadMoreTo(TextView textView, CharSequence text) {
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setMaxLines(length);
        textView.setText(text);
        textView.post(() -> shorten(textView, text));
    }

    private void shorten(TextView textView, CharSequence text) {
        if (textView.getLayout() == null || textView.getLayout().getLineCount() <= length) {
            textView.setMaxLines(Integer.MAX_VALUE);
            return;
        }
        int end = textView.getLayout().getLineEnd(length - 1) - moreLabel.length() - 1;
        SpannableStringBuilder shortText = new SpannableStringBuilder(text.subSequence(0, Math.max(0, end))).append(' ');
        append(shortText, moreLabel, moreColor, v -> expand(textView, text));
        textView.setMaxLines(Integer.MAX_VALUE);
        textView.setText(shortText);
    }

    private void expand(TextView textView, CharSequence text) {
        SpannableStringBuilder longText = new SpannableStringBuilder(text).append(' ');
        append(longText, lessLabel, lessColor, v -> addReadMoreTo(textView, text));
        textView.setText(longText);
    }

    private void append(SpannableStringBuilder builder, String label, int color, View.OnClickListener listener) {
        int start = builder.length();
        builder.append(label);
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                listener.onClick(widget);
            }

            @Override
            public void updateDrawState(TextPaint paint) {
                paint.setColor(color);
                paint.setUnderlineText(underline);
            }
        }, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    public static class Builder {
        private int length = 2;
        private String moreLabel = "read more";
        private String lessLabel = "read less";
        private int moreColor;
        private int lessColor;
        private boolean underline;

        public Builder(Context context) {
        }

        /** The length in lines (type 1) or characters (type 2); shortened by lines here. */
        public Builder textLength(int length, int type) {
            this.length = length;
            return this;
        }

        public Builder moreLabel(String label) {
            moreLabel = label;
            return this;
        }

        public Builder lessLabel(String label) {
            lessLabel = label;
            return this;
        }

        public Builder moreLabelColor(int color) {
            moreColor = color;
            return this;
        }

        public Builder lessLabelColor(int color) {
            lessColor = color;
            return this;
        }

        /**
         * The flag is ignored in this stub, so showing the whole text never animates, unlike the
         * library, where expandAnimation(true) animates the change between the short and the whole
         * text.
         */
        public Builder expandAnimation(boolean animate) {
            return this;
        }

        public Builder underline(boolean underline) {
            this.underline = underline;
            return this;
        }

        public ReadMoreOption build() {
            return new ReadMoreOption(this);
        }
    }
}
