// Placeholder (runs area) for the home area's MPAndroidChart stand-in: only what ReportFragment calls.
package com.github.mikephil.charting.interfaces.datasets;

public interface IBarDataSet {
    int getEntryCount();
}
