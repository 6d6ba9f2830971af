/*
 * Abstract RelativeLayout that inflates its layout into itself at construction and sizes and
 * positions itself at its natural size without a parent. Subclasses bind data and supply the draw
 * offsets.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

/**
 * View that draws itself onto a canvas shifted by subclass-defined offsets.
 */
public abstract class CanvasOffsetView extends RelativeLayout {
    private void setupLayoutResource(int layoutResource) {
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        // Inflating with this as root attaches the layout and returns this view, so the params,
        // measure and layout below apply to this view.
        View view = layoutInflater.inflate(layoutResource, this);
        view.setLayoutParams(new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT));

        // UNSPECIFIED specs let the content take its preferred size, and laying out at 0,0 lets
        // draw work without attaching to a window.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(widthSpec, heightSpec);

        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
    }

    public abstract void onBind(ItemHolder holder, ItemData itemData);

    /**
     * used for offsetting the draw canvas horizontally
     */
    public abstract int getOffsetX(float widthPx);

    /**
     * used for offsetting the draw canvas vertically
     */
    public abstract int getOffsetY(float heightPx);

    public void drawWithOffset(Canvas canvas, float spWidth, float spHeight) {
        // The shift is the given size plus the subclass offset: spWidth 100 with getOffsetX
        // returning -50 translates by 50.
        float offsetX = spWidth + getOffsetX(spWidth);
        float offsetY = spHeight + getOffsetY(spHeight);

        canvas.translate(offsetX, offsetY);
        this.draw(canvas);
        // Translating back restores the canvas so that later drawing on it is not shifted.
        canvas.translate(-offsetX, -offsetY);
    }

    protected CanvasOffsetView(Context context, int layoutResource) {
        super(context);
        setupLayoutResource(layoutResource);
    }
}
