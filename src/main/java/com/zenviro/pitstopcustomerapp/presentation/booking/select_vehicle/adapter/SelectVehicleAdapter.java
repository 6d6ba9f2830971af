/*
 * A RecyclerView adapter for a list of vehicles supplied through setVehicles. Each row shows the
 * registration number, a "model, type" label and a Glide-loaded image, and an animated loader is
 * hidden once the image load succeeds or fails. A row tap reports the vehicle at the current
 * adapter position to the VehicleItemListener. setVehicles must be called before the list is
 * shown, because getItemCount reads the list directly, and the caller triggers the refresh itself.
 */
package com.zenviro.pitstopcustomerapp.presentation.booking.select_vehicle.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.zenviro.pitstopcustomerapp.R;
import com.zenviro.pitstopcustomerapp.data.models.order_details.OrderVehicleDetail;

import java.util.List;

import unnamed.BannerRequestOptions;
import unnamed.DiskCacheStrategy;
import unnamed.ImageLoadListener;
import unnamed.ResourceTarget;
import unnamed.VehicleItemListener;

public class SelectVehicleAdapter extends RecyclerView.Adapter<SelectVehicleAdapter.ViewHolder> {

    public Context context;
    public VehicleItemListener listener;
    public List<OrderVehicleDetail> vehicles;

    public SelectVehicleAdapter(Context context, VehicleItemListener listener) {
        this.context = context;
        this.listener = listener;
    }


    public static VehicleItemListener getListener(SelectVehicleAdapter adapter) {
        return adapter.listener;
    }


    public static List getVehicles(SelectVehicleAdapter adapter) {
        return adapter.vehicles;
    }


    public static Context getContext(SelectVehicleAdapter adapter) {
        return adapter.context;
    }


    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        // The position indexes the stored list directly, so it must match the list that was last
        // set.
        viewHolder.bind(vehicles.get(i));
    }


    public void setVehicles(List<OrderVehicleDetail> vehicles) {
        // Only the reference is stored and nothing is notified here. SelectVehicleFragment calls
        // notifyDataSetChanged right after setting the list.
        this.vehicles = vehicles;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(2131558821, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // Requires vehicles to be non-null once the adapter is attached.
        return vehicles.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.imvCar)
        public AppCompatImageView mImvCar;
        @BindView(R.id.txvCarNumber)
        public TextView tmTxvCarNumber;
        @BindView(R.id.txvCarName)
        public TextView mTxvCarName;
        @BindView(R.id.imvLoader)
        public AppCompatImageView mImvLoader;

        public ViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this::onItemClicked);
        }

        private void onItemClicked(View view) {
            // The position is read at tap time rather than bind time, so the reported vehicle
            // follows the list's current order.
            listener.onVehicleClicked(vehicles.get(getAdapterPosition()));
        }

        public void bind(OrderVehicleDetail vehicle) {
            // Animated loader shown until the vehicle image finishes loading
            Glide.k(context)
                    .f()
                    .x0(2131820546)
                    .apply(new BannerRequestOptions().diskCacheStrategy(DiskCacheStrategy.HISPj7KHQ7_4))
                    .into(mImvLoader);
            tmTxvCarNumber.setText(String.valueOf(vehicle.getRegNumber()));
            // For model "M1" and type "Diesel", the label reads "M1, Diesel".
            mTxvCarName.setText(String.format("%s", vehicle.getModel() + ", " + vehicle.getType()));
            Glide.k(context)
                    .load(vehicle.getImageUrl().replace(" ", ""))
                    .u0(new ImageLoadListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object o, ResourceTarget<Drawable> resourceTarget, boolean b) {
                            mImvLoader.setVisibility(View.GONE);
                            // Returning false lets Glide continue its normal handling of the
                            // target. This listener only hides the loader.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable drawable, Object o, ResourceTarget<Drawable> resourceTarget,
                                                  DataSource dataSource, boolean b) {
                            mImvLoader.setVisibility(View.GONE);
                            // The loader is hidden whether the image came from cache or from the
                            // network.
                            return false;
                        }
                    })
                    .into(mImvCar);

        }
    }

}
