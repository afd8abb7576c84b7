/*
 * Holder for a list screen's views, with no factory method and no data binding runtime. The caller
 * finds fifteen views and passes them positionally, and the constructor keeps nine of them as
 * public final fields.
 */
package ui.binding;

import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ListScreenBinding  {

    public final ConstraintLayout rootLayout;
    public final FrameLayout container;
    public final RecyclerView itemList;
    public final ConstraintLayout footerLayout;
    public final AppCompatImageView backIcon;
    public final AppCompatImageView closeIcon;
    public final AppCompatImageView menuIcon;
    public final TextView titleText;
    public final EditText searchInput;

    /**
     * spareLayout, spareLayoutTwo, spareLayoutthree, spareLayoutFour, spareView and spareViewTwo
     * are taken but never stored or dereferenced, so passing null for them changes nothing.
     */
    public ListScreenBinding(ConstraintLayout rootLayout, TextView titleText, EditText searchInput,
                            FrameLayout container, AppCompatImageView backIcon, AppCompatImageView closeIcon,
                            AppCompatImageView menuIcon, LinearLayout spareLayout, RecyclerView recyclerView,
                            RelativeLayout spareLayoutTwo, RelativeLayout spareLayoutthree,
                            RelativeLayout spareLayoutFour, ConstraintLayout footerLayout,
                            TextView spareView, TextView spareViewTwo){
        this.rootLayout=rootLayout;
        this.titleText=titleText;
        this.searchInput = searchInput;
        this.container=container;
        this.backIcon =backIcon;
        this.closeIcon=closeIcon;
        this.menuIcon =menuIcon;
        // The RecyclerView parameter is stored under the name itemList.
        this.itemList=recyclerView;
        this.footerLayout=footerLayout;
    }
}
