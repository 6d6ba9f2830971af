/*
 * Shows each cart service as a row with its name, image, price and, for selectable services, a
 * bracketed subtitle naming the parts already added. setData replaces the list and the three
 * pricing inputs together and then redraws every row, so all rows are priced from the same
 * flat-rate, promo and discount state. CartViewHolder.bind fills one row from a ServicesEntity and
 * wires its three tap targets. Those taps forward to the CartActionListener given at construction.
 * Tapping add swaps the button for a progress bar, and only the next bind of that row brings the
 * button back.
 */
package com.zenviro.pitstopcustomerapp.presentation.booking.cart;

import com.zenviro.pitstopcustomerapp.R;
import android.annotation.SuppressLint;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.PictureDrawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.zenviro.pitstopcustomerapp.data.models.ClubbedServiceItem;
import com.zenviro.pitstopcustomerapp.data.models.NewOrderServiceItem;

import com.zenviro.pitstopcustomerapp.db.entity.ServicesEntity;
import java.util.List;
import java.util.Locale;

import org.apache.commons.lang3.StringUtils;

import unnamed.CartItemBinding;
import unnamed.ListUtils2;
import unnamed.NetworkUtils;
import androidx.databinding.DataBindingUtil;
import unnamed.SvgRenderListener;

public class CartAdapter extends RecyclerView.Adapter<CartAdapter.CartViewHolder> {

    /**
     * Receives every row tap. It is final and set once, so all rows report to the same listener.
     */
    public final CartActionListener listener;
    /**
     * Kept exactly as passed to setData, and read directly by getItemCount and onBindViewHolder.
     */
    public List<ServicesEntity> items;
    /**
     * Filled from setData's discounted argument. Together with isPromoApplied it picks offer-based
     * pricing and hides the struck-through price.
     */
    public boolean isFlatRate;
    public boolean isPromoApplied;
    /**
     * A flat amount taken off each row's price. It is used only when neither flag is set and the
     * amount is above zero.
     */
    public double discount;

    public CartAdapter(CartActionListener listener) {
        this.listener = listener;
    }

