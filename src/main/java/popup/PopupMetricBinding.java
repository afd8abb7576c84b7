/*
 * Inflates popup_metric once and looks up its four views, which the caller wires to the km and
 * mile choices; getRoot hands out the inflated layout.
 */
package popup;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import running.jogging.runtracker.runforweightloss.R;

/**
 * Views of popup_metric, the km / mile choice of the Me screen.
 */
public final class PopupMetricBinding {

    private final LinearLayout rootView;
    public final LinearLayout layoutKm;
    public final LinearLayout layoutMile;
    public final TextView txtKm;
    public final TextView txtMile;

    private PopupMetricBinding(LinearLayout rootView) {
        this.rootView = rootView;
        // findViewById returns null for an id that is missing from the layout, so each such field
        // would be null.
        this.layoutKm = rootView.findViewById(R.id.layoutKm);
        this.layoutMile = rootView.findViewById(R.id.layoutMile);
        this.txtKm = rootView.findViewById(R.id.txtKm);
        this.txtMile = rootView.findViewById(R.id.txtMile);
    }

    public static PopupMetricBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the root's layout_ attributes are not applied. The root must be a
        // LinearLayout, or the cast throws.
        return new PopupMetricBinding((LinearLayout) inflater.inflate(R.layout.popup_metric, null, false));
    }

    public View getRoot() {
        return rootView;
    }
}
