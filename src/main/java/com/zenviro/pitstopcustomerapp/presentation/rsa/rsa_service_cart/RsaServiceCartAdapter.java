/*
 * Lists the cart's RSA services as rows showing each service's name, service type and rounded
 * grand total, each with a delete icon. The adapter shows the list given to setServices and never
 * changes that list itself. A delete tap is passed through OnClickRemoveService to the context,
 * which must be the activity implementing it. ViewHolder is an inner class so it can reach the
 * adapter's context for fonts and its listener for clicks.
 */
package com.zenviro.pitstopcustomerapp.presentation.rsa.rsa_service_cart;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenviro.pitstopcustomerapp.R;
import com.zenviro.pitstopcustomerapp.data.models.RsaService;

import java.util.List;
import java.util.Locale;

import unnamed.FontUtils;
import unnamed.NetworkUtils;

public class RsaServiceCartAdapter extends RecyclerView
        .Adapter<RsaServiceCartAdapter.ViewHolder> {

    // *********************************** Data **************************************
    public Context context;
    public List<RsaService> services;
    public OnClickRemoveService listener;

    // *********************************** Lifecycle **************************************
    public RsaServiceCartAdapter(Context context) {
        this.context = context;
        try {
            // The context doubles as the listener, so a context that does not implement
            // OnClickRemoveService fails here at construction with a ClassCastException naming the
            // interface.
            listener = (OnClickRemoveService) context;
        } catch (ClassCastException e) {
            throw new ClassCastException("Activity must implement OnClickRemoveService");
        }
    }

    @Override
    public RsaServiceCartAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.cell_service_selected, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RsaServiceCartAdapter.ViewHolder holder, int position) {
        holder.bind(services.get(position));
    }

    // **************************************** View Holder ***********************************
    public class ViewHolder extends RecyclerView.ViewHolder {
        // ************************************ References *****************************

        @BindView(R.id.tv_service_desc)
        public TextView tvServiceDesc;
        @BindView(R.id.tv_service_price)
        public TextView tvServicePrice;
        @BindView(R.id.tv_service_name)
        public TextView tvServiceName;
        @BindView(R.id.iv_delete)
        public ImageView ivDelete;

        // ********************************** Lifecycle ********************************

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(ViewHolder.this, view);
            tvServiceName.setTypeface(FontUtils.loadTypeface("fonts/Avenir-Book.ttf", context));
            tvServiceDesc.setTypeface(FontUtils.loadTypeface("fonts/Avenir-Book.ttf", context));
            tvServicePrice.setTypeface(FontUtils.loadTypeface("fonts/Avenir-Book.ttf", context));

        }

        // ********************************** Listeners ********************************
        private void onDeleteClicked(RsaService service, View v) {
            // getAdapterPosition can be NO_POSITION while a layout change is pending, so the
            // click is ignored in that case.
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) return;
            // Reports the zone service's id, name and grand total plus the current adapter
            // position, which the activity passes to notifyItemRemoved.
            listener.onRemoveService(service.getRsaZoneService().getId(), position, service.getRsaZoneService().getName(), service.getRsaZoneService().getGrandTotal());

        }

        // ********************************** Helper Methods ********************************

        public void bind(RsaService service) {
            tvServiceName.setText(service.getRsaZoneService().getName());
            tvServiceDesc.setText(service.getRsaZoneService().getServiceType());
            tvServicePrice.setText(String.format("%s", "\u20B9 " + String.format(Locale.getDefault(), "%.0f", NetworkUtils.roundToWhole(service.getRsaZoneService().getGrandTotal()))));
            // The click listener is replaced on every bind, so a recycled holder reports the
            // service it now shows.
            ivDelete.setOnClickListener(view -> onDeleteClicked(service, view));
        }
    }

    public void setServices(List<RsaService> services) {
        // Keeps the caller's list by reference and redraws every row, with no per-item change
        // animation.
        this.services = services;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Reads the list without a null check, so setServices must run before the adapter is
        // attached, as showServices does.
        return services.size();
    }

    public interface OnClickRemoveService {
        void onRemoveService(int serviceId, int tabPos, String name, double price);
    }
}
