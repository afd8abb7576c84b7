/*
 * Abstract data-binding base whose constructor forwards only the component, root and local field
 * count to ViewDataBinding. The six view arguments are not stored, so no field of this class
 * refers to them.
 */
package ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class BaseItemBinding extends ViewDataBinding {

    public BaseItemBinding(Object bindingComponent, View root, int localFieldCount,
                              AppCompatImageView imgExPlanStage, AppCompatTextView txtPlanChildStageDuration,
                              AppCompatTextView txtPlanChildStageSets, AppCompatTextView txtPlanChildStageName,
                              AppCompatTextView txtPlanChildStageNameLabel, AppCompatTextView txtPlanChildStageDurationLabel){
        super(bindingComponent, root, localFieldCount);
    }


}
