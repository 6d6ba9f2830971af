/*
 * Shows a list of service reviews in a RecyclerView, one inflated review item per entry. The list
 * starts empty or as given and is swapped whole by setItems, which then asks for a full redraw.
 * Each row's holder writes the customer name, optional notes and a halved rating into its binding.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zenviro.pitstopcustomerapp.R;
import com.zenviro.pitstopcustomerapp.data.models.ServiceReview;

import java.util.ArrayList;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import androidx.databinding.DataBindingUtil;

public class ServiceReviewAdapter extends RecyclerView.Adapter<ServiceReviewAdapter.ReviewViewHolder> {

    public List<ServiceReview> reviews;

    public ServiceReviewAdapter(Context context, List<ServiceReview> reviews) {
        this.reviews = reviews;
    }

    /** The reviews page and the apartment service page: empty until setItems hands the reviews in. */
    public ServiceReviewAdapter(Context context) {
        this(context, new ArrayList<>());
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show only after another
     * notify call.
     */
    public void setItems(List<ServiceReview> reviews) {
        this.reviews = reviews;
        notifyDataSetChanged();
    }

    @Override
    public ReviewViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final ServiceReviewItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.widget_service_review, parent, false);
        return new ReviewViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ReviewViewHolder holder, int position) {
        holder.bind(reviews.get(position));
    }

    @Override
    public int getItemCount() {
        return reviews.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Returning the position gives each row its own view type, so holders are never recycled
     * between different positions.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public class ReviewViewHolder extends RecyclerView.ViewHolder {

        public final ServiceReviewItemBinding binding;

        public ReviewViewHolder(ServiceReviewItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(ServiceReview serviceReviews){
            binding.customerNameText.setText(serviceReviews.getCustomerName());
            // isNotBlank is false for null, empty or whitespace-only notes; both branches set
            // visibility so a rebound holder does not keep its old state.
            if(StringUtils.isNotBlank(serviceReviews.getNotes())) {
                binding.notesText.setText(serviceReviews.getNotes());
                binding.notesText.setVisibility(View.VISIBLE);
            } else {
                binding.notesText.setVisibility(View.GONE);
            }
            // The rating is halved and printed as a double, e.g. 9 becomes "4.5" and 8 becomes
            // "4.0".
            binding.ratingText.setText(String.format("%s", serviceReviews.getRating() / 2.0));
        }
    }
}
