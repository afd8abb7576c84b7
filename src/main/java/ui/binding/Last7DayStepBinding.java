/*
 * Inflates last_7_day_step without a parent and finds the chart, the totals, the back image, the
 * banner frame and view once by id, keeping them as final fields.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.mikephil.charting.charts.BarChart;

import running.jogging.runtracker.runforweightloss.R;

/**
 * Views of last_7_day_step: the week's bar chart, total, average, back and banner.
 */
public final class Last7DayStepBinding {

    private final LinearLayout rootView;
    public final BarChart chart;
    public final ImageView imBack;
    public final TextView tvTotal;
    public final TextView tvAverage;
    public final FrameLayout frBanner;
    public final View view;

    /**
     * Private, so a binding is only made through inflate. An id that is not found leaves its field
     * null.
     */
    private Last7DayStepBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.chart = rootView.findViewById(R.id.chart);
        this.imBack = rootView.findViewById(R.id.imBack);
        this.tvTotal = rootView.findViewById(R.id.tvTotal);
        this.tvAverage = rootView.findViewById(R.id.tvAverage);
        this.frBanner = rootView.findViewById(R.id.frBanner);
        this.view = rootView.findViewById(R.id.view);
    }

    public static Last7DayStepBinding inflate(LayoutInflater inflater) {
        // With a null parent the inflater ignores the root's layout_ attributes. The cast needs
        // the layout's root to be a LinearLayout.
        return new Last7DayStepBinding((LinearLayout) inflater.inflate(R.layout.last_7_day_step, null, false));
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
