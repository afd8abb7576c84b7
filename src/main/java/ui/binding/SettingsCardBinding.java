/*
 * Holder for a card-style settings row with a Lottie animation and a toggle. It has no factory
 * method, so the caller finds the twelve views and passes them in, and the constructor keeps nine
 * of them. Its SwitchButton is a different class from the one SettingsBinding uses, so the two
 * toggle fields are not interchangeable.
 */
package ui.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.airbnb.lottie.LottieAnimationView;
import com.kyleduo.switchbutton.SwitchButton;

public final class SettingsCardBinding  {

    public final RelativeLayout rootLayout;
    public final LottieAnimationView animation;
    public final SwitchButton toggle;
    public final FrameLayout container;
    public final ImageView icon;
    public final CardView card;
    public final TextView titleText;
    public final TextView subtitleText;

    public final TextView valueText;

    /**
     * valueTextSharedTextView, spareTextViewWithFrame and valueTextWithFrame are not stored.
     * lottieAnimationView is stored as animation and imageView as icon.
     */
    public SettingsCardBinding(RelativeLayout rootLayout, CardView card, FrameLayout container,
                           LottieAnimationView lottieAnimationView, ImageView imageView, LottieAnimationView valueTextSharedTextView,
                           SwitchButton toggle, TextView spareTextViewWithFrame, TextView titleText, TextView subtitleText,
                           TextView valueTextWithFrame, TextView valueText){
        this.rootLayout= rootLayout;
        this.card=card;
        this.container = container;
        this.animation = lottieAnimationView;
        this.icon=imageView;
        this.toggle = toggle;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText= valueText;
    }


}
