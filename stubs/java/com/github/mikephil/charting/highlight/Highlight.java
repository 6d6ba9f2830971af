package com.github.mikephil.charting.highlight;

/** Stand-in for MPAndroidChart's highlight (see charts.PieChart): the slice that is pulled out. */
public class Highlight {
    private final int xIndex;

    public Highlight(int xIndex) {
        this.xIndex = xIndex;
    }

    public int getXIndex() {
        return xIndex;
    }
}
