/*
 * Maps this module's layout resource ids to generated binding classes. A static table turns four
 * layout ids into small local codes, and getDataBinder switches on that code, checks the root
 * view's tag string and builds the matching binding. A layout id missing from the table gives
 * null. A listed layout whose view has no tag throws RuntimeException, and a wrong tag throws
 * IllegalArgumentException. collectDependencies adds the base adapters mapper so its layouts are
 * resolved too.
 */
package running.jogging.runtracker.runforweightloss;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import ui.binding.ChildReportItemBinding;
import ui.binding.DayItemBinding;
import ui.binding.ItemRunNewBinding;
import ui.binding.ParentReportBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ITEMREPORTCHILD = 1;

  private static final int LAYOUT_ITEMREPORTPARENT = 2;

  private static final int LAYOUT_ITEMRUN = 3;

  private static final int LAYOUT_ITEMRUNNEW = 4;

  /**
   * SparseIntArray.get returns 0 for a missing key, so the local codes start at 1 and 0 means the
   * layout does not belong to this mapper.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_IDS = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_IDS.put(R.layout.item_report_child, LAYOUT_ITEMREPORTCHILD);
    INTERNAL_LAYOUT_IDS.put(R.layout.item_report_parent, LAYOUT_ITEMREPORTPARENT);
    INTERNAL_LAYOUT_IDS.put(R.layout.item_run, LAYOUT_ITEMRUN);
    INTERNAL_LAYOUT_IDS.put(R.layout.item_run_new, LAYOUT_ITEMRUNNEW);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.item_run gives 3, which selects the DayItemBinding branch; an unlisted id
    // gives 0, skips the block and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is checked before the switch, so any listed layout with an untagged root fails
      // here, whatever its case.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ITEMREPORTCHILD: {
          // The tag must equal the string exactly; a tag from another layout or variant falls
          // through to the exception below.
          if ("layout/item_report_child_0".equals(tag)) {
            return new ChildReportItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_report_child is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREPORTPARENT: {
          if ("layout/item_report_parent_0".equals(tag)) {
            return new ParentReportBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_report_parent is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRUN: {
          if ("layout/item_run_0".equals(tag)) {
            return new DayItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_run is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRUNNEW: {
          if ("layout/item_run_new_0".equals(tag)) {
            return new ItemRunNewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_run_new is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; this overload has no case for any of the four
      // layouts, so it returns null after the check.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
}
