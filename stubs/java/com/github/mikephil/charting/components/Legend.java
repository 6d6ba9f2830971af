package com.github.mikephil.charting.components;

/**
 * Stand-in for MPAndroidChart's legend (see charts.PieChart): when enabled, the chart draws a colour
 * swatch and the x label of each slice below the pie.
 */
public class Legend {
    private boolean enabled = true;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
