/*
 * ViewPager gets the page count from getCount and each page from instantiateItem. That method adds
 * a new ImageView to the container and returns the view itself as the page's key, and destroyItem
 * removes it again.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * The pages of a banner slider: one image per URL, loaded with Glide.
 */
public class ImageSliderAdapter extends PagerAdapter {

    public final Context context;
    public final List<String> items = new ArrayList<>();

    public ImageSliderAdapter(Context context) {
        this.context = context;
    }

    public void setItems(List<String> urls) {
        // The list is emptied before the new URLs are copied in, so each call replaces the pages
        // instead of adding to them; notifyDataSetChanged then makes the pager rebuild.
        items.clear();
        items.addAll(urls);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // An identity check is enough because instantiateItem returns the view itself as the key.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        Glide.with(context).load(items.get(position)).into(image);
        container.addView(image);
        return image;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
