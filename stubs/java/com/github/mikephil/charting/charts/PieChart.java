package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.highlight.Highlight;

import java.util.List;
import java.util.Locale;

/**
 * Stand-in for MPAndroidChart's PieChart (MPAndroidChart is not served by any registry here): a plain
 * View that draws each entry as an arc whose angle is its share of the total, with an optional hole,
 * value texts, slice labels, description and legend, and that the user can turn with a finger. Only
 * the members the app calls are here.
 */
public class PieChart extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF box = new RectF();
    private final Legend legend = new Legend();
    private PieData data;
    private Highlight[] highlights;
    private String description = "";
    private boolean usePercentValues;
    private boolean drawSliceText = true;
    private boolean rotationEnabled = true;
    private float holeRadius = 50f;
    private float transparentCircleRadius = 55f;
    private float rotationAngle = 270f;
    private float touchAngle;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public PieData getData() {
        return data;
    }

    public void setData(PieData data) {
        this.data = data;
        invalidate();
    }

    public Legend getLegend() {
        return legend;
    }

    public void setDescription(String description) {
        this.description = description == null ? "" : description;
    }

    /** Values are written as their percentage of the total instead of as given. */
    public void setUsePercentValues(boolean enabled) {
        usePercentValues = enabled;
    }

    /** Each slice's x label is written on it. */
    public void setDrawSliceText(boolean enabled) {
        drawSliceText = enabled;
        invalidate();
    }

    public boolean isRotationEnabled() {
        return rotationEnabled;
    }

    public void setRotationEnabled(boolean enabled) {
        rotationEnabled = enabled;
    }

    /** In percent of the pie's radius; 0 draws a full pie. */
    public float getHoleRadius() {
        return holeRadius;
    }

    public void setHoleRadius(float percent) {
        holeRadius = percent;
    }

    /** In percent of the pie's radius: a half-transparent ring around the hole. */
    public float getTransparentCircleRadius() {
        return transparentCircleRadius;
    }

    public void setTransparentCircleRadius(float percent) {
        transparentCircleRadius = percent;
    }

    /** Where the first slice starts, in degrees clockwise from three o'clock. */
    public float getRotationAngle() {
        return rotationAngle;
    }

    public void setRotationAngle(float degrees) {
        rotationAngle = degrees % 360f;
        invalidate();
    }

    /** The slices named are drawn pulled out of the pie; null pulls none. */
    public void highlightValues(Highlight[] highlights) {
        this.highlights = highlights;
        invalidate();
    }

    private boolean isHighlighted(int xIndex) {
        if (highlights != null) {
            for (Highlight highlight : highlights) {
                if (highlight != null && highlight.getXIndex() == xIndex) {
                    return true;
                }
            }
        }
        return false;
    }

    private float px(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        PieDataSet dataSet = data == null ? null : data.getDataSet();
        List<Entry> entries = dataSet == null ? null : dataSet.getEntries();
        float total = 0f;
        for (int i = 0; entries != null && i < entries.size(); i++) {
            total += Math.abs(entries.get(i).getVal());
        }
        // With no data set, or only zero values, this stub draws nothing at all, whereas the
        // library's chart writes its no-data text when no data is set.
        if (total <= 0f) {
            return;
        }
        List<String> labels = data.getXVals();
        float labelSize = px(12);
        float bottom = getHeight() - getPaddingBottom()
                - (legend.isEnabled() ? labelSize * 2f : 0f) - (description.isEmpty() ? 0f : labelSize * 1.5f);
        float left = getPaddingLeft();
        float width = getWidth() - left - getPaddingRight();
        float height = bottom - getPaddingTop();
        float radius = Math.min(width, height) / 2f - px(8);
        if (radius <= 0f) {
            return;
        }
        float cx = left + width / 2f;
        float cy = getPaddingTop() + height / 2f;
        float shift = px(6);
        float angle = rotationAngle;
        paint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < entries.size(); i++) {
            Entry entry = entries.get(i);
            float sweep = 360f * Math.abs(entry.getVal()) / total;
            float gap = sweep > dataSet.getSliceSpace() ? dataSet.getSliceSpace() : 0f;
            float middle = (float) Math.toRadians(angle + sweep / 2f);
            float dx = isHighlighted(entry.getXIndex()) ? (float) Math.cos(middle) * shift : 0f;
            float dy = isHighlighted(entry.getXIndex()) ? (float) Math.sin(middle) * shift : 0f;
            box.set(cx - radius + dx, cy - radius + dy, cx + radius + dx, cy + radius + dy);
            paint.setColor(dataSet.getColor(i));
            canvas.drawArc(box, angle + gap / 2f, sweep - gap, true, paint);
            angle += sweep;
        }
        if (transparentCircleRadius > holeRadius && holeRadius > 0f) {
            paint.setColor(Color.argb(105, 255, 255, 255));
            canvas.drawCircle(cx, cy, radius * transparentCircleRadius / 100f, paint);
        }
        if (holeRadius > 0f) {
            paint.setColor(Color.WHITE);
            canvas.drawCircle(cx, cy, radius * holeRadius / 100f, paint);
        }
        drawSliceTexts(canvas, dataSet, labels, total, cx, cy, radius);
        textPaint.setTextSize(labelSize);
        textPaint.setColor(Color.DKGRAY);
        if (!description.isEmpty()) {
            textPaint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(description, getWidth() - getPaddingRight(), getHeight() - getPaddingBottom() - labelSize / 2f, textPaint);
        }
        if (legend.isEnabled()) {
            textPaint.setTextAlign(Paint.Align.LEFT);
            float x = left;
            float y = bottom + labelSize * 1.5f;
            for (int i = 0; i < entries.size(); i++) {
                paint.setColor(dataSet.getColor(i));
                canvas.drawRect(x, y - labelSize * 0.8f, x + labelSize * 0.8f, y, paint);
                x += labelSize * 1.2f;
                int xIndex = entries.get(i).getXIndex();
                String label = labels != null && xIndex < labels.size() ? labels.get(xIndex) : "";
                canvas.drawText(label, x, y, textPaint);
                x += textPaint.measureText(label) + labelSize;
            }
        }
    }

    private void drawSliceTexts(Canvas canvas, PieDataSet dataSet, List<String> labels, float total, float cx, float cy,
                                float radius) {
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(dataSet.getValueTextColor());
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, dataSet.getValueTextSize(),
                getResources().getDisplayMetrics()));
        float textRadius = holeRadius > 0f ? radius * (1f + holeRadius / 100f) / 2f : radius * 0.64f;
        float angle = rotationAngle;
        List<Entry> entries = dataSet.getEntries();
        for (Entry entry : entries) {
            float sweep = 360f * Math.abs(entry.getVal()) / total;
            double middle = Math.toRadians(angle + sweep / 2f);
            float x = cx + (float) Math.cos(middle) * textRadius;
            float y = cy + (float) Math.sin(middle) * textRadius;
            float value = usePercentValues ? entry.getVal() / total * 100f : entry.getVal();
            String label = labels != null && entry.getXIndex() < labels.size() ? labels.get(entry.getXIndex()) : "";
            boolean drawLabel = drawSliceText && !label.isEmpty();
            if (dataSet.isDrawValuesEnabled()) {
                String text = String.format(Locale.getDefault(), "%.1f", value) + (usePercentValues ? " %" : "");
                canvas.drawText(text, x, drawLabel ? y : y + textPaint.getTextSize() / 3f, textPaint);
                y += textPaint.getTextSize();
            }
            if (drawLabel) {
                canvas.drawText(label, x, y, textPaint);
            }
            angle += sweep;
        }
    }

    /** Dragging a finger round the centre turns the pie with it. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // This stub only handles turning: a tap highlights no slice, and the pie stops as soon as
        // the finger lifts. The library highlights the tapped slice and, by default, lets a flung
        // pie slow down gradually.
        if (!rotationEnabled || data == null) {
            return super.onTouchEvent(event);
        }
        float angle = (float) Math.toDegrees(Math.atan2(event.getY() - getHeight() / 2f, event.getX() - getWidth() / 2f));
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            getParent().requestDisallowInterceptTouchEvent(true);
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            setRotationAngle(rotationAngle + angle - touchAngle);
        }
        touchAngle = angle;
        return true;
    }
}