    public void setData(List<ServicesEntity> items, boolean discounted, boolean isPromoApplied, double discount) {
        this.items = items;
        this.isFlatRate = discounted;
        this.isPromoApplied = isPromoApplied;
        this.discount = discount;
        // A full refresh is used because the flags and the discount change the price shown on
        // every row, not only on rows whose entity changed.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public CartViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        CartItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.layout_cart_item, parent, false);
        return new CartViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull CartViewHolder holder, int position) {
        ServicesEntity item = items.get(position);
        holder.bind(item);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class CartViewHolder extends RecyclerView.ViewHolder {

        public final CartItemBinding binding;

        public CartViewHolder(CartItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @SuppressLint("SetTextI18n")
        public void bind(ServicesEntity entity) {

            if (entity.isSelectable()) {
                binding.serviceLayout.setVisibility(View.VISIBLE);
                // Collects the names shown in the subtitle. While it stays empty, the subtitle is
                // hidden.
                String addedInCart = "";

                // these service types are chosen from a list of options
                if (entity.getType() == 3 || entity.getType() == 48 || entity.getType() == 36 || entity.getType() == 87 || entity.getType() == 88) {
                    // Only items with a selection sequence above zero that are also in the cart
                    // count. If several match, the last one wins, so the subtitle shows a single
                    // name.
                    for (NewOrderServiceItem item : entity.getNewServiceItems()) {
                        if (item.getSelectionSequence() > 0 && item.isAddedInCart()) {
                            addedInCart = item.getName();
                        }
                    }

                    if (StringUtils.isNotBlank(addedInCart)) {
                        binding.subtitleText.setText(String.format("%s", "(" + addedInCart + ")"));
                        binding.subtitleText.setVisibility(View.VISIBLE);
                    } else {
                        binding.subtitleText.setVisibility(View.GONE);
                    }
                } else {
                    // Joins every added clubbed service as a name plus a comma. For example,
                    // "Wash" and "Polish" give "Wash,Polish,", which is trimmed below to
                    // "(Wash,Polish)" with no space after the comma.
                    if (!ListUtils2.isEmpty(entity.getClubbedServices())) {
                        for (ClubbedServiceItem item : entity.getClubbedServices()) {
                            if (item.isAddedInCart()) {
                                addedInCart += item.getName() + ",";
                            }
                        }
                    }

                    if (StringUtils.isNotBlank(addedInCart) && addedInCart.endsWith(",")) {
                        addedInCart = addedInCart.substring(0, addedInCart.length() - 1);
                        binding.subtitleText.setText(String.format("%s", "(" + addedInCart + ")"));
                        binding.subtitleText.setVisibility(View.VISIBLE);
                    } else {
                        binding.subtitleText.setVisibility(View.GONE);
                    }

                }
            } else {
                // Non-selectable services hide the whole layout, subtitle included. The click
                // listener set on it below then has nothing visible to tap.
                binding.serviceLayout.setVisibility(View.GONE);
            }

            binding.nameText.setText(entity.getName());

            // Any URL that contains ".svg" anywhere is loaded as a PictureDrawable through
            // SvgRenderListener. The progress indicator is hidden at once, without waiting for the
            // load.
            if (entity.getImageUrl().contains(".svg")) {
                Glide.with(binding.imageView.getContext())
                        .as(PictureDrawable.class)
                        .apply(new RequestOptions())
                        .listener(new SvgRenderListener())
                        .load(Uri.parse(entity.getImageUrl()))
                        .into(binding.imageView);

                binding.imageProgress.setVisibility(View.GONE);
            } else {
                Glide.with(binding.imageView.getContext())
                        .load(entity.getImageUrl())
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                // Both callbacks only hide the progress indicator. Returning false
                                // lets Glide go on with its default handling of the result or the
                                // failure.
                                binding.imageProgress.setVisibility(View.GONE);
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                binding.imageProgress.setVisibility(View.GONE);
                                return false;
                            }
                        }).into(binding.imageView);
            }

            // With a flat rate or a promo, getOfferPrice is treated as an amount off. For example,
            // price 1000 with offer 200 shows "₹ 800". An offer of zero or less shows the full
            // price, and no original price appears.
            if (isFlatRate || isPromoApplied) {
                binding.originalPriceText.setVisibility(View.GONE);

                if (entity.getOfferPrice() > 0) {
                    double offerPrice = entity.getOfferPrice();
                    offerPrice = entity.getPrice() - offerPrice;
                    binding.priceText.setText(String.format("%s", "\u20b9 " + String.format(Locale.getDefault(), "%.0f", NetworkUtils.roundToWhole(offerPrice))));
                } else {
                    binding.priceText.setText(String.format("%s", "\u20b9 " + String.format(Locale.getDefault(), "%.0f", NetworkUtils.roundToWhole(entity.getPrice()))));
                }

            } else {
                // For example, price 1000 with discount 150 shows "₹ 850" next to a struck-through
                // "₹ 1000". The strike flag is OR'ed into the existing paint flags so other flags
                // are kept.
                if (discount > 0) {
                    binding.priceText.setText(String.format("%s", "\u20b9 " + String.format(Locale.getDefault(), "%.0f", NetworkUtils.roundToWhole(entity.getPrice() - discount))));
                    binding.originalPriceText.setText(String.format("%s", "\u20b9 " + String.format(Locale.getDefault(), "%.0f", NetworkUtils.roundToWhole(entity.getPrice()))));
                    binding.originalPriceText.setPaintFlags(binding.originalPriceText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    binding.originalPriceText.setVisibility(View.VISIBLE);
                } else {
                    binding.originalPriceText.setVisibility(View.GONE);
                    binding.priceText.setText(String.format("%s", "\u20b9 " + String.format(Locale.getDefault(), "%.0f", NetworkUtils.roundToWhole(entity.getPrice()))));
                }
            }

            // Resets the state that onAddClick leaves behind, since a recycled holder may still
            // show the progress bar from another row.
            binding.progressBar.setVisibility(View.GONE);
            binding.addButton.setVisibility(View.VISIBLE);

            // The listeners are set again on every bind so each lambda holds the entity now shown,
            // not one from an earlier use of this holder.
            binding.serviceLayout.setOnClickListener(v -> onServiceClick(entity, v));
            binding.addButton.setOnClickListener(v -> onAddClick(entity, v));
            binding.imageView.setOnClickListener(v -> onDetailsClick(entity, v));
        }

        /**
         * Uses the same five type codes as bind. Those types go to onOptionClicked with the whole
         * entity, and all other types go to onItemClicked. getAdapterPosition returns
         * RecyclerView.NO_POSITION (-1) while a row is being removed.
         */
        private void onServiceClick(ServicesEntity serviceEntity, View v) {
            if (serviceEntity.getType() == 3 || serviceEntity.getType() == 48 || serviceEntity.getType() == 36 || serviceEntity.getType() == 87 || serviceEntity.getType() == 88) {
                listener.onOptionClicked(serviceEntity.getId(), getAdapterPosition(), serviceEntity);
            } else {
                listener.onItemClicked(serviceEntity.getId(), getAdapterPosition());
            }
        }

        private void onDetailsClick(ServicesEntity entity, View v) {
            listener.onDetailsClicked(entity.getId(), entity.getCode(), entity.getKey(), entity.getName());
        }

        /**
         * The button is hidden and the progress bar shown before the listener is told. The row
         * stays in this state until it is bound again.
         */
        private void onAddClick(ServicesEntity entity, View v) {
            binding.addButton.setVisibility(View.GONE);
            binding.progressBar.setVisibility(View.VISIBLE);

            listener.onAddClicked(entity.getId(), entity.getKey(), entity.getName());

        }
    }

    public interface CartActionListener {
        void onItemClicked(int id, int position);
        void onAddClicked(int id, String key, String name);
        void onDetailsClicked(int id, String code, String key, String name);
        void onOptionClicked(int id, int position, ServicesEntity serviceEntity);
    }

}
