/*
 * Abstract data-binding base that forwards only the component, root and field count to
 * ViewDataBinding. Its three view arguments are not stored.
 */
package ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseReportBinding extends ViewDataBinding {

    public BaseReportBinding(Object bindingComponent, View root, int localFieldCount,
                                RecyclerView rvReportChild, AppCompatTextView txtParentTotalEx, AppCompatTextView txtParentWeekDate) {
        super(bindingComponent, root, localFieldCount);
    }


}
