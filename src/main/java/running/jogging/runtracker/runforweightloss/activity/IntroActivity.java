/*
 * Runs the intro pager. onCreate starts analytics, binds the three views, sets the pager adapter,
 * loads an ad and logs "intro1". The next button is handed to ActionClickListener with the dot
 * images, and each page change logs an "intro" event and swaps the dot image. Back moves one page
 * back, or leaves the screen on the first page.
 */
package running.jogging.runtracker.runforweightloss.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import text.EventNameBuilder;

import adapter.IntroPagerAdapter;

import helpers.AdManager;
import helpers.AnalyticsHelper;

import running.jogging.runtracker.runforweightloss.R;

import ui.actions.ActionClickListener;

public class IntroActivity extends BaseActivity {
    public static final int START_PAGE = 0;

    /**
     * Adds the offset to the current page with no range check; example: on page 2, an offset of -1
     * gives 1.
     */
    public final int getTargetPage(int offset) {
        return this.viewPager.getCurrentItem() + offset;
    }

    public TextView nextButton;
    public ImageView dotIndicator;
    public ViewPager viewPager;

    @Override
    public void onBackPressed() {
        // Indexed by page number, so the pages must stay within 0..2.
        int[] dotImages = {R.drawable.dot_1, R.drawable.dot_2, R.drawable.dot_3};
        // On the start page the normal back handling runs; otherwise the screen stays and steps
        // back one page.
        if (getTargetPage(0) == START_PAGE) {
            super.onBackPressed();
        } else {
            // The dot is updated before the page moves, so both calls read the same current item.
            // From page 2 both use 1; in the other order the second call would compute 0.
            this.dotIndicator.setImageResource(dotImages[getTargetPage(-1)]);
            this.viewPager.setCurrentItem(getTargetPage(-1), true);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Analytics is initialised before the first logEvent call further down.
        AnalyticsHelper.INSTANCE.init(this);
        setContentView(R.layout.activity_intro);
        nextButton = findViewById(R.id.btn_next_intro);
        dotIndicator = findViewById(R.id.dot);
        viewPager = findViewById(R.id.slideViewPager);
        viewPager.setAdapter(new IntroPagerAdapter(this));
        AdManager.INSTANCE.loadAd(this,  AdManager.adPlacement);
        AnalyticsHelper.INSTANCE.logEvent(this, "intro1");
        int[] dotImages = {R.drawable.dot_1, R.drawable.dot_2, R.drawable.dot_3};
        nextButton.setOnClickListener(new ActionClickListener(this, dotImages));
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            public void onPageScrollStateChanged(int state) {
            }

            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            public void onPageSelected(int position) {
                // The event uses position + 1, so page 0 matches the one-based "intro1" event
                // logged in onCreate.
                AnalyticsHelper.INSTANCE.logEvent(IntroActivity.this, EventNameBuilder.forPrefix("intro").append(position + 1).toString());
                // The selected position indexes the three-entry array, so the adapter must provide
                // no more than three pages.
                IntroActivity.this.dotIndicator.setImageResource(dotImages[position]);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
