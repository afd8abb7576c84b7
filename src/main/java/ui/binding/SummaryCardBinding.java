/*
 * Holds the views of the run history screen. inflate builds activity_view_history_run without a
 * parent and passes the root plus ten looked-up views into an 18-parameter constructor that stores
 * eleven fields. Field names do not follow the ids: titleText holds distanceValue, descText
 * durationValue, labelOne kcalValue and labelTwo paceValue.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import running.jogging.runtracker.runforweightloss.R;

public final class SummaryCardBinding {

    public final ConstraintLayout rootLayout;
    public final TextView titleText;
    public final ImageView iconOne;
    public final TextView descText;

    public final ImageView iconTwo;

    public final ImageView leftIcon;

    public final TextView labelOne;
    public final TextView labelTwo;

    public final LinearLayout headerLayout;
    public final RelativeLayout contentLayout;
    public final ConstraintLayout cardLayout;


    /**
     * imageContentLayout, imageCard, tagCard, featureTitle, featureText, tagText and timeText are
     * not stored. inflate passes null for exactly these seven, so every field is set after inflate
     * as long as its id is present.
     */
    public SummaryCardBinding(ConstraintLayout rootLayout, TextView descText, ImageView leftIcon,
                              RelativeLayout imageContentLayout, CardView imageCard, CardView tagCard,
                              ImageView iconTwo, LinearLayout headerLayout, RelativeLayout contentLayout,
                              ConstraintLayout cardLayout, TextView titleText, ImageView iconOne,
                              TextView featureTitle, TextView featureText, TextView labelOne,
                              TextView tagText, TextView timeText, TextView labelTwo){
        this.rootLayout= rootLayout;
        this.descText =descText;
        this.leftIcon = leftIcon;
        this.iconTwo =iconTwo;
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.cardLayout = cardLayout;
        this.titleText= titleText;
        this.iconOne = iconOne;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
    }

    /** Inflates activity_view_history_run. The views that no field keeps are not looked up. */
    public static SummaryCardBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_view_history_run, null, false);
        // leftIcon gets backButton, iconTwo gets shareButton, iconOne gets deleteButton,
        // contentLayout gets mainLayout and cardLayout gets infoLayout. With a null parent, the
        // root's XML layout parameters are not resolved against any container.
        return new SummaryCardBinding((ConstraintLayout) root, root.findViewById(R.id.durationValue),
                root.findViewById(R.id.backButton), null, null, null, root.findViewById(R.id.shareButton),
                root.findViewById(R.id.headerLayout), root.findViewById(R.id.mainLayout),
                root.findViewById(R.id.infoLayout), root.findViewById(R.id.distanceValue),
                root.findViewById(R.id.deleteButton), null, null, root.findViewById(R.id.kcalValue), null, null,
                root.findViewById(R.id.paceValue));
    }
}
