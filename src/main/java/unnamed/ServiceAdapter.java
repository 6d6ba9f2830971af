/*
 * RecyclerView adapter that draws each NewService as a card with price, icon, delivery note,
 * duration, rating, tag and product attributes. The Context given to the constructor must
 * implement OnServiceActionListener. The constructor registers the adapter with that host, so the
 * host can call back onAddToCart and onRemoveFromCart. Button clicks in a card go out through the
 * same listener. updateServices must run before the list is laid out, because services stays null
 * until then and getItemCount reads it. The cart callbacks change the added-in-cart flag on the
 * stored service and then rebind rows, which switches the cart button between its two states.
 */
package unnamed;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.PictureDrawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.zenviro.pitstopcustomerapp.R;
import com.zenviro.pitstopcustomerapp.data.models.NewOrderServiceItem;
import com.zenviro.pitstopcustomerapp.data.models.NewService;

import java.util.List;
import java.util.Locale;

import org.apache.commons.lang3.StringUtils;
import androidx.core.content.ContextCompat;

public class ServiceAdapter extends RecyclerView.Adapter<ServiceAdapter.ServiceViewHolder> implements CartActionListener {
    /**
     * Used for Glide requests and resource lookups, and cast to the listener in the constructor,
     * so listener and context are the same object.
     */
    public final Context context;
    public final OnServiceActionListener listener;
    public List<NewService> services;
    /**
     * The holder passed to the most recent onBindViewHolder call; the cart callbacks rebind it
     * directly before the full refresh.
     */
    public ServiceViewHolder currentHolder;
    /**
     * If either flag is true, bind shows member pricing for a cart-enabled service whose
     * membership price is above zero.
     */
    public boolean isMember, isCorporate;

    /**
     * The value 2 switches pickup services to the spanned pick-up-and-drop-off string resource
     * instead of the plain "Free pick & drop" text.
     */
    public int serviceMode;

    public ServiceAdapter(Context context) {

        this.context = context;
        try {
            // A host that does not implement the interface fails here, and the catch block
            // rethrows the error with its own message.
            listener = (OnServiceActionListener) context;
            // Passes this adapter to the host as a CartActionListener; after this the host can
            // call onAddToCart and onRemoveFromCart.
            listener.registerAdapter(this);

        } catch (ClassCastException e) {
            throw new ClassCastException("Activity must implement OnCategoryClickListener");
        }
    }

    /**
     * Callbacks the host receives; every click handler in ServiceViewHolder ends in one of these
     * methods.
     */
    public interface OnServiceActionListener {
        void onAddService(int id, String name, int position, NewService category);

        void onServiceSelected(int id, String name, int position, boolean customize, NewService service, int optionalItem);

        void registerAdapter(CartActionListener actionListener);

        void onServiceDetails(int id, String name, String shortName, String keyHighlights);

        void onShowInfo(String title, String message);

        void onCategoryClick(String type);
    }

    @Override
    public void onRemoveFromCart(int position, int serviceId) {
        // position must be a valid index into services; the flag set here decides which label bind
        // gives the cart button.
        services.get(position).setAddedInCart(false);
        currentHolder.bind(services.get(position));
        // Rebinds every visible row, so the row that shows this position picks up the new button
        // state.
        notifyDataSetChanged();
    }

    // Returns 1 when any item is a custom item with "optional" selection type, otherwise 0.
    public final int findOptionalItemFlag(List<NewOrderServiceItem> orderServiceItems) {
        // Checks items in order and stops at the first match; the item type must also be
        // non-blank. Example: [{itemType "x", custom true, selectionType "OPTIONAL"}] gives 1, and
        // the same item with custom false gives 0.
        if (!ListUtils.isEmpty(orderServiceItems)) {
            for (int i = 0; i < orderServiceItems.size(); i++) {
                if (StringUtils.isNotBlank(orderServiceItems.get(i).getItemType()) && orderServiceItems.get(i).getCustom() && "optional".equalsIgnoreCase(orderServiceItems.get(i).getSelectionType())) {
                    return 1;
                }
            }
        }

        return 0;
    }


