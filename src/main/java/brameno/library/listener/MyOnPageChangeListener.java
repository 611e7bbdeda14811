package brameno.library.listener;

import androidx.viewpager.widget.ViewPager;

/**
 * Page change listener with empty callbacks, so a caller overrides only the ones it needs.
 */
public class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
