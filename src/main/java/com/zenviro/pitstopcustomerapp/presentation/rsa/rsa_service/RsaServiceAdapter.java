/*
 * Shows the RSA service list as rows with a name, a description, a rounded price and an add/remove
 * switch, and reports each switch to the hosting activity. The activity passes the list in with
 * setServices, which also forgets earlier toggles. bind picks each row's button from the
 * remembered toggle, or from the service's own selected flag when there is none. A tap flips the
 * buttons, stores the new state by service id and calls the listener, so the choice survives row
 * recycling until the next setServices.
 */
package com.zenviro.pitstopcustomerapp.presentation.rsa.rsa_service;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenviro.pitstopcustomerapp.R;
import com.zenviro.pitstopcustomerapp.data.models.RsaService;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import unnamed.FontUtils;
import unnamed.NetworkUtils;

public class RsaServiceAdapter extends RecyclerView.Adapter<RsaServiceAdapter.ViewHolder> {

    public List<RsaService> services;
    public OnAddRemoveServiceListener listener;
    public Context context;
    /**
     * Keyed by zone service id rather than position, so a row recycled to another position still
     * shows the state last chosen for that service; a missing key means that service has not been
     * toggled.
     */
    private final Map<Integer, Boolean> toggled = new HashMap<>();

    /**
     * The context doubles as the listener; a context that doesn't implement
     * OnAddRemoveServiceListener fails here with a ClassCastException carrying this message, not
     * on the first tap.
     */
    public RsaServiceAdapter(Context context) {
        this.context = context;
        try {
            this.listener = (OnAddRemoveServiceListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException("Activity must implement OnClickAddRemoveService");
        }
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_rsa_service_item, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        holder.bind(services.get(position));

    }

    /**
     * Keeps the given list itself and sends no change notification, so a caller whose adapter is
     * already attached must call notifyDataSetChanged, as the activity does.
     */
    public void setServices(List<RsaService> cart) {
        this.services = cart;
        toggled.clear();
    }

    @Override
    public int getItemCount() {
        // services is null until setServices is called, so setServices must come before the
        // adapter is attached.
        return services.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_service_type)
        public TextView tvServiceType;

        @BindView(R.id.tv_service_desc)
        public TextView tvServiceDesc;

        @BindView(R.id.tv_service_price)
        public TextView tvServicePrice;

        @BindView(R.id.tv_add)
        public TextView tvAdd;

        @BindView(R.id.tv_remove)
        public TextView tvRemove;

        @BindView(R.id.fl_add_remove)
        public FrameLayout flAddRemove;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // The font is loaded with the adapter's context, the one passed to the constructor.
            tvServiceType.setTypeface(FontUtils.loadTypeface("fonts/Avenir-Book.ttf", context));
            tvServiceDesc.setTypeface(FontUtils.loadTypeface("fonts/Avenir-Book.ttf", context));
            tvServicePrice.setTypeface(FontUtils.loadTypeface("fonts/Avenir-Book.ttf", context));

            tvAdd.setTypeface(FontUtils.loadTypeface("fonts/Avenir-Book.ttf", context));
            tvRemove.setTypeface(FontUtils.loadTypeface("fonts/Avenir-Book.ttf", context));
        }

        @SuppressLint("DefaultLocale")
        public void bind(RsaService service) {

            tvServiceType.setText(service.getRsaZoneService().getName());
            tvServiceDesc.setText(service.getRsaZoneService().getServiceType());
            // The price is rounded and printed with no decimals, in the same format as the
            // activity's total.
            tvServicePrice.setText(String.format("%s", "₹ " + String.format
                    (Locale.getDefault(), "%.0f", NetworkUtils.roundToWhole(service.getRsaZoneService().getGrandTotal()))));

            Boolean override = toggled.get(service.getRsaZoneService().getId());
            // A remembered toggle wins over service.isSelected(); a service sent as selected but
            // removed by the user stays on the add button after scrolling away and back.
            if (override != null ? override : service.isSelected()) {
                tvAdd.setVisibility(View.GONE);
                tvRemove.setVisibility(View.VISIBLE);
            } else {
                tvAdd.setVisibility(View.VISIBLE);
                tvRemove.setVisibility(View.GONE);
            }

            flAddRemove.setOnClickListener((View view) -> {

                // The toggle trusts the visible button rather than service.isSelected(), so the
                // row flips at once; the adapter remembers the choice until the screen reloads.
                if (tvAdd.getVisibility() == View.VISIBLE) {
                    tvAdd.setVisibility(View.GONE);
                    tvRemove.setVisibility(View.VISIBLE);
                    // The state is stored before the listener runs, so a rebind caused by the
                    // listener already sees the new choice.
                    toggled.put(service.getRsaZoneService().getId(), true);
                    listener.onServiceAdded(service.getRsaZoneService().getId(),
                            getAdapterPosition(), service.getRsaZoneService().getName(), service.getRsaZoneService().getGrandTotal());
                } else {
                    tvRemove.setVisibility(View.GONE);
                    tvAdd.setVisibility(View.VISIBLE);
                    toggled.put(service.getRsaZoneService().getId(), false);
                    listener.onServiceRemoved(service.getRsaZoneService().getId(),
                            getAdapterPosition(), service.getRsaZoneService().getName(), service.getRsaZoneService().getGrandTotal());
                }

            });
        }

    }

    /**
     * Implemented by the context given to the constructor; position is getAdapterPosition() at tap
     * time, and price is the grand total before rounding.
     */
    public interface OnAddRemoveServiceListener {

        void onServiceAdded(int id, int position, String name, double price);

        void onServiceRemoved(int id, int position, String name, double price);

    }

}
