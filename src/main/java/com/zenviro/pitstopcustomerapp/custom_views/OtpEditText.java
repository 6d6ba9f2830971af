/*
 * An edit text with its background removed that draws its own OTP layout. It draws charCount
 * underlined slots across the padded width, with gaps between them, and puts each typed character
 * above its slot. onDraw never calls super, so only these lines and characters appear. initView
 * converts the gap value to pixels once, and onDraw works out the slot width again from the
 * current width on every draw.
 */
package com.zenviro.pitstopcustomerapp.custom_views;

import android.content.Context;
import android.graphics.Canvas;
import android.text.Editable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/** Text input box for OTP
 */
public class OtpEditText extends androidx.appcompat.widget.AppCompatEditText {

    public float textSize = 24f;
    public float charSpacing = 0; // width of each char slot
    public float charCount = 6;
    public float textBaselineOffset = 24f;

    public OtpEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public final void initView(Context context, AttributeSet attrs) {
        setBackgroundResource(0);
        float multi = context.getResources().getDisplayMetrics().density;
        // textSize is used as the gap between slots, converted from dp to pixels here. On a screen
        // with density 2, the 24 becomes 48.
        textSize = textSize * multi;
    }

    @Override
    public void onDraw(Canvas canvas) {
        int availableWidth = getWidth() - getPaddingRight() - getPaddingLeft();
        if (textSize < 0) {
            // A negative gap gives gaps as wide as the slots, so 600 pixels split over 11 equal
            // parts makes each part about 54.5.
            charSpacing = availableWidth / (charCount * 2f - 1f);
        } else {
            // Example: 600 pixels available with a gap of 48 gives (600 - 48*5)/6 = 60 pixels per
            // slot.
            charSpacing = (availableWidth - (textSize * (charCount - 1))) / charCount;
        }

        int startX = getPaddingLeft();
        int bottom = getHeight() - 3;

        Editable text = getText();
        int textLength = text.length();
        float[] textWidths = new float[textLength];
        getPaint().getTextWidths(getText(), 0, textLength, textWidths);

        for (int i = 0; i < charCount; i++) {
            canvas.drawLine(startX, bottom, startX + charSpacing, bottom, getPaint());

            // All charCount underlines are drawn whether or not there is text, but characters are
            // drawn only for typed positions. Characters past charCount are never shown.
            if (getText().length() > i) {
                float middle = startX + charSpacing / 2;
                // The baseline sits textBaselineOffset raw pixels above the underline; that offset
                // is not scaled by density.
                canvas.drawText(text, i, i + 1, middle - textWidths[0] / 2, bottom - textBaselineOffset, getPaint());
            }

            if (textSize < 0) {
                startX += charSpacing * 2;
            } else {
                // The next slot starts one slot width plus one gap later. With 60 and 48 as above,
                // the slots start at padding, padding+108, padding+216, and so on.
                startX += (charSpacing + textSize);
            }
        }
    }
}
