// Placeholder (runs area) for the home area's MPAndroidChart stand-in: only what ReportFragment calls.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
}
