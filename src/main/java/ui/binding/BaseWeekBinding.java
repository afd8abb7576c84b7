/*
 * Abstract data-binding base with the same shape as BaseDayBinding. It passes the component, root
 * and local field count to ViewDataBinding and keeps an icon, a content LinearLayout and five text
 * views as public final fields. A subclass decides which layout view fills each field through the
 * order of its super-call arguments.
 */
package ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class BaseWeekBinding extends ViewDataBinding {



    public final AppCompatImageView iconView;
    public final LinearLayout contentLayout;
    public final AppCompatTextView labelOne;
    public final AppCompatTextView labelTwo;
    public final AppCompatTextView labelThree;

    public final AppCompatTextView labelFour;

    public final AppCompatTextView labelFive;

    public BaseWeekBinding(Object bindingComponent, View root, int localFieldCount,
                              AppCompatImageView iconView, LinearLayout contentLayout,
                              AppCompatTextView labelOne, AppCompatTextView labelTwo,
                              AppCompatTextView labelThree, AppCompatTextView labelFour, AppCompatTextView labelFive) {
        super(bindingComponent, root, localFieldCount);
        this.iconView=iconView;
        this.contentLayout=contentLayout;
        this.labelOne=labelOne;
        this.labelTwo=labelTwo;
        this.labelThree=labelThree;
        this.labelFour=labelFour;
        this.labelFive=labelFive;
    }



    /**
     * It is assigned in the static block rather than in the declaration, so it is not a
     * compile-time constant and reads of it are not inlined into callers.
     */
    public static final int bindingVersion;

    static {
        bindingVersion = 0;
    }

}
