// Stand-in for MPAndroidChart (not served): the part of its bar chart that Last7DayStepActivity and
// ReportFragment call. It keeps the data it is given and draws plain bars.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import com.github.mikephil.charting.components.ComponentBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

public class BarChart extends View {
    private final Paint paint = new Paint();
    private final ComponentBase description = new ComponentBase();
    private final ComponentBase legend = new ComponentBase();
    private final ComponentBase axisLeft = new ComponentBase();
    private final ComponentBase axisRight = new ComponentBase();
    private final XAxis xAxis = new XAxis();
    private BarData data;

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ComponentBase getDescription() { return description; }
    public ComponentBase getLegend() { return legend; }
    public ComponentBase getAxisLeft() { return axisLeft; }
    public ComponentBase getAxisRight() { return axisRight; }
    public XAxis getXAxis() { return xAxis; }
    public BarData getData() { return data; }

    public void setData(BarData data) {
        this.data = data;
        invalidate();
    }

    public void notifyDataSetChanged() { invalidate(); }

    // Touch, zoom, value labels, shadows, grid and animation are not drawn by this stand-in.
    public void setMaxVisibleValueCount(int count) {}
    public void setPinchZoom(boolean enabled) {}
    public void setScaleEnabled(boolean enabled) {}
    public void setDrawBarShadow(boolean enabled) {}
    public void setDrawGridBackground(boolean enabled) {}
    public void setFitBars(boolean enabled) {}
    /**
     * Ignores the duration and redraws at once, unlike MPAndroidChart, which animates the bars
     * rising over the given milliseconds.
     */
    public void animateY(int durationMillis) { invalidate(); }

    /** One bar per entry, side by side in entry order, scaled to the highest value. */
    @Override
    protected void onDraw(Canvas canvas) {
        if (data == null || data.getDataSetCount() == 0) return;
        float max = data.getYMax();
        // Only the first data set is drawn, and the axes, legend and description kept above are
        // never drawn, unlike MPAndroidChart, which draws every set together with those
        // components.
        IBarDataSet set = data.getDataSetByIndex(0);
        int count = set.getEntryCount();
        if (count == 0 || max <= 0f) return;
        float slot = (float) getWidth() / count;
        paint.setColor(set.getColor());
        for (int i = 0; i < count; i++) {
            float top = getHeight() * (1f - set.getEntryForIndex(i).getY() / max);
            canvas.drawRect(i * slot + slot * 0.15f, top, (i + 1) * slot - slot * 0.15f, getHeight(), paint);
        }
    }
}
