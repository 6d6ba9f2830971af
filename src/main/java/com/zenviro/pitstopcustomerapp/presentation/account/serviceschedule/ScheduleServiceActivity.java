/*
 * Shows the service schedule of the vehicle held by the auth manager. Dagger injects the
 * repository, the auth manager and the two schedulers before loadSchedule runs. The schedule is
 * fetched on the network scheduler and handled on the main scheduler. showSchedule flattens it
 * into pairs of a name and a line giving when it is due and its price, and passes them to
 * ScheduleAdapter. The no-schedule layout shows when no rows result.
 */
package com.zenviro.pitstopcustomerapp.presentation.account.serviceschedule;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.zenviro.pitstopcustomerapp.PitstopCustomerApp;
import com.zenviro.pitstopcustomerapp.R;
import com.zenviro.pitstopcustomerapp.data.models.ServiceSchedule;
import com.zenviro.pitstopcustomerapp.data.models.ServiceScheduleObject;
import com.zenviro.pitstopcustomerapp.exceptions.AuthenticationException;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Named;

import unnamed.ActivityScheduleServiceBinding;
import unnamed.AuthManager;
import unnamed.BaseActivity2;
import unnamed.CustomerRepository;
import unnamed.ResultObserver;
import unnamed.Scheduler;

/**
 * The service schedule of the customer's car (the drawer's SCHEDULESERVICE item): the service due
 * now, the ones due later and the ones done, as the server keeps them for the car.
 */
public class ScheduleServiceActivity extends BaseActivity2 {

    public ActivityScheduleServiceBinding binding;

    @Inject
    public CustomerRepository customerRepository;

    @Inject
    public AuthManager authManager;

    @Inject
    @Named("NetworkThread")
    public Scheduler networkScheduler;

    @Inject
    @Named("MainThread")
    public Scheduler mainScheduler;

    public final ScheduleAdapter adapter = new ScheduleAdapter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((PitstopCustomerApp) getApplication()).getDaggerComponent().injectScheduleServiceActivity(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_schedule_service);
        binding.toolbar.setNavigationOnClickListener(v -> onBackPressed());
        binding.rvSchedulerService.setAdapter(adapter);
        loadSchedule();
    }

    public void loadSchedule() {
        // The progress view stays visible until one of the two callbacks hides it.
        binding.progressView.setVisibility(View.VISIBLE);
        customerRepository.fetchServiceSchedule(authManager.getVehicleId())
                .subscribeOn(networkScheduler)
                .observeOn(mainScheduler)
                .subscribe(new ResultObserver<ServiceSchedule>() {
                    @Override
                    public void onSuccess(ServiceSchedule schedule) {
                        binding.progressView.setVisibility(View.GONE);
                        showSchedule(schedule);
                    }

                    @Override
                    public void onError(Throwable e) {
                        binding.progressView.setVisibility(View.GONE);
                        if (e instanceof AuthenticationException) {
                            // The session is marked expired before the logout runs.
                            authManager.setSessionExpired(true);
                            logoutAndNavigateToWelcome(ScheduleServiceActivity.this);
                        } else {
                            // On other failures the rows already shown stay as they were, and the
                            // no-schedule layout is left untouched.
                            Snackbar.make(binding.getRoot(), "Something went wrong", Snackbar.LENGTH_LONG).show();
                        }
                    }
                });
    }

    /** One row per service: the one due now, then those due later, then those done. */
    public void showSchedule(ServiceSchedule schedule) {
        // Each row is a two-element array: index 0 holds the service name and index 1 holds the
        // line with the date and price.
        List<String[]> rows = new ArrayList<>();
        if (schedule.getPendingServiceSchedule() != null) {
            // The pending service is a single object, not a list, and it always comes first.
            rows.add(row(schedule.getPendingServiceSchedule(), "Due now, since " + schedule.getPendingServiceSchedule().getDueDate()));
        }
        if (schedule.getFutureServices() != null) {
            for (ServiceScheduleObject service : schedule.getFutureServices()) {
                rows.add(row(service, "Due on " + service.getDueDate()));
            }
        }
        if (schedule.getPastServices() != null) {
            for (ServiceScheduleObject service : schedule.getPastServices()) {
                // Past services show their order end date rather than a due date.
                rows.add(row(service, "Done on " + service.getOrderEndDate()));
            }
        }
        adapter.setRows(rows);
        // The no-schedule layout shows only when the pending service is null and both lists are
        // null or empty.
        binding.layNoScheduledService.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private static String[] row(ServiceScheduleObject service, String when) {
        // The amount is rounded to whole rupees: with when set to "Due on X" and an amount of
        // 1499.6, the line reads "Due on X · ₹ 1500".
        return new String[]{service.getServiceName(),
                String.format(Locale.getDefault(), "%s \u00b7 \u20b9 %.0f", when, service.getAmount())};
    }

    static class ScheduleAdapter extends RecyclerView.Adapter<ScheduleAdapter.Holder> {
        final List<String[]> rows = new ArrayList<>();

        void setRows(List<String[]> rows) {
            // setRows copies the given rows into the adapter's own list, so later changes to the
            // caller's list do not reach the adapter. Clearing first means rows are replaced, not
            // appended.
            this.rows.clear();
            this.rows.addAll(rows);
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.lay_item_service_schedule, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            holder.name.setText(rows.get(position)[0]);
            holder.when.setText(rows.get(position)[1]);
        }

        @Override
        public int getItemCount() {
            return rows.size();
        }

        static class Holder extends RecyclerView.ViewHolder {
            final TextView name;
            final TextView when;

            Holder(View itemView) {
                super(itemView);
                name = itemView.findViewById(R.id.txv_schedule_service);
                when = itemView.findViewById(R.id.txv_expiry_date);
            }
        }
    }
}
