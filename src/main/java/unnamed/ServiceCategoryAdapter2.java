/*
 * Shows service categories in a RecyclerView, one data-bound row each, with an image, a name, an
 * optional coloured tag and a clickable card. setCategories replaces the whole list, and bind
 * fills each row and routes card clicks to the listener given at construction. The list starts
 * null, so setCategories has to be called before the RecyclerView asks for the item count.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.PictureDrawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.zenviro.pitstopcustomerapp.data.models.categories.ServiceCategory;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import androidx.databinding.DataBindingUtil;

public class ServiceCategoryAdapter2 extends RecyclerView.Adapter<ServiceCategoryAdapter2.CategoryViewHolder> {

    public interface OnCategoryClickListener {
        void onCategoryClick(ServiceCategory category);
    }

    public final OnCategoryClickListener listener;
    /**
     * Stored by reference, so the adapter reads the caller's list directly; it is null until
     * setCategories runs.
     */
    public List<ServiceCategory> categories;

    public ServiceCategoryAdapter2(OnCategoryClickListener listener){
        this.listener = listener;
    }

    public void setCategories(List<ServiceCategory> categories) {
        this.categories = categories;
        // Refreshes every row, since the new list may differ in any item and in length.
        notifyDataSetChanged();
    }

    @Override
    public ServiceCategoryAdapter2.CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CategoryItemBinding itemBinding =
                (CategoryItemBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.category_item, parent, false);

        return new ServiceCategoryAdapter2.CategoryViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(ServiceCategoryAdapter2.CategoryViewHolder holder, int position) {
        holder.bind(categories.get(position));
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    public class CategoryViewHolder extends RecyclerView.ViewHolder {
        public final CategoryItemBinding binding;

        public CategoryViewHolder(CategoryItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Sets every view in the row on each call, because RecyclerView reuses holders and
         * anything not set here would keep the previous category's state.
         */
        public void bind(ServiceCategory category) {

            //Load placeholder image, hidden once the category image is done loading
            Glide.with(binding.loadingImage.getContext())
                    .f()
                    .x0(R.drawable.ic_image_placeholder128)
                    .HISPj7KHQ7(new BannerRequestOptions()
                            .diskCacheStrategy(DiskCacheStrategy.PRESET))
                    .s0(binding.loadingImage);

            //Load category image
            if(category.getUrl().contains(".svg")) {
                // A URL that contains .svg anywhere, such as a path ending in icon.svg, is loaded
                // as a PictureDrawable with an SVG transition instead of through the plain Glide
                // request.
                SvgRequestManager.with(binding.categoryImage.getContext())
                        .BsUTWEAMAI(PictureDrawable.class)
                        .C0(SvgOptions.defaults())
                        .u0(new SvgDrawableTransition())
                        .v0(Uri.parse(category.getUrl()))
                        .s0(binding.categoryImage);
                // The placeholder is hidden as soon as the SVG request starts, not when it
                // finishes, because this branch has no load callback.
                binding.loadingImage.setVisibility(View.GONE);
            } else {
                // Non-SVG images hide the placeholder from the load callbacks, so it stays visible
                // until the image arrives or fails.
                Glide.with(binding.categoryImage.getContext()).load(category.getUrl())
                        .u0(new ImageLoadListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(GlideException e, Object model, ResourceTarget<Drawable> target, boolean isFirstResource) {
                                // Hiding the placeholder on failure as well keeps it from staying
                                // on screen when the URL cannot be loaded.
                                binding.loadingImage.setVisibility(View.GONE);
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, ResourceTarget<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                binding.loadingImage.setVisibility(View.GONE);
                                return false;
                            }
                        })
                        .s0(binding.categoryImage);

            }

            //Set name
            binding.nameText.setText(category.getName());

            //Set tag if there is, color depends on category
            if (StringUtils.isNotEmpty(category.getTag())) {
                // The match ignores case, so "periodic services" also takes this branch, which
                // uses its own tag view and hides the shared tag layout.
                if(category.getName().equalsIgnoreCase("Periodic Services")) {
                    binding.periodicTagText.setText(category.getTag());
                    binding.periodicTagText.setVisibility(View.VISIBLE);
                    binding.tagLayout.setVisibility(View.GONE);
                } else {
                    binding.tagText.setText(category.getTag());
                    if (category.getName().equalsIgnoreCase("Insurance Claims")) {
                        // A tagged category named Insurance Claims, in any case, gets a green tag
                        // background; every other tagged name outside the periodic branch gets
                        // blue.
                        binding.tagLayout.setBackgroundColor(binding.tagText.getContext().getResources().getColor(R.color.insurance_claims_green));
                    } else {
                        binding.tagLayout.setBackgroundColor(binding.tagText.getContext().getResources().getColor(R.color.unspecified_tag_blue));
                    }
                    binding.tagLayout.setVisibility(View.VISIBLE);
                    // Each branch sets both tag views, so a recycled row never shows two tags or a
                    // stale one.
                    binding.periodicTagText.setVisibility(View.GONE);
                }
            } else {
                // A null or empty tag hides both tag views.
                binding.tagLayout.setVisibility(View.GONE);
                binding.periodicTagText.setVisibility(View.GONE);
            }

            //Set on click listener
            binding.categoryCard.setOnClickListener((view) -> onItemClick(category, view));
        }

        /**
         * Forwards the category captured when the row was bound, so a click reports the item the
         * row was last showing.
         */
        private void onItemClick(ServiceCategory category, View view) {
            listener.onCategoryClick(category);
        }
    }
}
