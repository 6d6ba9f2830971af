/*
 * Lists vehicles as single-line rows and reports the tapped vehicle to the listener. setVehicles
 * fills the adapter's own list, and each bind writes the row text and sets a click handler tied to
 * that vehicle.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenviro.pitstopcustomerapp.data.models.order_details.OrderVehicleDetail;

import java.util.ArrayList;
import java.util.List;

/** The vehicles that Home's change-vehicle screen offers; the first {@code count} of them show, a tap picks one. */
public class VehicleAdapter extends RecyclerView.Adapter<VehicleAdapter.Holder> {

    public interface OnVehicleSelectedListener {
        void onVehicleSelected(OrderVehicleDetail vehicle);
    }

    public final OnVehicleSelectedListener listener;
    /**
     * The adapter's own copy; getItemCount and onBindViewHolder read only this list.
     */
    public final List<OrderVehicleDetail> vehicles = new ArrayList<>();

    public VehicleAdapter(OnVehicleSelectedListener listener) {
        this.listener = listener;
    }

    public void setVehicles(List<OrderVehicleDetail> all, int count) {
        vehicles.clear();
        // Keeps at most count vehicles: with 5 given, count 3 keeps the first 3 and count 10 keeps
        // all 5. A negative count makes subList throw. No notify call is made here, so rows change
        // only once the adapter is notified.
        vehicles.addAll(all.subList(0, Math.min(count, all.size())));
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        OrderVehicleDetail vehicle = vehicles.get(position);
        // The row reads "make model, type", e.g. a make, model and type of A, B and C show as "A
        // B, C".
        holder.name.setText(vehicle.getMake() + " " + vehicle.getModel() + ", " + vehicle.getType());
        // The handler captures the vehicle object, not the position.
        holder.itemView.setOnClickListener(view -> listener.onVehicleSelected(vehicle));
    }

    @Override
    public int getItemCount() {
        return vehicles.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public final TextView name;

        public Holder(View itemView) {
            super(itemView);
            name = itemView.findViewById(android.R.id.text1);
        }
    }
}
