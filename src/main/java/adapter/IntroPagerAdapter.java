/*
 * Supplies a fixed set of three onboarding pages to a ViewPager. Each page is inflated from one
 * layout and filled from three parallel resource arrays, using the page position as the shared
 * index. The pager calls instantiateItem to build and attach a page, isViewFromObject to match the
 * returned key to its view, and destroyItem to detach it again.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import running.jogging.runtracker.runforweightloss.R;

/** The three intro pages: a picture, a title and a line of text each. */
public final class IntroPagerAdapter extends PagerAdapter {
    /**
     * The three arrays are read in parallel by position, so they must keep the same length and
     * order. Page 0 shows intro_1 with intro_title_1 and intro_content_1.
     */
    private static final int[] IMAGES = {R.drawable.intro_1, R.drawable.intro_2, R.drawable.intro_3};
    private static final int[] TITLES = {R.string.intro_title_1, R.string.intro_title_2, R.string.intro_title_3};
    private static final int[] CONTENTS = {R.string.intro_content_1, R.string.intro_content_2, R.string.intro_content_3};

    /**
     * This context is used only to get a LayoutInflater for the pages.
     */
    private final Context context;

    public IntroPagerAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        // The count comes from IMAGES alone, so adding a page means adding an entry to all three
        // arrays. Otherwise TITLES or CONTENTS would throw ArrayIndexOutOfBoundsException at the
        // new position.
        return IMAGES.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The key that instantiateItem returns is the page view itself, so identity comparison is
        // enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The view is inflated with attachToRoot false so the call returns the page rather than
        // the container; it is attached explicitly below.
        View page = LayoutInflater.from(context).inflate(R.layout.item_intro, container, false);
        ((ImageView) page.findViewById(R.id.imgIntro)).setImageResource(IMAGES[position]);
        ((TextView) page.findViewById(R.id.tvTitle)).setText(TITLES[position]);
        ((TextView) page.findViewById(R.id.tvContent)).setText(CONTENTS[position]);
        // PagerAdapter expects instantiateItem to add its own view to the container before
        // returning the key.
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the view returned by instantiateItem, so the cast holds.
        container.removeView((View) object);
    }
}
