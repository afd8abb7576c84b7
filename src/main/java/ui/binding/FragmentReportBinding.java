/*
 * Wraps a report view that is already inflated: bind does no inflation and finds the stat texts,
 * the chart and btnMore once by id.
 */
package ui.binding;

import android.view.View;
import android.widget.TextView;

import com.github.mikephil.charting.charts.BarChart;

import running.jogging.runtracker.runforweightloss.R;

/** Views of fragment_report. */
public final class FragmentReportBinding {

    /**
     * Kept as a plain View, so any root type works and no cast can fail here.
     */
    public final View root;
    public final TextView txtDistance;
    public final TextView txtCalories;
    public final TextView txtTime;
    public final TextView txtPace;
    public final TextView txtCurrentWeek;
    public final TextView tvDailyAverage;
    public final BarChart chart;
    public final TextView btnMore;

    private FragmentReportBinding(View root) {
        this.root = root;
        // findViewById returns null for an id that is not under root, so a field is null when its
        // view is absent.
        txtDistance = root.findViewById(R.id.txtDistance);
        txtCalories = root.findViewById(R.id.txtCalories);
        txtTime = root.findViewById(R.id.txtTime);
        txtPace = root.findViewById(R.id.txtPace);
        txtCurrentWeek = root.findViewById(R.id.txtCurrentWeek);
        tvDailyAverage = root.findViewById(R.id.tvDailyAverage);
        chart = root.findViewById(R.id.chart);
        btnMore = root.findViewById(R.id.btnMore);
    }

    public static FragmentReportBinding bind(View root) {
        return new FragmentReportBinding(root);
    }
}
