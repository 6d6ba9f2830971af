/*
 * Lists the signed-in customer's vehicles and turns taps into actions on them. onCreate reads the
 * pick-mode flag and wires up the list and the add button. onStart fetches the current profile
 * each time the screen becomes visible, and ProfileObserver turns the answer into rows while
 * replacing the vehicles list that click positions index into. makeDefault and delete subscribe
 * the same observer, so their answers redraw the list too, and in pick mode makeDefault then
 * closes the screen with RESULT_OK.
 */
package com.zenviro.pitstopcustomerapp.presentation.vehicle;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.zenviro.pitstopcustomerapp.PitstopCustomerApp;
import com.zenviro.pitstopcustomerapp.R;
import com.zenviro.pitstopcustomerapp.data.models.order_details.OrderVehicleDetail;
import com.zenviro.pitstopcustomerapp.db.entity.CustomerDetails;
import com.zenviro.pitstopcustomerapp.presentation.booking.vehicle_registration_number.AddRegNumberActivity;
import com.zenviro.pitstopcustomerapp.presentation.vehicle.edit.EditVehicleActivity;
import com.zenviro.pitstopcustomerapp.presentation.vehicle.select_vehicle_package.SelectVehicleActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

import unnamed.BaseActivity2;
import unnamed.CustomerRepository;
import unnamed.ResultObserver;
import unnamed.Scheduler;
import unnamed.VehicleDataSource;

/**
 * The signed-in customer's vehicles. A tap offers to make that vehicle the default, change its registration number,
 * edit it or delete it; Home's pick (EXTRA_SELECT_DEF_VEHICLE) makes it the default and goes back. The button adds one
 * through the add-vehicle steps.
 */
public class VehicleActivity extends BaseActivity2 {

    @Inject
    public CustomerRepository repository;
    @Inject
    public VehicleDataSource vehicleDataSource;
    @Inject
    public Scheduler networkScheduler;
    @Inject
    public Scheduler mainScheduler;

    public ListView vehicleList;
    /**
     * Starts empty and is replaced by each successful load in the same order as the rows, so a
     * list position is also an index into this list.
     */
    public List<OrderVehicleDetail> vehicles = new ArrayList<>();
    /**
     * True when the screen was opened only to pick a default vehicle; it skips the action dialog
     * and closes once the pick succeeds.
     */
    public boolean selectDefaultVehicle;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_vehicles);
        ((PitstopCustomerApp) getApplication()).getDaggerComponent().injectVehicleActivity(this);
        selectDefaultVehicle = getIntent().getBooleanExtra("EXTRA_SELECT_DEF_VEHICLE", false);
        vehicleList = findViewById(R.id.vehicle_list);
        vehicleList.setOnItemClickListener((parent, view, position, id) -> onVehicleClicked(vehicles.get(position)));
        // The add flow starts in add-vehicle mode, and SelectVehicleActivity passes that flag on
        // to its fuel step.
        findViewById(R.id.add_vehicle_button).setOnClickListener(view ->
                startActivity(new Intent(this, SelectVehicleActivity.class).putExtra("EXTRA_ADD_VEHICLE", true)));
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every onStart, so coming back from the add, edit or registration screens reloads
        // the list; the work is subscribed on networkScheduler and its results observed on
        // mainScheduler, where the adapter is set.
        repository.getCurrentProfile()
                .subscribeOn(networkScheduler)
                .observeOn(mainScheduler)
                .subscribe(new ProfileObserver());
    }

    /** Home's pick makes the vehicle the default at once; otherwise the vehicle's actions are offered. */
    public void onVehicleClicked(OrderVehicleDetail vehicle) {
        if (selectDefaultVehicle) {
            makeDefault(vehicle);
            return;
        }
        new AlertDialog.Builder(this)
                .setTitle(vehicle.getMake() + " " + vehicle.getModel())
                .setItems(R.array.vehicle_actions, (dialog, which) -> {
                    // The indexes follow the order of R.array.vehicle_actions; index 3, and any
                    // index other than 0, 1, 2 and 4, falls through to delete.
                    if (which == 0) {
                        makeDefault(vehicle);
                    } else if (which == 1) {
                        startActivity(new Intent(this, AddRegNumberActivity.class)
                                .putExtra("EXTRA_EDIT_REGISTRAION_NUMBER", true)
                                .putExtra("EXTRA_VEHICLE_DETAILS", vehicle));
                    } else if (which == 2) {
                        startActivity(new Intent(this, EditVehicleActivity.class).putExtra("EXTRA_VEHICLE_ID", vehicle.getId()));
                    } else if (which == 4) {
                        // Fully qualified because this SelectVehicleActivity, from the nick-name
                        // package, shares its simple name with the imported add-vehicle screen.
                        startActivity(new Intent(this, com.zenviro.pitstopcustomerapp.presentation.vehicle_nick_name.SelectVehicleActivity.class)
                                .putExtra("EXTRA_EXISTING_VEHICLE", true).putExtra("EXTRA_VEHICLE_DETAILS", vehicle));
                    } else {
                        delete(vehicle);
                    }
                })
                .show();
    }

    public void makeDefault(OrderVehicleDetail vehicle) {
        vehicleDataSource.getVehicle(vehicle.getId())
                .subscribeOn(networkScheduler)
                .observeOn(mainScheduler)
                .subscribe(new ProfileObserver() {
                    @Override
                    public void onSuccess(CustomerDetails customer) {
                        // Redraws the list from the answer first; only in pick mode is the screen
                        // then closed with RESULT_OK, so a plain tap leaves it open.
                        super.onSuccess(customer);
                        if (selectDefaultVehicle) {
                            setResult(RESULT_OK);
                            finish();
                        }
                    }
                });
    }

    public void delete(OrderVehicleDetail vehicle) {
        // The answer goes to ProfileObserver like the others, so the rows are rebuilt from the
        // customer details this call returns.
        repository.fetchOrderDetail(vehicle.getId())
                .subscribeOn(networkScheduler)
                .observeOn(mainScheduler)
                .subscribe(new ProfileObserver());
    }

    /** Shows the vehicles of the customer's details that a call answers with, the default one marked. */
    private class ProfileObserver extends ResultObserver<CustomerDetails> {
        @Override
        public void onSuccess(CustomerDetails customer) {
            // A null vehicle list becomes an empty one, so the adapter gets no rows and no click
            // can index past the list.
            vehicles = customer.getVehicles() != null ? customer.getVehicles() : new ArrayList<>();
            List<String> rows = new ArrayList<>();
            for (OrderVehicleDetail vehicle : vehicles) {
                String row = vehicle.getMake() + " " + vehicle.getModel();
                // isNotBlank is false for null, empty or whitespace, so only a real number is
                // added. For example, make "M", model "X" and number "R1" give "M X (R1)", plus a
                // check mark when defVehicle is 1.
                if (StringUtils.isNotBlank(vehicle.getRegNumber())) {
                    row = row + " (" + vehicle.getRegNumber() + ")";
                }
                rows.add(vehicle.getDefVehicle() == 1 ? row + " \u2713" : row);
            }
            vehicleList.setAdapter(new ArrayAdapter<>(VehicleActivity.this, android.R.layout.simple_list_item_1, rows));
        }

        @Override
        public void onError(Throwable e) {
            // A failure only shows the toast; the vehicles list and the rows already on screen
            // stay as they were.
            Toast.makeText(VehicleActivity.this, R.string.vehicles_not_loaded, Toast.LENGTH_LONG).show();
        }
    }
}
