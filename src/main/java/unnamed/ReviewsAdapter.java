/*
 * Shows a list of service reviews in a RecyclerView. setItems replaces the list and redraws every
 * row, onCreateViewHolder inflates one item_service_detail_review binding per holder, and
 * onBindViewHolder fills that binding from the review at its position.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zenviro.pitstopcustomerapp.R;
import com.zenviro.pitstopcustomerapp.data.models.ServiceReview;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.apache.commons.lang3.StringUtils;

/** The reviews of a service (the service detail's first reviews): customer, rating out of five, date and notes. */
public class ReviewsAdapter extends RecyclerView.Adapter<ReviewsAdapter.ReviewViewHolder> {

    public final Context context;
    public List<ServiceReview> items = new ArrayList<>();

    public ReviewsAdapter(Context context) {
        this.context = context;
    }

    public void setItems(List<ServiceReview> items) {
        // The given list is kept as is, not copied, so later changes to it reach the adapter only
        // after another notify call.
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public ReviewViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemServiceDetailReviewBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_service_detail_review, parent, false);
        return new ReviewViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ReviewViewHolder holder, int position) {
        ServiceReview review = items.get(position);
        holder.binding.customerName.setText(review.getCustomerName());
        // The rating arrives on a ten-point scale, as the detail's summary reads it.
        holder.binding.ratingText.setText(String.format(Locale.getDefault(), "%.1f", review.getRating() / 2.0));
        holder.binding.reviewDate.setText(review.getFormatedDate());
        holder.binding.notesText.setText(review.getNotes());
        // Notes that are null, empty or only whitespace hide the text view, so an empty review
        // takes no space.
        holder.binding.notesText.setVisibility(StringUtils.isNotBlank(review.getNotes()) ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        // A null list from setItems counts as empty, so no row is bound.
        return items == null ? 0 : items.size();
    }

    public static class ReviewViewHolder extends RecyclerView.ViewHolder {
        public final ItemServiceDetailReviewBinding binding;

        public ReviewViewHolder(ItemServiceDetailReviewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
