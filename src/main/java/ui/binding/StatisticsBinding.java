/*
 * Plain holder for the step tracker screen. bind passes 31 positional arguments, 11 of them views
 * looked up by id, and the constructor stores exactly those 11, mostly under generic names. Every
 * null in bind lands on a parameter the constructor ignores, so after bind a field is null only if
 * the layout lacks its id. The ArcSeekBar is reached as progressBar and the bar chart container as
 * container.
 */
package ui.binding;

import android.view.View;

import running.jogging.runtracker.runforweightloss.R;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.king.view.arcseekbar.ArcSeekBar;

public final class StatisticsBinding{


    public final LinearLayout rootLayout;

    public final TextView txtCircularLabelBottom;

    public final AppCompatImageView iconOne;

    public final AppCompatImageView iconTwo;

    public final AppCompatTextView titleText;

    public final AppCompatTextView subtitleText;

    public final AppCompatTextView labelOne;

    public final AppCompatTextView labelTwo;

    public final TextView labelFour;

    public final LinearLayout container;

    public final ArcSeekBar progressBar;

    /**
     * Guidelines, cards, the SwitchCompat and most box layouts are accepted but never stored.
     * Field names differ from parameter names: titleText holds txtgCollapseCur, subtitleText holds
     * txtInchesMax and txtCircularLabelBottom holds txtInchesStep.
     */
    public StatisticsBinding(LinearLayout rootLayout, ArcSeekBar arcProgressBar, LinearLayout barChartContainer,
                             AppCompatTextView txtgCollapseCur, AppCompatTextView txtTo2,
                             CardView card_rg_to, ConstraintLayout box_goal2, AppCompatTextView txtgDiv3,
                             AppCompatTextView txtgExtendTo, Guideline gExtMidLeft, Guideline gIconHorBound,
                             Guideline gSharedMidTop, Guideline gBottomMax, Guideline FirstLottieViewRightBar,
                             AppCompatImageView imgGoal2Near, AppCompatImageView imgRgCu, AppCompatImageView imgShiftPeriod,
                             AppCompatImageView imgScreenCircularShift, AppCompatImageView imgTypePeriod,
                             RelativeLayout imgChartShift, RelativeLayout box_goal3, ConstraintLayout box_circularshift,
                             RelativeLayout box_cir, RelativeLayout box_cir2, LinearLayout bar_chart, SwitchCompat spLineChart,
                             AppCompatTextView barStepHistoryTitle, AppCompatTextView tagWorkoutSource,
                             TextView txtInchesStep, AppCompatTextView txtInchesMax,
                             TextView txtWorkoutSourceCaption
                            ){
        this.rootLayout = rootLayout;
        this.container = barChartContainer;


        this.labelOne = barStepHistoryTitle;
        this.titleText = txtgCollapseCur;
        this.subtitleText = txtInchesMax;
        this.labelTwo = txtgDiv3;
        this.labelFour = txtWorkoutSourceCaption;

        this.txtCircularLabelBottom = txtInchesStep;
        this.iconOne = imgGoal2Near;
        this.progressBar = arcProgressBar;

        this.iconTwo = imgScreenCircularShift;

    }

    /** Binds activity_step_tracker; views that no field keeps are not looked up. */
    public static StatisticsBinding bind(View root) {
        // Positions decide the mapping: the 15th argument (imgGoal2Near) becomes iconOne, the 18th
        // (imgScreenCircularShift) becomes iconTwo and the 27th (barStepHistoryTitle) becomes
        // labelOne. The root must be a LinearLayout, or the cast throws ClassCastException.
        return new StatisticsBinding((LinearLayout) root, root.findViewById(R.id.arcProgressBar),
                root.findViewById(R.id.barChartContainer), root.findViewById(R.id.txtgCollapseCur), null, null, null,
                root.findViewById(R.id.txtgDiv3), null, null, null, null, null, null,
                root.findViewById(R.id.imgGoal2Near), null, null, root.findViewById(R.id.imgScreenCircularShift),
                null, null, null, null, null, null, null, null, root.findViewById(R.id.barStepHistoryTitle), null,
                root.findViewById(R.id.txtInchesStep), root.findViewById(R.id.txtInchesMax),
                root.findViewById(R.id.txtWorkoutSourceCaption));
    }
}
