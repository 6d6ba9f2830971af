/*
 * Draws a pie chart in layers. drawData, drawHighlighted and drawHole paint slices, highlights and
 * the hole into an off-screen bitmap the size of the view. drawExtras copies that bitmap onto the
 * view canvas and then draws the center text, while drawValues writes value and x labels straight
 * onto the canvas. drawData has to run first, because it creates, resizes and clears the bitmap
 * and bitmapCanvas that the other passes draw into. Slice positions come from the chart's
 * drawAngles and absoluteAngles arrays, scaled by the animator's phases.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.text.Layout;
import android.text.SpannableString;
import android.text.StaticLayout;
import android.text.TextPaint;

import com.github.mikephil.charting.charts.PieChart;

import java.util.List;

public class PieChartRenderer extends DataRenderer {
  public PieChart chart;
  
  /**
   * Off-screen buffer the size of the view. It stays null until drawData runs with a positive
   * size, and becomes null again after releaseBitmap.
   */
  public Bitmap bitmap;
  
  /**
   * Canvas over bitmap; slices, highlights and the hole are drawn here rather than on the view
   * canvas.
   */
  public Canvas bitmapCanvas;
  
  public Paint holePaint;
  
  public Paint transparentCirclePaint;
  
  public TextPaint entryLabelPaint;
  
  /**
   * Together with centerTextLastValue, holds the bounds and text used for the current
   * centerTextLayout, so the layout can be reused across frames.
   */
  public RectF centerTextLastBounds = new RectF();
  
  /**
   * Scratch rectangles for drawCenterText, reused instead of being allocated on each frame: index
   * 0 holds the circle area, index 1 the text bounds.
   */
  public RectF[] rectBuffer = new RectF[] { new RectF(), new RectF(), new RectF() };
  
  public StaticLayout centerTextLayout;
  
  public SpannableString centerTextLastValue;
  
  public PieChartRenderer(PieChart paramPieChart, ChartAnimator paramAnimator, ViewBounds paramViewBounds) {
    super(paramAnimator, paramViewBounds);
    this.chart = paramPieChart;
    // Flag 1 is Paint.ANTI_ALIAS_FLAG, and color -1 is opaque white.
    this.holePaint = new Paint(1);
    this.holePaint.setColor(-1);
    this.holePaint.setStyle(Paint.Style.FILL);
    this.transparentCirclePaint = new Paint(1);
    this.transparentCirclePaint.setColor(-1);
    this.transparentCirclePaint.setStyle(Paint.Style.FILL);
    // Alpha 105 of 255 makes the ring around the hole partly see-through.
    this.transparentCirclePaint.setAlpha(105);
    this.entryLabelPaint = new TextPaint(1);
    // -16777216 is 0xFF000000, opaque black.
    this.entryLabelPaint.setColor(-16777216);
    this.entryLabelPaint.setTextSize(ChartUtils.convertDpToPixel(12.0F));
    // valuePaint comes from DataRenderer. Values are drawn white and centered on their anchor
    // point.
    this.valuePaint.setTextSize(ChartUtils.convertDpToPixel(13.0F));
    this.valuePaint.setColor(-1);
    this.valuePaint.setTextAlign(Paint.Align.CENTER);
  }
  
  @Override
  public void drawData(Canvas canvas) {
    int width = (int)this.viewBounds.getViewWidth();
    int height = (int)this.viewBounds.getHeight();
    Bitmap current = this.bitmap;
    // The buffer is recreated when it is missing or the view size has changed. A zero or negative
    // size returns without drawing, since createBitmap rejects empty sizes.
    if (current == null || current.getWidth() != width || this.bitmap.getHeight() != height) {
      if (width <= 0 || height <= 0)
        return; 
      this.bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_4444);
      this.bitmapCanvas = new Canvas(this.bitmap);
    } 
    // Clears to transparent so the previous frame's slices do not remain.
    this.bitmap.eraseColor(0);
    for (PieDataSet dataSet : ((PieData)this.chart.getData()).getDataSets()) {
      if (dataSet.isVisible() && dataSet.getEntryCount() > 0)
        drawDataSet(canvas, dataSet); 
    } 
  }
  
  public void drawDataSet(Canvas canvas, PieDataSet dataSet) {
    float angle = this.chart.getRotationAngle();
    List<ChartEntry> entries = dataSet.getEntries();
    float[] drawAngles = this.chart.getDrawAngles();
    int j = 0;
    while (j < entries.size()) {
      float sliceAngle = drawAngles[j];
      float sliceSpace = dataSet.getSliceSpace();
      ChartEntry entry = entries.get(j);
      // empty slices and slices that are currently highlighted are skipped
      if (Math.abs(entry.getValue()) > 1.0E-6D && !this.chart.u(entry.getXIndex(), ((PieData)this.chart.getData()).getIndexOfDataSet(dataSet))) {
        this.renderPaint.setColor(dataSet.getColor(j)); 
        Canvas target = this.bitmapCanvas;
        RectF circleBox = this.chart.getCircleBox();
        // Half the slice space moves the start forward and shortens the sweep, opening a gap. For
        // example, a 90° slice with space 4 starts 2° later and sweeps 88° (at phaseY 1).
        float halfSpace = sliceSpace / 2.0F;
        target.drawArc(circleBox, (angle + halfSpace) * this.animator.getPhaseY(), ((sliceAngle - halfSpace) * this.animator.getPhaseY()), true, this.renderPaint);
      }
      // The angle advances even for skipped slices, so later slices keep their positions; phaseX
      // scales the step while the animation runs.
      angle += sliceAngle * this.animator.getPhaseX();
      j++;
    } 
  }
  
  @Override
  public void drawExtras(Canvas canvas) {
    // The hole is painted into the bitmap before the copy, so it covers the inner part of the
    // slices. With no bitmap, only the center text is drawn.
    if (this.bitmap != null) {
      drawHole(canvas);
      canvas.drawBitmap(this.bitmap, 0.0F, 0.0F, this.renderPaint);
    } 
    drawCenterText(canvas);
  }
  
  public void drawCenterText(Canvas canvas) {
    SpannableString centerText = this.chart.getCenterText();
    // Nothing is drawn unless chart.p() is true and there is center text.
    if (this.chart.p() && centerText != null) {
      PointF center = this.chart.getCenterCircleBox();
      boolean holeEnabled = this.chart.q();
      float innerRadius;
      // With q() and s() both true, the text area is the hole, whose radius is a percentage of the
      // chart radius: radius 200 and hole 50 give 100. Otherwise the full radius is used.
      if (holeEnabled && this.chart.s()) {
        innerRadius = this.chart.getRadius() * (this.chart.getHoleRadius() / 100.0F);
      } else {
        innerRadius = this.chart.getRadius();
      } 
      RectF[] buffer = this.rectBuffer;
      RectF holeRect = buffer[0];
      float x = center.x;
      holeRect.left = x - innerRadius;
      holeRect.top = center.y - innerRadius;
      holeRect.right = x + innerRadius;
      holeRect.bottom = center.y + innerRadius;
      RectF textBounds = buffer[1];
      textBounds.set(holeRect);
      float radiusPercent = this.chart.getCenterTextRadiusPercent();
      // radiusPercent is a fraction of the box. At 0.8, a 200-wide box is inset by 20 on each
      // side, leaving 160.
      if (radiusPercent > 0.0D)
        textBounds.inset((textBounds.width() - textBounds.width() * radiusPercent) / 2.0F, (textBounds.height() - textBounds.height() * radiusPercent) / 2.0F); 
      // the layout is only rebuilt when the text or its bounds changed
      if (!centerText.equals(this.centerTextLastValue) || !textBounds.equals(this.centerTextLastBounds)) {
        this.centerTextLastBounds.set(textBounds);
        this.centerTextLastValue = centerText;
        float width = this.centerTextLastBounds.width();
        // The layout width is rounded up and kept at 1 pixel or more.
        this.centerTextLayout = new StaticLayout((CharSequence)centerText, 0, centerText.length(), this.entryLabelPaint, (int)Math.max(Math.ceil(width), 1.0D), Layout.Alignment.ALIGN_CENTER, 1.0F, 0.0F, false);
      } 
      float layoutHeight = this.centerTextLayout.getHeight();
      canvas.save();
      // Centers the layout vertically: bounds 160 high and a layout 40 high start 60 below the
      // top.
      canvas.translate(textBounds.left, textBounds.top + (textBounds.height() - layoutHeight) / 2.0F);
      this.centerTextLayout.draw(canvas);
      // Undoes the translate so later drawing on this canvas is not offset.
      canvas.restore();
    } 
  }
  
  @Override
  public void drawValues(Canvas canvas) {
    PointF center = this.chart.getCenterCircleBox();
    float radius = this.chart.getRadius();
    float rotationAngle = this.chart.getRotationAngle();
    float[] drawAngles = this.chart.getDrawAngles();
    float[] absoluteAngles = this.chart.getAbsoluteAngles();
    // distance of the labels from the center, in the middle of the ring when the hole is drawn
    float labelRadius = radius - (this.chart.q() ? (radius - radius / 100.0F * this.chart.getHoleRadius()) / 2.0F : radius / 10.0F * 3.6F);
    ChartData chartData = (PieData)this.chart.getData();
    List dataSets = chartData.getDataSets();
    boolean drawXLabels = this.chart.r();
    // k runs across all data sets to index the chart-wide angle arrays, while j restarts for each
    // set.
    int k = 0;
    for (int i = 0; i < dataSets.size(); i++) {
      ChartDataSet dataSet = (PieDataSet)dataSets.get(i);
      if (dataSet.isDrawValuesEnabled() || drawXLabels) {
        applyValueTextStyle(dataSet);
        // One text line (the height of "Q" plus 4 dp) separates a value from its x label.
        float lineHeight = ChartUtils.calcTextHeight(this.valuePaint, "Q") + ChartUtils.convertDpToPixel(4.0F);
        List entries = dataSet.getEntries();
        // While the x animation runs, only the leading share of entries gets labels: 10 entries at
        // phaseX 0.35 give ceil(3.5) = 4.
        int count = Math.min((int)Math.ceil((entries.size() * this.animator.getPhaseX())), entries.size());
        for (int j = 0; j < count; j++) {
          ChartEntry entry = (ChartEntry)entries.get(j);
          float halfAngle = drawAngles[k] / 2.0F;
          double distance = labelRadius;
          // absoluteAngles[k] is where the slice ends, so subtracting half its sweep puts the
          // label at the slice's middle.
          float angle = rotationAngle + absoluteAngles[k] - halfAngle;
          float x = (float)(Math.cos(Math.toRadians((this.animator.getPhaseY() * angle))) * distance + center.x);
          float y = (float)(distance * Math.sin(Math.toRadians(((absoluteAngles[k] + rotationAngle - halfAngle) * this.animator.getPhaseY()))) + center.y);
          // When t() is true, the value is shown as a percentage of the sum: 25 of a total of 200
          // gives 12.5.
          float value = this.chart.t() ? entry.getValue() / chartData.getYValueSum() * 100.0F : entry.getValue();
          ValueFormatter formatter = dataSet.getValueFormatter();
          boolean drawValues = dataSet.isDrawValuesEnabled();
          // With both texts, the value sits at the point and the x label one line below. A single
          // text is moved half a line down instead, so it stays roughly centered on the point.
          if (drawXLabels && drawValues) {
            drawValue(canvas, formatter, value, entry, 0, x, y);
            // An x label is drawn only if the x value list has an entry at j.
            if (j < chartData.getXValCount())
              canvas.drawText((String)chartData.getXVals().get(j), x, y + lineHeight, this.valuePaint); 
          } else if (drawXLabels && !drawValues) {
            if (j < chartData.getXValCount())
              canvas.drawText((String)chartData.getXVals().get(j), x, y + lineHeight / 2.0F, this.valuePaint); 
          } else if (!drawXLabels && drawValues) {
            drawValue(canvas, formatter, value, entry, 0, x, y + lineHeight / 2.0F);
          } 
          k++;
        } 
      } 
    } 
  }
  
  public void drawHole(Canvas canvas) {
    if (this.chart.q()) {
      float transparentCircleRadius = this.chart.getTransparentCircleRadius();
      float holeRadius = this.chart.getHoleRadius();
      float radius = this.chart.getRadius();
      PointF center = this.chart.getCenterCircleBox();
      // Both radii are percentages of the chart radius, and the ring is drawn only when it is
      // wider than the hole. Its alpha is scaled by both animation phases, then restored so the
      // shared paint keeps its base alpha.
      if (transparentCircleRadius > holeRadius) {
        int alpha = this.transparentCirclePaint.getAlpha();
        this.transparentCirclePaint.setAlpha((int)(alpha * this.animator.getPhaseX() * this.animator.getPhaseY()));
        this.bitmapCanvas.drawCircle(center.x, center.y, radius / 100.0F * transparentCircleRadius, this.transparentCirclePaint);
        this.transparentCirclePaint.setAlpha(alpha);
      } 
      // The opaque hole is drawn last, covering the inner part of the ring.
      this.bitmapCanvas.drawCircle(center.x, center.y, radius / 100.0F * holeRadius, this.holePaint);
    } 
  }
  
  @Override
  public void drawHighlighted(Canvas canvas, Highlight[] highlights) {
    float rotationAngle = this.chart.getRotationAngle();
    float[] drawAngles = this.chart.getDrawAngles();
    float[] absoluteAngles = this.chart.getAbsoluteAngles();
    int i = 0;
    while (i < highlights.length) {
      int xIndex = highlights[i].getEntryIndex();
      // Entry indexes beyond drawAngles are skipped.
      if (xIndex < drawAngles.length) {
        PieDataSet dataSet = this.chart.getData().getDataSetByIndex(highlights[i].getDataSetIndex());
        if (dataSet != null && dataSet.isHighlightEnabled()) {
          // The slice starts where the previous one ends; the first slice starts at the rotation
          // angle alone.
          float startAngle = (rotationAngle + ((xIndex == 0) ? 0.0F : absoluteAngles[xIndex - 1])) * this.animator.getPhaseY();
          float sliceAngle = drawAngles[xIndex];
          float shift = dataSet.getSelectionShift();
          RectF rectF = this.chart.getCircleBox();
          // A new rectangle, grown by the selection shift on every side, lets the slice stick out
          // past the pie without changing the chart's circle box.
          rectF = new RectF(rectF.left - shift, rectF.top - shift, rectF.right + shift, rectF.bottom + shift);
          this.renderPaint.setColor(dataSet.getColor(xIndex));
          this.bitmapCanvas.drawArc(rectF, startAngle + dataSet.getSliceSpace() / 2.0F, (sliceAngle * this.animator.getPhaseY() - dataSet.getSliceSpace() / 2.0F), true, this.renderPaint);
        } 
      } 
      i++;
    } 
  }
  
  /**
   * recycle frees the pixels. Until the next drawData recreates the bitmap, drawExtras skips the
   * hole and the copy.
   */
  public void releaseBitmap() {
    Bitmap current = this.bitmap;
    if (current != null) {
      current.recycle();
      this.bitmap = null;
    } 
  }
  
  public Paint getHolePaint() {
    return this.holePaint;
  }
  
  public Paint getTransparentCirclePaint() {
    return this.transparentCirclePaint;
  }
  
  public TextPaint getEntryLabelPaint() {
    return this.entryLabelPaint;
  }
}
