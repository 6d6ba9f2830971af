/*
 * A bottom sheet that lists vehicles to choose from while booking. onCreate reads the row key,
 * fuel, subscription flag and vehicle id from the arguments. Each onStart attaches the injected
 * presenter and asks it for details using those values, and the presenter answers through
 * showVehicles. Taps on a row or on the add-vehicle area go to the hosting activity, which must
 * implement OnVehicleSelectInterface. Injection comes from the app's order repository component,
 * which is cleared again in onDestroy.
 */
package com.zenviro.pitstopcustomerapp.presentation.booking.select_vehicle;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.zenviro.pitstopcustomerapp.PitstopCustomerApp;
import com.zenviro.pitstopcustomerapp.R;
import com.zenviro.pitstopcustomerapp.data.models.order_details.OrderVehicleDetail;
import com.zenviro.pitstopcustomerapp.presentation.booking.select_vehicle.adapter.SelectVehicleAdapter;

import java.util.List;

import javax.inject.Inject;

import unnamed.BookingSlotView;
import unnamed.OnVehicleSelectInterface;
import unnamed.OrderDetailsView2;
import unnamed.VehicleItemListener;

public class SelectVehicleFragment extends BottomSheetDialogFragment implements OrderDetailsView2, VehicleItemListener {

    @Inject
    public BookingSlotView presenter;
    @BindView(R.id.rvVehicleList)
    public RecyclerView mRvVehicleList;
    @BindView(R.id.btnAddVehicle)
    public TextView mBtnAddVehicle;
    @BindView(R.id.layAddVehicle)
    public LinearLayout mLayAddVehicle;

    public Context context;
    public OnVehicleSelectInterface listener;
    public SelectVehicleAdapter adapter;
    public String rowKey;
    public String fuel;
    public int vehicleId;
    public boolean subscriptionAdded;


    @Override
    public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);

        // Without arguments, the strings stay null, subscriptionAdded stays false and vehicleId
        // stays 0, and these defaults are still passed to showDetails.
        if (getArguments() != null) {
            rowKey = getArguments().getString("EXTRA_ROW_KEY");
            fuel = getArguments().getString("EXTRA_FUEL");
            subscriptionAdded = getArguments().getBoolean("EXTRA_SUBSCRIPTION_ADDED", false);
            vehicleId = getArguments().getInt("EXTRA_VEHICLE_ID", 0);
        }

        ((PitstopCustomerApp) getActivity().getApplication())
                .getOrderRepository()
                .inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstance) {

        return layoutInflater.inflate(2131558889, viewGroup, false);
    }


    @Override
    public void onDestroy() {
        // The view is detached before the component that injected the presenter is cleared.
        presenter.detachView();
        ((PitstopCustomerApp) getActivity().getApplication()).clearOrderRepository();
        super.onDestroy();
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        try {
            // The cast is checked at attach time, so a host that does not implement the interface
            // fails here with a clear message rather than on the first tap.
            listener = (OnVehicleSelectInterface) context;
        } catch (ClassCastException e) {
            throw new ClassCastException("Activity must implement OnVehicleSelectInterface");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstance) {
        super.onViewCreated(view, savedInstance);
        ButterKnife.bind(this, view);
        // When a subscription has been added, the add-vehicle area is hidden entirely.
        if (subscriptionAdded) {
            mLayAddVehicle.setVisibility(View.GONE);
        } else {
            mLayAddVehicle.setVisibility(View.VISIBLE);
        }
        mLayAddVehicle.setOnClickListener(view1 -> onAddVehicleClicked(view1));
    }

    private void onAddVehicleClicked(View view) {
        listener.onAddVehicle();
    }


    @Override
    public void onStart() {
        super.onStart();
        // attachView must come before showDetails so the presenter has a view to call back.
        // Running both in onStart reloads the list each time the sheet becomes visible again.
        presenter.attachView(this);
        presenter.showDetails(rowKey, fuel, subscriptionAdded, vehicleId);
    }

    @Override
    public void showVehicles(List<OrderVehicleDetail> details) {

        // The adapter and layout manager are created on the first result only. Later results reuse
        // them and just replace the list, followed by a full refresh.
        if (adapter == null) {
            adapter = new SelectVehicleAdapter(context, this);
            mRvVehicleList.setAdapter(adapter);
            mRvVehicleList.setLayoutManager(new LinearLayoutManager(context));
        }
        adapter.setVehicles(details);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onVehicleClicked(OrderVehicleDetail detail) {
        // Selection is forwarded to the host unchanged.
        listener.onVehicleSelected(detail);
    }
}
