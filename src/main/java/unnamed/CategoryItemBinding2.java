package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.zenviro.pitstopcustomerapp.R;

/**
 * Binding base of category_item as the video list (CategoryAdapter3) uses it: the card, its thumbnail, loading
 * image and play icon, each null where the row's layout has none.
 */
public abstract class CategoryItemBinding2 extends ViewDataBinding {
    public final View videoContainer;
    public final View layItem;
    public final ImageView thumbnailImage;
    public final ImageView loadingImage;
    public final ImageView playIcon;

    /**
     * Runs inside the super constructor, before any subclass field is set.
     */
    protected CategoryItemBinding2(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        // Each lookup gives null where the row's layout lacks that id; a caller using one of these
        // views must check it for null.
        this.videoContainer = root.findViewById(R.id.video_container);
        this.layItem = root.findViewById(R.id.lay_item);
        this.thumbnailImage = root.findViewById(R.id.thumbnail_image);
        this.loadingImage = root.findViewById(R.id.loading_image);
        this.playIcon = root.findViewById(R.id.play_icon);
    }
}
