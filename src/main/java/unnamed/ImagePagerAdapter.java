/*
 * Feeds a ViewPager one inflated page per string in items. Each page shows a placeholder drawable
 * as its background and the item's image in front, both loaded through Glide. Tapping the front
 * image sends that page's string to the hosting Context, which must implement OnItemClickListener.
 * setItems has to run before the pager calls getCount, because items starts out null.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager.widget.ViewPager;

import com.zenviro.pitstopcustomerapp.R;

import java.util.List;

public class ImagePagerAdapter extends androidx.viewpager.widget.PagerAdapter {
    public interface OnItemClickListener {
        void onItemClick(String clickedItem);
    }

    public final Context context;
    public final OnItemClickListener listener;
    public List<String> items;

    /**
     * The cast fails for any Context that does not implement the listener, and the rethrown
     * exception carries a clearer message.
     */
    public ImagePagerAdapter(Context context) {
        this.context = context;
        try {
            this.listener = (OnItemClickListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException("Activity must implement OnItemClickListener");
        }
    }

    private void notifyItemClick(int position, View view) {
        listener.onItemClick(items.get(position));
    }

    @Override
    public int getCount() {
        // Throws NullPointerException while items is still null, so a list must be set first.
        return items.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Each page's key is its own view, because instantiateItem returns the inflated view, so
        // an identity check pairs them.
        return view == object;
    }

    /**
     * The key object is the view added in instantiateItem, so removing it detaches that page.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ((ViewPager) container).removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The view is inflated without a parent and is attached to the container by hand further
        // down.
        View pagerView = inflater.inflate(R.layout.image_pager_item, null);

        AppCompatImageView primaryImageView = pagerView.findViewById(R.id.imageViewPrimary);
        AppCompatImageView backgroundImageView = pagerView.findViewById(R.id.imageViewBackground);

        // DiskCacheStrategy.ALL keeps the placeholder on disk, so later pages can load it without
        // decoding it again.
        com.bumptech.glide.Glide.with(context)
                .load(R.drawable.placeholder)
                .apply(new com.bumptech.glide.request.RequestOptions().diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL))
                .into(backgroundImageView);

        // The item's string is passed to Glide as the image source for the front view.
        com.bumptech.glide.Glide.with(context)
                .load(this.items.get(position))
                .into(primaryImageView);

        ((ViewPager) container).addView(pagerView, 0);

        // The lambda captures position and reads items at click time, so a tap reports whatever
        // string the current list holds at that index.
        primaryImageView.setOnClickListener(view -> notifyItemClick(position, view));

        return pagerView;
    }

    /**
     * Holds the list reference; getCount and page creation read whichever list is held when they
     * run.
     */
    public void setItems(List<String> items) {
        this.items = items;
    }
}
