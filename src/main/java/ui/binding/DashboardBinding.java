/*
 * Plain holder for the views of the tabbed home screen, with no data binding runtime involved.
 * bind looks up each view it needs by id on the already inflated root and passes it into one long
 * positional constructor. That constructor copies a subset of its 54 parameters into 35 public
 * final fields, and bind passes null for every parameter it does not look up. After bind, 18
 * fields stay null: topImage, bottomImage, leftIcon, rightIcon, iconFive, closeIcon, headerLayout,
 * scrollView, panelFive, panelSeven, panelThree, labelSix through labelEleven, and progressBar.
 */
package ui.binding;

import android.view.View;

import running.jogging.runtracker.runforweightloss.R;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.king.view.arcseekbar.ArcSeekBar;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

public final class DashboardBinding {

    public final RelativeLayout rootLayout;
    public final ImageView topImage;
    public final ImageView bottomImage;
    /**
     * Holds the frameLayout parameter, which bind looks up as R.id.container.
     */
    public final FrameLayout container;
    public final ImageView leftIcon;
    public final ImageView rightIcon;
    public final AppCompatImageView iconOne;
    public final AppCompatImageView iconTwo;
    public final AppCompatImageView iconThree;
    public final AppCompatImageView iconFour;
    public final AppCompatImageView iconFive;
    public final TextView titleText;
    public final AppCompatImageView closeIcon;
    public final LinearLayout headerLayout;
    public final LinearLayout bodyLayout;
    public final ScrollView scrollView;
    public final LinearLayout panelFive;
    public final RelativeLayout panelOne;
    public final ConstraintLayout panelSeven;
    public final RelativeLayout panelTwo;
    public final LinearLayout panelThree;
    public final RelativeLayout panelFour;
    public final AppCompatTextView labelOne;
    public final RelativeLayout panelSix;
    public final AppCompatTextView labelTwo;
    public final TextView labelThree;
    public final AppCompatTextView labelFour;
    public final AppCompatTextView labelFive;
    public final AppCompatTextView labelSix;
    public final AppCompatTextView labelSeven;
    public final AppCompatTextView labelEight;
    public final AppCompatTextView labelNine;
    public final AppCompatTextView labelTen;
    public final AppCompatTextView labelEleven;
    /**
     * An ArcSeekBar. bind passes null in its slot (the 54th argument), so code that reaches the
     * binding through bind finds it null.
     */
    public final ArcSeekBar progressBar;

    /**
     * Many parameters have no field and are ignored. These include circularProgressBarView,
     * imgActivityDistance, imgOtherActionIcon, txtCircularLabelBottom, imgCircularMain,
     * topAppBarLayout, barChartContainer, boxLinear, boxP, boxL, and the txtAction, txtStats and
     * txtExtra views. Passing null for any of them has no effect.
     */
    public DashboardBinding(RelativeLayout rootLayout, ImageView topImage, ImageView bottomImage,
                            CircularProgressBar circularProgressBarView, FrameLayout frameLayout,
                            ImageView leftIcon, ImageView rightIcon, AppCompatImageView iconOne,
                            AppCompatImageView iconTwo, AppCompatImageView iconThree,
                            AppCompatImageView imgActivityDistance, AppCompatImageView iconFour,
                            AppCompatImageView imgOtherActionIcon, AppCompatImageView iconFive, TextView titleText,
                            TextView txtCircularLabelBottom, AppCompatImageView imgCircularMain, AppCompatImageView closeIcon,
                            RelativeLayout topAppBarLayout,
                            LinearLayout headerLayout, LinearLayout barChartContainer, LinearLayout bodyLayout,
                            ScrollView scrollView, LinearLayout panelFive,
                            RelativeLayout panelOne, ConstraintLayout panelSeven, RelativeLayout panelTwo,
                            LinearLayout panelThree, RelativeLayout panelFour, LinearLayout boxLinear,
                            AppCompatTextView labelOne, RelativeLayout panelSix, ConstraintLayout boxP,
                            RelativeLayout boxL, AppCompatTextView labelTwo,
                            TextView labelThree, AppCompatTextView txtActionCalLabel, AppCompatTextView labelFour,
                            AppCompatTextView labelFive, AppCompatTextView labelSix, AppCompatTextView labelSeven,
                            AppCompatTextView txtActionDistance, AppCompatTextView labelEight, AppCompatTextView labelNine,
                            AppCompatTextView txtStatsCalLabel, AppCompatTextView txtStatsCal, AppCompatTextView txtStatsTimeLabel,
                            AppCompatTextView labelTen, AppCompatTextView txtStatsDistLabel,
                            AppCompatTextView labelEleven, AppCompatTextView txtExtraLabel, AppCompatTextView txtExtraValue,
                            AppCompatTextView txtExtraUnit, ArcSeekBar progressBar){
        this.rootLayout= rootLayout;
        this.topImage = topImage;
        this.bottomImage = bottomImage;

        this.container = frameLayout;

        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;

        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.iconFour = iconFour;
        this.iconFive = iconFive;

        this.titleText = titleText;

        this.closeIcon = closeIcon;

        this.headerLayout = headerLayout;
        this.bodyLayout = bodyLayout;
        this.scrollView = scrollView;
        this.panelFive = panelFive;

        this.panelOne = panelOne;

        this.panelSeven = panelSeven;
        this.panelTwo = panelTwo;
        this.panelThree = panelThree;
        this.panelFour = panelFour;
        this.labelOne = labelOne;
        this.panelSix = panelSix;

        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.labelSix = labelSix;
        this.labelSeven = labelSeven;
        this.labelEight = labelEight;
        this.labelNine = labelNine;
        this.labelTen = labelTen;
        this.labelEleven = labelEleven;

        this.progressBar=progressBar;
    }

    /** Binds activity_main, the tabbed home; views that no field keeps are not looked up. */
    public static DashboardBinding bind(View root) {
        // Only an argument's position ties a view to a field: the 22nd argument is bodyLayout, the
        // 25th panelOne and the 39th labelFive. Each findViewById result is cast to its
        // parameter's type by inference, so an id whose view has another class throws
        // ClassCastException here, while an absent id gives null. The root itself must be a
        // RelativeLayout.
        return new DashboardBinding((RelativeLayout) root, null, null, null, root.findViewById(R.id.container),
                null, null, root.findViewById(R.id.iconOne), root.findViewById(R.id.iconTwo),
                root.findViewById(R.id.iconThree), null, root.findViewById(R.id.iconFour), null, null,
                root.findViewById(R.id.titleText), null, null, null, null, null, null,
                root.findViewById(R.id.bodyLayout), null, null, root.findViewById(R.id.panelOne), null,
                root.findViewById(R.id.panelTwo), null, root.findViewById(R.id.panelFour), null,
                root.findViewById(R.id.labelOne), root.findViewById(R.id.panelSix), null, null,
                root.findViewById(R.id.labelTwo), root.findViewById(R.id.labelThree), null,
                root.findViewById(R.id.labelFour), root.findViewById(R.id.labelFive), null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null);
    }
}
