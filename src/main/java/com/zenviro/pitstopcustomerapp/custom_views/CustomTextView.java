/*
 * Draws a gray line, 5 pixels thick, straight across the middle of a text view, on top of the text
 * the superclass draws. The paint is built once in the constructor and reused on every draw.
 */
package com.zenviro.pitstopcustomerapp.custom_views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.zenviro.pitstopcustomerapp.R;

/**
 * Text view that draws a horizontal line through its middle
 * using its own paint parameters.
 */
public class CustomTextView extends androidx.appcompat.widget.AppCompatTextView {

    public Paint paint;

    public CustomTextView(Context context, AttributeSet attrs){
        super(context,attrs);
        initPaint(context);
    }

    public final void initPaint(Context context){
        // The color comes from the gray_divider_line resource, so changing that resource changes
        // the line color.
        int color = context.getResources().getColor(R.color.gray_divider_line);
        paint = new Paint();
        paint.setColor(color);
        paint.setStrokeWidth(5);
    }

    @Override
    public void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);
        // This runs after super.onDraw, so the line covers the text instead of sitting under it;
        // getHeight()/2 is integer division, so a view 41 pixels high gets its line at y 20.
        canvas.drawLine(0, this.getHeight()/2, this.getWidth(), this.getHeight()/2, paint);
    }
}
