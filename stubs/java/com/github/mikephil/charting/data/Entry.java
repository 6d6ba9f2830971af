package com.github.mikephil.charting.data;

/**
 * Stand-in for MPAndroidChart's chart entry (MPAndroidChart is not served by any registry here; see
 * charts.PieChart): a value and the index of the x label it belongs to.
 */
public class Entry {
    private final float value;
    private final int xIndex;

    public Entry(float value, int xIndex) {
        this.value = value;
        this.xIndex = xIndex;
    }

    public float getVal() {
        return value;
    }

    public int getXIndex() {
        return xIndex;
    }
}
