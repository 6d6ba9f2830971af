/*
 * Shows one RecyclerView row per denting/painting service, with its image, name, price block and
 * an Add/Selected toggle. updateServices supplies the list and the member flags, and it must run
 * before the list is laid out. The constructor hands the adapter to the ServiceCartListener as a
 * CartActionListener, so cart changes come back through onItemRangeInserted and
 * onItemRangeChanged. Those calls set the item's in-cart flag and rebind every row. A tap on a
 * row's toggle flips that service's selected flag and reports the service to onServiceSelected or
 * onServiceDeselected. The pricing block uses one of three layouts: member prices, coupon discount
 * or plain price.
 */
package unnamed;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.zenviro.pitstopcustomerapp.data.models.DentingPaintingService;

import java.util.List;
import java.util.Locale;

import org.apache.commons.lang3.StringUtils;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

public class ServiceAdapter3 extends RecyclerView.Adapter<ServiceAdapter3.ServiceViewHolder> implements CartActionListener {
    public final Context context;
    public List<DentingPaintingService> services;
    /**
     * Set by updateServices, where true enables the member price layout in bind.
     */
    public boolean isMember;
    /**
     * Holds the isPitstop argument of updateServices, and works like isMember when choosing the
     * member price layout.
     */
    public boolean memberPricing;
    /**
     * Set to whichever holder onBindViewHolder bound last, which is not always the row a later
     * cart change refers to.
     */
    public ServiceViewHolder boundHolder;
    public final ServiceCartListener listener;


    public ServiceAdapter3(Context context, ServiceAdapter3.ServiceCartListener listener) {
        this.context = context;
        this.listener = listener;
        // This registers the adapter before any data exists, so the listener must not call back
        // into it until updateServices has run.
        listener.registerAdapter(this);
        // Positions serve as the stable ids (see getItemId).
        setHasStableIds(true);
    }

    @Override
    public int getItemViewType(int position) {
        // Every position is its own view type, so RecyclerView never reuses a holder for a
        // different position. For example, 10 services give 10 view types.
        return position;
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount) {
        // This changes only the service at positionStart, whatever itemCount is, and then rebinds
        // all rows.
        this.services.get(positionStart).getNewService().setAddedInCart(false);
        notifyDataSetChanged();
    }

