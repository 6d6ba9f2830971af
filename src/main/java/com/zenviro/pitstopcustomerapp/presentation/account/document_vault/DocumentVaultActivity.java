/*
 * Shows the customer's vehicles in a list, each row opening that vehicle's documents. Every
 * onStart fetches the current profile on an I/O thread and delivers it on the main thread. A
 * success fills the list; an authentication failure logs out; any other failure shows the empty
 * state. The activity and its inner adapter share the vehicles list, which showVehicles replaces
 * and then announces to the adapter.
 */
package com.zenviro.pitstopcustomerapp.presentation.account.document_vault;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenviro.pitstopcustomerapp.PitstopCustomerApp;
import com.zenviro.pitstopcustomerapp.R;
import com.zenviro.pitstopcustomerapp.data.models.order_details.OrderVehicleDetail;
import com.zenviro.pitstopcustomerapp.db.entity.CustomerDetails;
import com.zenviro.pitstopcustomerapp.exceptions.AuthenticationException;
import com.zenviro.pitstopcustomerapp.presentation.account.document_vault_detail.DocumentVaultDetailActivity;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import unnamed.ActivityDocumentVaultBinding;
import unnamed.BaseActivity2;
import unnamed.ListUtils2;
import unnamed.ResultObserver;

/**
 * The document vault, from the account screen and Home's drawer: the customer's vehicles, each of
 * which opens its papers (DocumentVaultDetailActivity with EXTRA_VEHICLE_ID).
 */
public class DocumentVaultActivity extends BaseActivity2 {

    public ActivityDocumentVaultBinding binding;
    /**
     * The adapter reads this list directly, and only showVehicles changes it, on the main thread,
     * before notifying, so the adapter never sees a half-filled list.
     */
    public final List<OrderVehicleDetail> vehicles = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_document_vault);
        binding.toolbar.setNavigationOnClickListener(view -> onBackPressed());
        binding.vehicleList.setLayoutManager(new LinearLayoutManager(this));
        binding.vehicleList.setAdapter(new VehicleAdapter());
    }

    @Override
    public void onStart() {
        // The fetch runs in onStart rather than onCreate, so the list loads again each time the
        // screen returns to the front, for example when the customer comes back from a vehicle's
        // papers.
        super.onStart();
        ((PitstopCustomerApp) getApplicationContext()).getDaggerComponent().customerRepository().getCurrentProfile()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<CustomerDetails>() {
                    @Override
                    public void onSuccess(CustomerDetails customer) {
                        // A profile with no vehicle list passes null here, which showVehicles
                        // treats as an empty list.
                        showVehicles(customer.getVehicles());
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof AuthenticationException) {
                            logoutAndNavigateToWelcome(DocumentVaultActivity.this);
                        } else {
                            // Any failure other than authentication clears the list and shows the
                            // empty text in place of an error message.
                            showVehicles(null);
                        }
                    }
                });
    }

    public void showVehicles(List<OrderVehicleDetail> list) {
        vehicles.clear();
        if (list != null) {
            vehicles.addAll(list);
        }
        binding.vehicleList.getAdapter().notifyDataSetChanged();
        // The empty text shows when vehicles holds nothing, which covers a profile with no
        // vehicles as well as a failed fetch.
        binding.emptyText.setVisibility(ListUtils2.isEmpty(vehicles) ? View.VISIBLE : View.GONE);
    }

    public void openVehicle(OrderVehicleDetail vehicle) {
        startActivity(new Intent(this, DocumentVaultDetailActivity.class).putExtra("EXTRA_VEHICLE_ID", vehicle.getId()));
    }

    class VehicleAdapter extends RecyclerView.Adapter<VehicleAdapter.Holder> {

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_document_vault_vehicle, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            // Positions index the shared vehicles list directly, and getItemCount returns that
            // list's size, so both always read the same list.
            OrderVehicleDetail vehicle = vehicles.get(position);
            holder.regNumber.setText(vehicle.getRegNumber());
            // For example, model "Swift" and type "Hatchback" show as "Swift, Hatchback", and a
            // null model prints as "null".
            holder.model.setText(String.format("%s, %s", vehicle.getModel(), vehicle.getType()));
            // The listener is set again on every bind, so a recycled row opens the vehicle it now
            // shows rather than the one it showed before.
            holder.itemView.setOnClickListener(view -> openVehicle(vehicle));
        }

        @Override
        public int getItemCount() {
            return vehicles.size();
        }

        class Holder extends RecyclerView.ViewHolder {
            final TextView regNumber;
            final TextView model;

            Holder(View itemView) {
                super(itemView);
                regNumber = itemView.findViewById(R.id.vehicle_reg_number);
                model = itemView.findViewById(R.id.vehicle_model_type);
            }
        }
    }
}
