/*
 * Holds the views of two differently shaped detail layouts. One constructor takes a RelativeLayout
 * root with mostly image and linear-layout views; the other takes a ConstraintLayout root with
 * TextViews and ConstraintLayouts in the same roles. Fields whose view class differs between the
 * two constructors are typed Object, so a caller must know which constructor filled the binding
 * before casting. inflate builds from activity_run_in_detail and always uses the first
 * constructor.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import running.jogging.runtracker.runforweightloss.R;

public final class ReportItemBinding {

    public final FrameLayout container;
    public final LinearLayout headerLayout;
    /**
     * Typed Object because this is a LinearLayout from the first constructor and a TextView from
     * the second. The other Object fields work the same way; shareIcon, for instance, is an
     * AppCompatImageView or a ConstraintLayout.
     */
    public final Object leftLayout;
    public final Object rightLayout;
    public final Object bottomLayout;
    public final ImageView thumbnail;
    public final View divider;
    public final Object rootLayout;
    public final Object titleLabel;
    public final Object subtitleLabel;
    public final AppCompatImageView actionIcon;
    public final Object shareIcon;
    public final Object valueLabel;
    public final Object unitLabel;
    public final Object deleteIcon;
    public final Object editIcon;
    /**
     * Not final, and null by default. Only the first constructor writes extraView and extraFrame,
     * so after the second constructor both stay null.
     */
    public Object extraView=null;
    public Object extraFrame=null;

    /**
     * spareLayout is accepted but not stored.
     */
    public ReportItemBinding(RelativeLayout rootLayout, ImageView thumbnail, FrameLayout container, AppCompatImageView actionIcon,
            AppCompatImageView shareIcon, AppCompatImageView deleteIcon, AppCompatImageView editIcon,
            LinearLayout spareLayout, LinearLayout headerLayout,
            LinearLayout leftLayout, LinearLayout rightLayout, LinearLayout bottomLayout, AppCompatTextView titleLabel,
            AppCompatTextView subtitleLabel, AppCompatTextView valueLabel, AppCompatTextView unitLabel,
            View divider, View extraView, FrameLayout extraFrame){
        this.rootLayout=rootLayout;
        this.thumbnail=thumbnail;
        this.container =container;
        this.actionIcon =actionIcon;
        this.shareIcon = shareIcon;
        this.deleteIcon = deleteIcon;
        this.editIcon=editIcon;
        this.leftLayout=leftLayout;
        this.rightLayout=rightLayout;
        this.bottomLayout=bottomLayout;
        this.headerLayout = headerLayout;
        this.titleLabel = titleLabel;
        this.subtitleLabel = subtitleLabel;
        this.valueLabel = valueLabel;
        this.unitLabel = unitLabel;
        this.divider = divider;

        this.extraView = extraView;
        this.extraFrame = extraFrame;

    }

    /**
     * Fills the same fields from a ConstraintLayout-rooted layout. spareLayout, extraView and
     * extraFrame are passed in but not stored.
     */
    public ReportItemBinding(ConstraintLayout rootLayout, TextView editIcon, TextView leftLayout, TextView rightLayout,
                            FrameLayout container, ImageView thumbnail, AppCompatImageView actionIcon,
                            TextView bottomLayout, LinearLayout spareLayout, ConstraintLayout shareIcon,
                            LinearLayout headerLayout, ConstraintLayout deleteIcon, TextView titleLabel, TextView subtitleLabel,
                            TextView valueLabel, TextView unitLabel, TextView extraView, TextView extraFrame, View divider){
        this.rootLayout=rootLayout;
        this.editIcon=editIcon;
        this.leftLayout=leftLayout;
        this.rightLayout=rightLayout;
        this.container=container;
        this.thumbnail=thumbnail;
        this.actionIcon =actionIcon;
        this.bottomLayout=bottomLayout;
        this.shareIcon = shareIcon;
        this.headerLayout = headerLayout;
        this.deleteIcon = deleteIcon;
        this.titleLabel = titleLabel;
        this.subtitleLabel = subtitleLabel;
        this.valueLabel = valueLabel;
        this.unitLabel = unitLabel;
        this.divider = divider;
    }

    /** Inflates activity_run_in_detail, a layout of the first kind. Views it does not hold stay null. */
    public static ReportItemBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_run_in_detail, null, false);
        // The RelativeLayout cast on the first argument is what selects the first constructor,
        // since the second starts with a ConstraintLayout. After this call, titleLabel holds
        // txtRunDate, subtitleLabel txtRunDuration, valueLabel txtRunDistance and unitLabel
        // txtRunKcal. container, deleteIcon, editIcon, leftLayout, rightLayout, bottomLayout,
        // divider, extraView and extraFrame are null.
        return new ReportItemBinding((RelativeLayout) root, root.findViewById(R.id.imgRoute), null,
                root.findViewById(R.id.imgBack), root.findViewById(R.id.imgShare),
                null, null, null, root.findViewById(R.id.headerLayout), null, null, null,
                root.findViewById(R.id.txtRunDate), root.findViewById(R.id.txtRunDuration),
                root.findViewById(R.id.txtRunDistance), root.findViewById(R.id.txtRunKcal), null, null, null);
    }
}
