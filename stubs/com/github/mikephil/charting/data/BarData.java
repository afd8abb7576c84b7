// Stand-in for MPAndroidChart (not served): the part of its bar chart that Last7DayStepActivity and
// ReportFragment call. It keeps the data it is given and draws plain bars.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import java.util.ArrayList;
import java.util.List;

public class BarData {
    private final List<IBarDataSet> dataSets;

    public BarData(List<IBarDataSet> dataSets) {
        this.dataSets = new ArrayList<>(dataSets);
    }

    public int getDataSetCount() { return dataSets.size(); }
    public IBarDataSet getDataSetByIndex(int index) { return dataSets.get(index); }

    /** The highest bar over all sets, at least 0. */
    public float getYMax() {
        // Starting at 0 makes all-negative data give 0, unlike MPAndroidChart, whose maximum can
        // be negative.
        float max = 0f;
        for (IBarDataSet set : dataSets) {
            for (int i = 0; i < set.getEntryCount(); i++) max = Math.max(max, set.getEntryForIndex(i).getY());
        }
        return max;
    }

    /** Values are read when drawn, so nothing is cached to refresh here. */
    public void notifyDataChanged() {}
}