    @Override
    public void onAddToCart(int position, int serviceId) {
        // Mirror of onRemoveFromCart: marks the service as added, so its button changes to the
        // view-cart label and background.
        services.get(position).setAddedInCart(true);
        currentHolder.bind(services.get(position));
        notifyDataSetChanged();
    }


    @Override
    public void onBindViewHolder(@NonNull ServiceViewHolder holder, int position) {
        holder.bind(services.get(position));
        // Records the last holder bound, which the cart callbacks use.
        this.currentHolder = holder;
    }

    @NonNull
    @Override
    public ServiceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates service_item_4 without attaching it to parent, because RecyclerView attaches
        // the row itself.
        ServiceItemBinding4 binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.service_item_4, parent, false);
        return new ServiceViewHolder(binding);
    }


    public void updateServices(List<NewService> services, boolean isMember, boolean isCorporate, int serviceMode) {
        this.isMember = isMember;
        this.isCorporate = isCorporate;
        // Keeps the caller's list object itself; no copy is made here.
        this.services = services;
        this.serviceMode = serviceMode;

        // Full refresh, because prices, member flags and mode can change for every row at once.
        notifyDataSetChanged();

    }

    /**
     * Holds the binding for one card. Because rows are recycled, bind sets both sides of each
     * pair, such as regular or member price group and tag layout or spares tag, so a reused row
     * does not show the old service's state.
     */
    public class ServiceViewHolder extends RecyclerView.ViewHolder {
        public final ServiceItemBinding4 binding;

        public ServiceViewHolder(@NonNull ServiceItemBinding4 itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }

        private void onConvenienceClicked(NewService orderService, View view) {
            listener.onCategoryClick(orderService.getConvenienceType());
        }


        private void onInfoClicked(NewService orderService, View view) {
            // Passes the short key as the title and the type as the message.
            listener.onShowInfo(orderService.getShortKey(), orderService.getType());
        }

        private void onDetailsClicked(NewService orderService, View view) {
            // Details open only when the service has a non-blank description and a non-empty FAQ
            // list; otherwise the click does nothing.
            if (StringUtils.isNotBlank(orderService.getServiceMeta().getDescription()) && !ListUtils.isEmpty(orderService.getServiceMeta().getFaqBlockList())) {
                listener.onServiceDetails(orderService.getId(), orderService.getType(), orderService.getShortKey(), orderService.getName());
            }
        }

        private void onCartButtonClicked(NewService orderService, View view) {
            // The branch follows the button's current text, which bind sets from isAddedInCart;
            // "add to cart" means select, and any other text means the service is already in the
            // cart.
            if (binding.cartButton.getText().toString().equals(context.getResources().getString(R.string.add_to_cart))) {
                int optionalItemFlag = findOptionalItemFlag(orderService.getAdditionalOptionalServiceItem());
                // The adapter position is read at click time, so it reflects the row's current
                // place in the list.
                listener.onServiceSelected(orderService.getId(), orderService.getShortKey(), getAdapterPosition(), orderService.isCustomized(), orderService, optionalItemFlag);
            } else {
                listener.onAddService(orderService.getId(), orderService.getShortKey(), getAdapterPosition(), orderService);
            }
        }

        public void bind(NewService orderService) {


            // Loads the box GIF into imageView; the icon loading further down hides imageView once
            // the icon is ready or has failed, or at once for SVG icons.
            Glide.with(context).asGif().load(R.raw.box)
                    .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                    .into(binding.imageView);
            binding.nameText.setText(orderService.getServiceMeta().getName());
            if (orderService.isCartEnabled()) {
                // Example: member with membershipPrice 999 and grandTotal 1200 shows "₹ 999", then
                // "₹ 1200", then "₹ 1200  for non-members" (two spaces). "%.0f" prints no
                // decimals.
                if ((isMember || isCorporate) && orderService.getMembershipPrice() > 0) {
                    binding.regularPriceGroup.setVisibility(View.GONE);
                    binding.memberPriceGroup.setVisibility(View.VISIBLE);
                    binding.memberPriceText.setText(String.format("%s", "₹ " + String.format(Locale.getDefault(), "%.0f", NetworkUtils.roundToWhole(orderService.getMembershipPrice()))));
                    binding.grandTotalText.setText(String.format("%s", "₹ " + String.format(Locale.getDefault(), "%.0f", NetworkUtils.roundToWhole(orderService.getGrandTotal()))));

                    binding.nonMemberPriceText.setText(String.format("%s", "₹ " + String.format(Locale.getDefault(), "%.0f", NetworkUtils.roundToWhole(orderService.getGrandTotal())) + "  for non-members"));
                } else {
                    // Coupon pricing needs both a positive discount and a non-blank code. Example:
                    // grandTotal 1500 and discount 200 show a struck "₹ 1500", then "₹ 1300", "(₹
                    // 200 off)" and "You save ₹ 200". offerPrice is formatted directly, without
                    // roundToWhole.
                    if (orderService.getCouponDiscountValue() > 0 && StringUtils.isNotBlank(orderService.getCouponCode())) {
                        binding.regularPriceGroup.setVisibility(View.VISIBLE);
                        binding.memberPriceGroup.setVisibility(View.GONE);
                        double offerPrice = (orderService.getGrandTotal() - orderService.getCouponDiscountValue());

                        // The OR adds strike-through and keeps the text's other paint flags.
                        binding.originalPriceText.setPaintFlags(binding.originalPriceText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                        binding.originalPriceText.setText(String.format("%s", "₹ " + String.format(Locale.getDefault(), "%.0f", NetworkUtils.roundToWhole(orderService.getGrandTotal()))));
                        binding.discountPriceText.setText(String.format("%s", "₹ " + String.format(Locale.getDefault(), "%.0f", offerPrice)));
                        String discountPrice = "₹ " + String.format(Locale.getDefault(), "%.0f", orderService.getCouponDiscountValue()) + " off";
                        binding.couponText.setText(String.format("%s", "(" + discountPrice + ")"));
                        binding.savingsText.setText(String.format("%s", "You save ₹ " + String.format(Locale.getDefault(), "%.0f", orderService.getCouponDiscountValue())));


                    } else {
                        binding.regularPriceGroup.setVisibility(View.VISIBLE);
                        binding.memberPriceGroup.setVisibility(View.GONE);
                        binding.discountPriceText.setText(String.format("%s", "₹ " + String.format(Locale.getDefault(), "%.0f", NetworkUtils.roundToWhole(orderService.getGrandTotal()))));
                        // Clears the coupon texts so a recycled row does not show an earlier
                        // service's discount.
                        binding.originalPriceText.setText("");
                        binding.couponText.setText("");
                        binding.savingsText.setText("");

                    }


                }


                binding.infoButton.setVisibility(View.GONE);
                binding.cartButton.setVisibility(View.VISIBLE);
            } else {
                // For services without a cart, the info button replaces the cart button, and the
                // original price is hidden but still takes up space.
                binding.memberPriceGroup.setVisibility(View.GONE);
                binding.originalPriceText.setVisibility(View.INVISIBLE);
                binding.infoButton.setVisibility(View.VISIBLE);
                binding.cartButton.setVisibility(View.GONE);
            }


            // The match is a substring test, so ".svg" anywhere in the URL, including a query
            // string, takes the SVG path. That path renders into svgView as a PictureDrawable.
            if (orderService.getServiceMeta().getIconUrl().contains(".svg")) {
                Glide.with(context).as(PictureDrawable.class).transition(DrawableTransitionOptions.withCrossFade())
                        .listener(new SvgSoftwareLayerSetter())
                        .load(Uri.parse(orderService.getServiceMeta().getIconUrl()))
                        .into(binding.svgView);
                binding.imageView.setVisibility(View.GONE);
            } else {
                // Other icons also go into svgView. Both listener methods hide the GIF and return
                // false, which lets Glide go on and set the image or its failure result on the
                // target.
                Glide.with(context)
                        .load(orderService.getServiceMeta().getIconUrl())
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                binding.imageView.setVisibility(View.GONE);
                                return false;
                            }

                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, @NonNull Target<Drawable> target, boolean isFirstResource) {
                                binding.imageView.setVisibility(View.GONE);

                                return false;
                            }
                        })
                        .into(binding.svgView);
            }

            // Services with slot type "fixed" (any case) show "Genuine spare parts". Other
            // services show the convenience button and a line that depends on the convenience type
            // and serviceMode.
            if (orderService.getServiceMeta() != null && orderService.getServiceMeta().getSlotType().equalsIgnoreCase("fixed")) {
                binding.deliveryText.setText(String.format("%s", "Genuine spare parts"));
            } else {
                binding.convenienceButton.setVisibility(View.VISIBLE);
                if ("pickup".equalsIgnoreCase(orderService.getConvenienceType())) {
                    if (serviceMode == 2) {
                        binding.deliveryText.setText(TextUtilsKt.toSpanned(binding.deliveryText.getContext().getString(R.string.pick_up_and_drop_off_available)));
                    } else {
                        binding.deliveryText.setText(String.format("%s", "Free pick & drop"));
                        // Puts the location icon at the end (right) of the delivery text.
                        binding.deliveryText.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(binding.deliveryText.getContext(), R.drawable.ic_location_limegreen), null);
                    }

                } else {
                    binding.deliveryText.setText(String.format("%s", "Service at your doorstep"));
                }
            }


            if (orderService.isAddedInCart()) {
                // This label is what onCartButtonClicked compares against, so the button text and
                // the click behaviour stay in step.
                binding.cartButton.setText(context.getResources().getString(R.string.view_cart));
                binding.cartButton.setBackground(ContextCompat.getDrawable(context, R.drawable.rounded_button_bg_colored));
                binding.cartButton.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.drawable.left_arrow_white), null, null, null);
            } else {
                binding.cartButton.setText(context.getResources().getString(R.string.add_to_cart));
                binding.cartButton.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.drawable.ic_cart_add), null, null, null);
                binding.cartButton.setBackground(ContextCompat.getDrawable(context, R.drawable.button_solid_green_shade));
            }

            // Listeners are set again on every bind so that they capture the service now shown in
            // this row.
            binding.cartButton.setOnClickListener(v -> onCartButtonClicked(orderService, v));
            binding.infoButton.setOnClickListener(v -> onInfoClicked(orderService, v));

            // "fixed" services always say "Next day delivery". Other services show their service
            // duration if it is non-blank; otherwise the layout stays visible but its text and
            // icon are hidden.
            if (orderService.getServiceMeta() != null && orderService.getServiceMeta().getSlotType().equalsIgnoreCase("fixed")) {
                binding.durationLayout.setVisibility(View.VISIBLE);
                binding.durationText.setText(String.format("%s", "Next day delivery"));
                binding.durationText.setVisibility(View.VISIBLE);
                binding.durationIcon.setVisibility(View.VISIBLE);

            } else {
                binding.durationLayout.setVisibility(View.VISIBLE);

                if (orderService.getServiceMeta() != null && StringUtils.isNotBlank(orderService.getServiceMeta().getServiceDuration())) {

                    binding.durationText.setText(String.format("%s", orderService.getServiceMeta().getServiceDuration()));
                    binding.durationText.setVisibility(View.VISIBLE);
                    binding.durationIcon.setVisibility(View.VISIBLE);

                } else {
                    binding.durationText.setVisibility(View.GONE);
                    binding.durationIcon.setVisibility(View.GONE);
                }
            }

            // A rating appears only when both the rated count and the rating are above zero. The
            // value shown is half the stored rating, so rating 9 gives "4.5 Ratings".
            if (orderService.getServiceMeta() != null && orderService.getServiceMeta().getServiceRatedCount() > 0 && orderService.getServiceMeta().getRating() > 0) {
                binding.ratingLayout.setVisibility(View.VISIBLE);
                binding.ratingText.setText(String.format("%s", String.format(Locale.getDefault(), "%.1f", orderService.getServiceMeta().getRating() / 2.0) + " Ratings"));

            } else {
                binding.ratingLayout.setVisibility(View.GONE);
            }

            // A tag that is empty or only whitespace hides both tag views. The "SPARES ONLY" check
            // uses the untrimmed tag, so " SPARES ONLY " falls through to the green general tag.
            if (StringUtils.isNotEmpty(orderService.getTag())) {

                if (StringUtils.isNotEmpty(orderService.getTag().trim())) {
                    if ("SPARES ONLY".equalsIgnoreCase(orderService.getTag())) {
                        binding.sparesTagText.setText(orderService.getTag());
                        binding.sparesTagText.setVisibility(View.VISIBLE);
                        binding.tagLayout.setVisibility(View.GONE);


                    } else {
                        binding.tagText.setText(orderService.getTag());
                        binding.tagLayout.setBackgroundColor(binding.tagText.getContext().getResources().getColor(R.color.limegreen));
                        binding.tagLayout.setVisibility(View.VISIBLE);
                        binding.sparesTagText.setVisibility(View.GONE);
                    }

                } else {
                    binding.tagLayout.setVisibility(View.GONE);
                    binding.sparesTagText.setVisibility(View.GONE);
                }


            } else {
                binding.tagLayout.setVisibility(View.GONE);
                binding.sparesTagText.setVisibility(View.GONE);
            }
            // Attributes appear only for service meta ids 61 and 62, and only with at least two
            // entries; one entry hides the layout. Only the first two entries are read, and each
            // is matched to warranty or capacity by key.
            if (orderService.getServiceMeta() != null && (orderService.getServiceMeta().getId() == 61 || orderService.getServiceMeta().getId() == 62)) {
                if (ListUtils.isEmpty(orderService.getServiceProductAttribute())) {
                    binding.attributeLayout.setVisibility(View.GONE);
                } else if (orderService.getServiceProductAttribute().size() > 1) {
                    binding.attributeLayout.setVisibility(View.VISIBLE);
                    if ("warranty".equalsIgnoreCase(orderService.getServiceProductAttribute().get(0).getAttrubuteKey())) {
                        // "years" is removed before the value goes into {WARRANTY}, so "3 years"
                        // becomes "3 ". A key that is neither warranty nor capacity leaves both
                        // texts as they were.
                        binding.warrantyText.setText(TextUtilsKt.toSpanned(binding.warrantyText.getContext().getString(R.string.warranty_attribute).replace("{WARRANTY}", orderService.getServiceProductAttribute().get(0).getAttrubuteValue().replace("years", ""))));

                    } else if ("capacity".equalsIgnoreCase(orderService.getServiceProductAttribute().get(0).getAttrubuteKey())) {
                        binding.capacityText.setText(TextUtilsKt.toSpanned(binding.capacityText.getContext().getString(R.string.capacity_attribute).replace("{CAPACITY}", orderService.getServiceProductAttribute().get(0).getAttrubuteValue())));

                    }
                    if ("warranty".equalsIgnoreCase(orderService.getServiceProductAttribute().get(1).getAttrubuteKey())) {
                        binding.warrantyText.setText(TextUtilsKt.toSpanned(binding.warrantyText.getContext().getString(R.string.warranty_attribute).replace("{WARRANTY}", orderService.getServiceProductAttribute().get(1).getAttrubuteValue().replace("years", ""))));

                    } else if ("capacity".equalsIgnoreCase(orderService.getServiceProductAttribute().get(1).getAttrubuteKey())) {
                        binding.capacityText.setText(TextUtilsKt.toSpanned(binding.capacityText.getContext().getString(R.string.capacity_attribute).replace("{CAPACITY}", orderService.getServiceProductAttribute().get(1).getAttrubuteValue())));

                    }
                } else {
                    binding.attributeLayout.setVisibility(View.GONE);

                }
            } else {
                binding.attributeLayout.setVisibility(View.GONE);

            }

            // Convenience and details listeners are also rebound each time to capture the current
            // service.
            binding.convenienceButton.setOnClickListener(v -> onConvenienceClicked(orderService, v));
            binding.detailsButton.setOnClickListener(v -> onDetailsClicked(orderService, v));
        }

    }

    @Override
    public int getItemCount() {
        // Reads services directly, so it needs updateServices to have been called first.
        return services.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so RecyclerView reuses a holder only for the same
        // position. onCreateViewHolder ignores the type, so every row still uses the same layout.
        return position;
    }

    @Override
    public long getItemId(int position) {
        // The id is the row position, not the service id, so it follows where the row sits in the
        // list rather than which service it shows.
        return position;
    }
}
