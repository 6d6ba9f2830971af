package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class ChartData<T extends ChartDataSet<? extends ChartEntry>> {

    /** maximum y-value in the value array */
    public float yMax = 0f;

    /** the minimum y-value in the value array */
    public float yMin = 0f;

    /** maximum y-value for the left axis */
    public float leftMax = 0f;

    /** minimum y-value for the left axis */
    public float leftMin = 0f;

    /** maximum y-value for the right axis */
    public float rightMax = 0f;

    /** minimum y-value for the right axis */
    public float rightMin = 0f;

    /** total y-value sum */
    public float yValueSum = 0f;

    /** total number of entries in all data sets */
    public int entryCount = 0;

    public int highestVisibleXIndex = 0;

    public int animationPhase = 0;

    public float xValAverageLength = 0f;

    /** the x-values the chart represents */
    public List<String> xVals;

    /** list that holds all DataSets the ChartData object represents */
    public List<T> dataSets;

    public ChartData() {
        xVals = new ArrayList<String>();
        dataSets = new ArrayList<T>();
    }

    public ChartData(List<String> xVals, List<T> dataSets) {
        this.xVals = xVals;
        this.dataSets = dataSets;

        this.recalculate();
    }

    /**
     * Throws if any DataSet holds more entries than there are x-values.
     */
    public final void verifyDataSetLengths() {

        if (dataSets == null)
            return;

        for (int i = 0; i < dataSets.size(); i++) {

            if (dataSets.get(i).getEntries().size() > xVals.size())
                throw new IllegalArgumentException(
                        "One or more of the DataSet Entry arrays are longer than the x-values array of this ChartData object.");
        }
    }

    /**
     * Calculates the sum of all y-values in this ChartData object.
     */
    public void calcYValueSum() {
        yValueSum = 0;

        if (dataSets == null)
            return;

        for (int i = 0; i < dataSets.size(); i++)
            yValueSum += Math.abs(dataSets.get(i).getYValueSum());
    }

    /**
     * Calculates the minimum and maximum y values overall and per axis.
     *
     * @param highestVisibleX the highest x-index which is still visible on the
     *            chart
     */
    public void calcMinMax(int highestVisibleX, int animationPhase) {

        if (dataSets == null || dataSets.size() < 1) {
            yMax = 0f;
            yMin = 0f;
        } else {

            this.highestVisibleXIndex = highestVisibleX;
            this.animationPhase = animationPhase;

            yMin = Float.MAX_VALUE;
            yMax = -Float.MAX_VALUE;

            for (int i = 0; i < dataSets.size(); i++) {
                dataSets.get(i).calcMinMax(highestVisibleX, animationPhase);

                if (dataSets.get(i).getYMin() < yMin)
                    yMin = dataSets.get(i).getYMin();

                if (dataSets.get(i).getYMax() > yMax)
                    yMax = dataSets.get(i).getYMax();
            }

            if (yMin == Float.MAX_VALUE) {
                yMin = 0.f;
                yMax = 0.f;
            }

            T firstLeft = getFirstLeftDataSet();

            if (firstLeft != null) {

                leftMax = firstLeft.getYMax();
                leftMin = firstLeft.getYMin();

                for (T dataSet : dataSets) {
                    if (dataSet.getAxisSide() == ChartYAxis.Side.LEFT) {
                        if (dataSet.getYMin() < leftMin)
                            leftMin = dataSet.getYMin();
                        if (dataSet.getYMax() > leftMax)
                            leftMax = dataSet.getYMax();
                    }
                }
            }

            T firstRight = getFirstRightDataSet();

            if (firstRight != null) {

                rightMax = firstRight.getYMax();
                rightMin = firstRight.getYMin();

                for (T dataSet : dataSets) {

                    if (dataSet.getAxisSide() == ChartYAxis.Side.RIGHT) {
                        if (dataSet.getYMin() < rightMin)
                            rightMin = dataSet.getYMin();
                        if (dataSet.getYMax() > rightMax)
                            rightMax = dataSet.getYMax();
                    }
                }
            }

            // in case there is only one axis, adjust the second accordingly
            applyFallbackRanges(firstLeft, firstRight);
        }
    }

    /**
     * Returns the Entry object for the given highlight, or null if its DataSet
     * index is out of range.
     */
    public ChartEntry getEntryForHighlight(ChartHighlight highlight) {

        if (highlight.getDataSetIndex() >= dataSets.size())
            return null;
        else {
            return dataSets.get(highlight.getDataSetIndex()).getEntryForXIndex(
                    highlight.getXIndex());
        }
    }

    /**
     * Returns the DataSet object with the given index.
     */
    public T getDataSetByIndex(int index) {

        if (dataSets == null || index < 0 || index >= dataSets.size())
            return null;

        return dataSets.get(index);
    }

    public List<T> getDataSets() {
        return dataSets;
    }

    public final void calcXValAverageLength() {

        if (xVals.size() <= 0) {
            xValAverageLength = 1;
            return;
        }

        float sum = 1f;
        for (int i = 0; i < xVals.size(); i++)
            sum += xVals.get(i).length();

        xValAverageLength = sum / xVals.size();
    }

    /**
     * Returns the first DataSet from the datasets-array that has it's dependency set to
     * left axis.
     *
     * @return the first DataSet which depends on the left axis.
     */
    public T getFirstLeftDataSet() {

        for (T dataSet : dataSets) {
            if (dataSet.getAxisSide() == ChartYAxis.Side.LEFT) {
                return dataSet;
            }
        }
        return null;
    }


    /**
     * Returns the first DataSet from the datasets-array that has it's dependency set to
     * right axis.
     *
     * @return the first DataSet which depends on the right axis.
     */
    public T getFirstRightDataSet() {

        for (T dataSet : dataSets) {
            if (dataSet.getAxisSide() == ChartYAxis.Side.RIGHT) {
                return dataSet;
            }
        }
        return null;
    }

    /**
     * Returns the index of the provided DataSet inside the DataSets array of
     * this data object. Returns -1 if the DataSet was not found.
     *
     * @param dataSet the dataset to search for
     * @return index in the DataSets array of this data object
     */
    public int getDataSetIndex(T dataSet) {
        for (int i = 0; i < dataSets.size(); i++) {
            if (dataSets.get(i) == dataSet)
                return i;
        }
        return -1;
    }

    /**
     * Returns the number of DataSets, 0 if there are none.
     */
    public int getDataSetCount() {
        if (dataSets == null)
            return 0;
        return dataSets.size();
    }

    public float getXValAverageLength() {
        return xValAverageLength;
    }

    public int getXValCount() {
        return xVals.size();
    }

    public void calcEntryCount() {
        entryCount = 0;

        if (dataSets == null)
            return;

        for (int i = 0; i < dataSets.size(); i++)
            entryCount += dataSets.get(i).getEntryCount();
    }

    /**
     * Returns the array of x-values this ChartData object represents.
     */
    public List<String> getXVals() {
        return xVals;
    }

    public float getYMax() {
        return yMax;
    }

    /**
     * Get the maximum y-value for the given axis dependency, provide Left or
     * Right here
     */
    public float getYMaxForAxis(ChartYAxis.Side which) {
        return which == ChartYAxis.Side.LEFT ? leftMax : rightMax;
    }

    public float getYMin() {
        return yMin;
    }

    /**
     * the y-axis minimum value for the specified axis
     */
    public float getYMinForAxis(ChartYAxis.Side which) {

        return which == ChartYAxis.Side.LEFT ? leftMin : rightMin;
    }

    /**
     * Returns the total number of y-values across all DataSet objects the this
     * object represents.
     */
    public int getEntryCount() {
        return entryCount;
    }

    /**
     * Returns total y-value sum across all DataSet objects the this object
     * represents.
     */
    public float getYValueSum() {
        return yValueSum;
    }

    /**
     * In case there is one axis with data, the fallback data for the other will be taken.
     */
    public final void applyFallbackRanges(T firstLeft, T firstRight) {

        if (firstLeft == null) {
            leftMax = rightMax;
            leftMin = rightMin;
        } else if (firstRight == null) {
            rightMax = leftMax;
            rightMin = leftMin;
        }
    }

    /**
     * Does all calculations necessary for the range of this chart data and
     * prepares the DataSets as well.
     */
    public void recalculate() {
        verifyDataSetLengths();
        calcMinMax(highestVisibleXIndex, animationPhase);
        calcYValueSum();
        calcEntryCount();
        calcXValAverageLength();
    }

    /**
     * Sets the color for all DataSets this ChartData object holds.
     *
     * @param color
     */
    public void setColorForAll(int color) {
        for (T dataSet : dataSets)
            dataSet.setValueColor(color);
    }

    /**
     * Sets the text size of all DataSets this ChartData object holds.
     *
     * @param size the text size
     */
    public void setTextSizeForAll(float size) {
        for (T dataSet : dataSets)
            dataSet.setValueTextSize(size);
    }
}
