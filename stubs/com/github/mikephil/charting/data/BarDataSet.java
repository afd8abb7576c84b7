// Placeholder (runs area) for the home area's MPAndroidChart stand-in: only what ReportFragment calls.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

public class BarDataSet implements IBarDataSet {
    private List<BarEntry> values;
    private int color;
    private boolean highlightEnabled = true;

    public BarDataSet(List<BarEntry> values, String label) {
        this.values = values;
    }

    public List<BarEntry> getValues() { return values; }

    public void setValues(List<BarEntry> values) { this.values = values; }

    public int getEntryCount() { return values.size(); }

    public void notifyDataSetChanged() {
    }

    public void setColor(int color) { this.color = color; }

    public boolean isHighlightEnabled() { return highlightEnabled; }

    public void setHighlightEnabled(boolean enabled) { highlightEnabled = enabled; }
}
