/*
 * A data binding for item_run_new that places its views in the same base slots as item_run's
 * binding. The constructor collects the views by id, clears the layout tag, registers itself on
 * the root and requests one rebind. executeBindings binds no variables and only clears the dirty
 * flag.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import running.jogging.runtracker.runforweightloss.R;

/**
 * Binding of item_run_new: the views of item_run in the same slots. Slot 0 is the
 * ConstraintLayout root, and 1 to 7 are the mapped ids.
 */
public class ItemRunNewBinding extends BaseWeekBinding {

    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.linearLayout5, 1);
        viewIdMap.put(R.id.imgMapPath, 2);
        viewIdMap.put(R.id.txtDay, 3);
        viewIdMap.put(R.id.txtDistance, 4);
        viewIdMap.put(R.id.txtDuration, 5);
        viewIdMap.put(R.id.txtMinDuration, 6);
        viewIdMap.put(R.id.txtKcal, 7);
    }

    public long dirtyFlags = -1L;

    public ItemRunNewBinding(DataBindingComponent bindingComponent, View root) {
        // 8 is the slot count, one more than the highest value in viewIdMap. A view whose id is
        // not in the map is not collected.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIdMap));
    }

    private ItemRunNewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // labelFour is txtKcal and labelFive txtMinDuration, as in DayItemBinding.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[2],
                (LinearLayout) bindings[1],
                (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[5],
                (AppCompatTextView) bindings[7],
                (AppCompatTextView) bindings[6]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The layout tag is cleared just above, and this tag lets DataBindingUtil find the binding
        // from its root view.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Set to 1 so hasPendingBindings stays true until the rebind scheduled by
            // requestRebind runs executeBindings.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
}
