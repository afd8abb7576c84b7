package ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Fields take the parameters of the same name. All are final, so each needs one assignment in the
 * constructor.
 */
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
     * imageCard and tagCard are adjacent CardView parameters, and the many TextViews share one
     * type, so argument order must match the layout.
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
}