    @Override
    public ServiceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ScreenDetailsBinding binding = (ScreenDetailsBinding) DataBindingUtil.inflate(inflater, R.layout.screen_details, parent, false);
        return new ServiceViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ServiceViewHolder holder, int position) {
        // Kept so that onItemRangeInserted can rebind this row at once.
        this.boundHolder = holder;
        holder.bind(services.get(position), position);
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        // Only the service at positionStart is marked as in cart, whatever itemCount is.
        this.services.get(positionStart).getNewService().setAddedInCart(true);
        // Binds into the last bound holder at once when it shows this item, then refreshes every row.
        if (this.boundHolder != null && this.boundHolder.getAdapterPosition() == positionStart) {
            this.boundHolder.bind(services.get(positionStart), positionStart);
        }
        notifyDataSetChanged();
    }


    public void updateServices(final List<DentingPaintingService> services, final boolean isMember,
                               final boolean isPitstop, final boolean isRsa, final boolean isOem) {
        // The list is stored by reference, so setSelected calls made from row taps change the
        // caller's list.
        this.services = services;
        this.isMember = isMember;
        this.memberPricing = isPitstop;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // services stays null until updateServices runs, so calling this earlier throws
        // NullPointerException.
        return services.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids match positions, the same as the view types.
        return position;
    }

    public interface ServiceCartListener {
        /**
         * bind passes, in this order: the service id, short key, name, grand total, type,
         * membership price and membership discount.
         */
        void onServiceSelected(int shopId, String shopName, String shopCity,
                               double shopRating, String vehicleCode, double price, double discount);

        /**
         * bind passes the service id, short key, name, grand total and type.
         */
        void onServiceDeselected(int id, String shopName, String shopCity,
                                 double shopRating, String vehicleCode);

        /**
         * The adapter calls this from its constructor with itself.
         */
        void registerAdapter(CartActionListener listener);
    }

    public class ServiceViewHolder extends RecyclerView.ViewHolder {
        public ScreenDetailsBinding binding;

        public ServiceViewHolder(ScreenDetailsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }


        public void bind(final DentingPaintingService service, final int position) {


            // loading animation, hidden once the service image has loaded or failed
            Glide.with(context)
                    .f()
                    .x0(2131820546)
                    .apply(new BannerRequestOptions().diskCacheStrategy(CachePolicy.LOADER))
                    .into(binding.primaryIcon);

            // The image path ends with the service SKU followed by ".png".
            String url = "https://cdn.example/assets/img/" + service.getNewService().getSku() + ".png";

            Glide.with(context)
                    .load(url)
                    .u0(new ImageLoadListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e,
                                                    Object model,
                                                    ResourceTarget<Drawable> target,
                                                    boolean isFirstResource) {

                            // Hiding primaryIcon on failure as well as on success removes the
                            // placeholder in both cases, and returning false lets Glide carry on
                            // with its normal error handling.
                            binding.primaryIcon.setVisibility(View.GONE);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource,
                                                       Object model,
                                                       ResourceTarget<Drawable> target,
                                                       DataSource dataSource,
                                                       boolean isFirstResource) {
                            // Returning false lets Glide place the loaded drawable into
                            // secondaryIcon as usual.
                            binding.primaryIcon.setVisibility(View.GONE);
                            return false;
                        }
                    })
                    .into(binding.secondaryIcon);

            binding.detailText.setText(service.getNewService().getName());


            // The toggle's text, background and icon are reset from the selected flag on every
            // bind, so a rebind shows any change made by an earlier tap.
            if (service.isSelected()) {
                binding.subtitleText.setText(context.getResources().getString(R.string.label_selected));
                binding.subtitleText.setBackground(ContextCompat.getDrawable(context, R.drawable.xml_rectangle_black_border));
                binding.subtitleText.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.drawable.ic_active_24dp), null, null ,null);

            } else {
                binding.subtitleText.setText(context.getResources().getString(R.string.label_add));
                binding.subtitleText.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.drawable.add), null, null, null);

                binding.subtitleText.setBackground(ContextCompat.getDrawable(context, R.drawable.selector_rectangle_status_button));
            }

            // The member layout needs either member flag and a membership price above zero. For
            // example, with isMember true, a membership price of 0 and a 50 coupon that has a
            // code, the coupon branch runs.
            if ((isMember || memberPricing) && service.getNewService().getMembershipPrice() > 0) {
                binding.infoLayout.setVisibility(View.GONE);
                binding.titleText.setVisibility(View.GONE);
                binding.contentLayout.setVisibility(View.VISIBLE);

                // "%.0f" rounds the value returned by PriceUtils.roundTwoDecimals to a whole
                // number, so a value of 1499.6 shows as "₹ 1500" (digits follow the default
                // locale).
                binding.priceText.setText(String.format("%s",
                        "₹ " + String.format(Locale.getDefault(), "%.0f", PriceUtils.roundTwoDecimals(service.getNewService().getMembershipPrice()))));

                binding.customText.setText(String.format("%s",
                        "₹ " + String.format(Locale.getDefault(), "%.0f", PriceUtils.roundTwoDecimals(service.getNewService().getGrandTotal()))));


                // The same grand total shown in customText, repeated with a non-member suffix.
                String nonMember = "₹ " + String.format(Locale.getDefault(), "%.0f", PriceUtils.roundTwoDecimals(service.getNewService().getGrandTotal())) + "  for non-members";

                binding.dateText.setText(String.format("%s", nonMember));

            } else if(service.getNewService().getCouponDiscountValue() > 0 && StringUtils.isNotBlank(service.getNewService().getCouponCode())){
                binding.infoLayout.setVisibility(View.VISIBLE);

                binding.contentLayout.setVisibility(View.INVISIBLE);
                binding.titleText.setVisibility(View.VISIBLE);

                // The discounted price is grand total minus discount, formatted without
                // roundTwoDecimals. For example, 1200 − 150 gives "₹ 1050".
                String discountedPrice = String.format("%s",
                        "₹ "+String.format(Locale.getDefault(), "%.0f", (service.getNewService().getGrandTotal() - service.getNewService().getCouponDiscountValue())));
                String originalPrice = String.format("%s",
                        "₹ "+String.format(Locale.getDefault(), "%.0f", PriceUtils.roundTwoDecimals(service.getNewService().getGrandTotal())));

                // OR-ing the flag keeps the other paint flags. The other two branches hide
                // titleText instead of clearing the strike-through.
                binding.titleText.setPaintFlags(binding.titleText.getPaintFlags()|Paint.STRIKE_THRU_TEXT_FLAG);
                binding.titleText.setText(String.format("%s",originalPrice));
                binding.noteText.setText(String.format("%s",discountedPrice));
                // The offer line is shown only when the coupon title is not blank, but its text
                // comes from the coupon type and value.
                if(StringUtils.isNotBlank(service.getNewService().getCouponTitle())) {
                    String offerHeading = TextUtilsKt.getCouponText(
                            service.getNewService().getCouponType(),
                            service.getNewService().getCouponValue());
                    binding.offerText.setText(String.format("%s", offerHeading));
                    binding.offerText.setVisibility(View.VISIBLE);
                }else{
                    binding.offerText.setVisibility(View.GONE);
                }

                String discountString = "You Save " + "₹ " +
                        String.format(Locale.getDefault(), "%.0f", service.getNewService().getCouponDiscountValue());
                binding.statusText.setText(String.format("%s", discountString));

            } else {
                // Plain layout: only the grand total in noteText, with no strike-through price and
                // no offer line.
                binding.infoLayout.setVisibility(View.VISIBLE);
                binding.contentLayout.setVisibility(View.INVISIBLE);
                binding.titleText.setVisibility(View.GONE);
                String orgPrice = String.format("%s",
                        "₹ "+String.format(Locale.getDefault(), "%.0f", PriceUtils.roundTwoDecimals(service.getNewService().getGrandTotal())));
                binding.noteText.setText(String.format("%s", orgPrice));
                binding.offerText.setVisibility(View.GONE);
            }


            binding.subtitleText.setVisibility(View.VISIBLE);

            binding.subtitleText.setOnClickListener((v) -> {
                // The branch depends on the button's current text. Only text equal to "Add",
                // ignoring case, selects the service; any other text, including the label_selected
                // string, deselects it.
                if ("Add".equalsIgnoreCase(binding.subtitleText.getText().toString())) {
                    // position is captured at bind time, and this updates both the list entry and
                    // the row at once without notifying the adapter.
                    services.get(position).setSelected(true);
                    binding.subtitleText.setText(context.getResources().getString(R.string.label_selected));
                    binding.subtitleText.setBackground(ContextCompat.getDrawable(context, R.drawable.xml_rectangle_black_border));
                    binding.subtitleText.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.drawable.ic_active_24dp), null, null ,null);
                    listener.onServiceSelected(service.getNewService().getId(),
                            service.getNewService().getShortKey(), service.getNewService().getName(),
                            service.getNewService().getGrandTotal(),
                            service.getNewService().getType(),
                            service.getNewService().getMembershipPrice(), service.getNewService().getMembershipDiscount());
                } else {
                    binding.subtitleText.setText(context.getResources().getString(R.string.label_add));
                    binding.subtitleText.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.drawable.add), null, null, null);
                    binding.subtitleText.setBackground(ContextCompat.getDrawable(context, R.drawable.selector_rectangle_status_button));
                    // The selected flag is cleared before the listener is told, so a listener that
                    // reads the list already sees the service as deselected.
                    services.get(position).setSelected(false);
                    listener.onServiceDeselected(service.getNewService().getId(),
                            service.getNewService().getShortKey(), service.getNewService().getName(),
                            service.getNewService().getGrandTotal(),
                            service.getNewService().getType());
                }
            });
        }
    }

}
