// Stand-in for MPAndroidChart (not served): the part of its bar chart that Last7DayStepActivity and
// ReportFragment call. It keeps the data it is given and draws plain bars.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import java.util.ArrayList;
import java.util.List;

public class BarDataSet implements IBarDataSet {
    private List<BarEntry> values;
    private final String label;
    private int color = 0xFF8CEAFF;
    private boolean drawValues = true;
    private boolean highlightEnabled = true;

    public BarDataSet(List<BarEntry> values, String label) {
        this.values = values == null ? new ArrayList<>() : values;
        this.label = label;
    }

    public List<BarEntry> getValues() { return values; }
    public void setValues(List<BarEntry> values) { this.values = values; }
    public String getLabel() { return label; }
    @Override public int getColor() { return color; }
    public void setColor(int color) { this.color = color; }
    public void setDrawValues(boolean enabled) { drawValues = enabled; }
    public boolean isDrawValuesEnabled() { return drawValues; }
    public boolean isHighlightEnabled() { return highlightEnabled; }
    public void setHighlightEnabled(boolean enabled) { highlightEnabled = enabled; }
    @Override public int getEntryCount() { return values.size(); }
    @Override public BarEntry getEntryForIndex(int index) { return values.get(index); }

    /** Values are read when drawn, so nothing is cached to refresh here. */
    public void notifyDataSetChanged() {}
}
