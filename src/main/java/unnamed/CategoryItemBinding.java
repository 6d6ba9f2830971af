package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zenviro.pitstopcustomerapp.R;

/**
 * Binding base of the one-line category rows (category_item, lay_item_search_result): the root and its title, and
 * the views that the adapters sharing this binding use, each null where a row's layout has none.
 */
public abstract class CategoryItemBinding extends CategoryItemBinding2 {
    public final LinearLayout rootLayout;
    public final TextView tvTitle;
    public final LinearLayout itemLayout;
    public final LinearLayout container;
    public final TextView nameText;
    public final TextView tvCategoryName;
    public final ImageView imvPromiseIcons;
    public final TextView tvPromiseTitle;
    public final ImageView categoryImage;
    public final ImageView placeholderImage;

    public CategoryItemBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout rootLayout, TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.tvTitle = tvTitle;
        // itemLayout and container are the same view as rootLayout, and nameText, tvCategoryName
        // and tvPromiseTitle the same as tvTitle. Adapters using different names can share one
        // binding.
        this.itemLayout = rootLayout;
        this.container = rootLayout;
        this.nameText = tvTitle;
        this.tvCategoryName = tvTitle;
        // findViewById gives null where a row's layout lacks the id, so callers must check these
        // three.
        this.imvPromiseIcons = root.findViewById(R.id.imv_promise_icons);
        this.tvPromiseTitle = tvTitle;
        this.categoryImage = root.findViewById(R.id.category_image);
        this.placeholderImage = root.findViewById(R.id.progress_bar);
    }
}
