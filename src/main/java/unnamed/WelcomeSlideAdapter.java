/*
 * Feeds a ViewPager one page per layout resource id, in array order; an empty array gives no
 * pages. Each page's inflated view also serves as its key object, which is why isViewFromObject
 * compares by identity and destroyItem casts the key back to a View to remove it.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

/** Pages of the Welcome screen: one inflated layout per slide. */
public class WelcomeSlideAdapter extends PagerAdapter {

    public final int[] layouts;
    public final Context context;

    public WelcomeSlideAdapter(int[] layouts, Context context) {
        this.layouts = layouts;
        this.context = context;
    }

    @Override
    public int getCount() {
        return layouts.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Inflates without attaching, so the next line adds the view to the container exactly
        // once.
        View view = LayoutInflater.from(context).inflate(layouts[position], container, false);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
