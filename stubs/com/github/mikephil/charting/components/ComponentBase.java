// Stand-in for MPAndroidChart (not served): the part of its bar chart that Last7DayStepActivity and
// ReportFragment call. It keeps the data it is given and draws plain bars.
package com.github.mikephil.charting.components;

/** A chart part (axis, legend, description) that can be switched off and coloured. */
public class ComponentBase {
    private boolean enabled = true;
    private boolean drawGridLines = true;
    private int textColor = 0xFF000000;

    public boolean isEnabled() { return enabled; }
    public void setEnabled(boolean enabled) { this.enabled = enabled; }
    public int getTextColor() { return textColor; }
    public void setTextColor(int color) { textColor = color; }
    public boolean isDrawGridLinesEnabled() { return drawGridLines; }
    public void setDrawGridLines(boolean enabled) { drawGridLines = enabled; }
}
