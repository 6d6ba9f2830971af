/*
 * Android screen that lists the user's saved addresses and works in two modes chosen by launch
 * extras: managing addresses from the profile, or picking one for an order when opened from the
 * cart or order confirmation. onCreate binds the layout, injects the session and presenter, reads
 * the extras and logs a screen view. onStart attaches the presenter and starts loading, and the
 * presenter reports back through the AddressView callbacks implemented here. In order mode,
 * tapping an address checks its zone and then adds it to the cart. Once it is saved, the screen
 * moves on to the time slot or order confirmation screen, or returns to its caller. The mode
 * flags, the service list, the two routing flags and the shared analytics map connect these steps.
 */
package com.zenviro.pitstopcustomerapp.presentation.address;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.perf.metrics.Trace;
import com.zenviro.pitstopcustomerapp.PitstopCustomerApp;
import com.zenviro.pitstopcustomerapp.R;
import com.zenviro.pitstopcustomerapp.data.models.Address;
import com.zenviro.pitstopcustomerapp.data.models.CustomerOrder;
import com.zenviro.pitstopcustomerapp.data.models.MarketingServiceData;
import com.zenviro.pitstopcustomerapp.data.models.order_details.OrderVehicleDetail;
import com.zenviro.pitstopcustomerapp.db.entity.ServicesEntity;
import com.zenviro.pitstopcustomerapp.presentation.address.apartment_address.ApartmentAddressActivity;
import com.zenviro.pitstopcustomerapp.presentation.address.apartment_list.ApartmentsActivity;
import com.zenviro.pitstopcustomerapp.presentation.booking.order_confirmation.OrderConfirmationActivity;
import com.zenviro.pitstopcustomerapp.presentation.login.LoginActivity;
import com.zenviro.pitstopcustomerapp.presentation.pick_location.PickLocationActivity;
import com.zenviro.pitstopcustomerapp.presentation.time_slot.TimeSlotActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

import unnamed.AddressView;
import unnamed.AnalyticsEventBuilder;
import unnamed.AnalyticsEventBuilder2;
import unnamed.AnalyticsTracker3;
import unnamed.AuthManager;
import unnamed.BaseActivity2;
import unnamed.ListUtils2;
import unnamed.PerformanceMonitor;
import unnamed.ToolbarLayoutBinding;

public class AddressActivity extends BaseActivity2
        implements AddressView, AddressAdapter.AddressActionListener {

  /**
   * Analytics properties shared by every event this screen logs. The city is put in onCreate and
   * vehicle and service keys are added later. The map is never cleared, so a key written for one
   * event stays in the next unless overwritten.
   */
  public final HashMap<String, Object> params = new HashMap<>();
  /**
   * Launch flags read in onCreate. fromCart or fromOrderConfirmation puts the screen in order
   * mode, which changes the title, what onStart loads, what tapping an address does and where the
   * add flow leads.
   */
  public boolean fromOrderConfirmation = false;
  public boolean fromCart = false;
  public boolean changeAddress = false;
  public boolean slotSwitch = false;

  /**
   * Both set only in populateServices. navigateAfterAdd tests needsTimeSlot first, so a cart with
   * both fixed and non-fixed services goes to the time slot screen.
   */
  public boolean hasFixedService = false;
  public boolean needsTimeSlot = false;

  /**
   * Filled by populateServices. Each entry produces its own analytics event in openApartments and
   * in navigateAfterAdd.
   */
  public final List<MarketingServiceData> marketingServices = new ArrayList<>();
  public OrderVehicleDetail vehicleDetail;
  public AddressAdapter adapter;
  public int leadId;
  public boolean fromEstimate;
  /**
   * Only one progress dialog is kept, because showProgress(true) dismisses any earlier one before
   * creating a new one.
   */
  public Dialog progressDialog;
  public ToolbarLayoutBinding binding;

  public Trace performanceTrace;

  /**
   * Filled by injectAddressActivity in onCreate, so these are null until that call has run.
   */
  @Inject public AuthManager session;
  @Inject public AddressPresenter presenter;
  public AnalyticsTracker3 analytics;

  @Override
  public void onDestroy() {
    ((PitstopCustomerApp) getApplication()).clearLocalStore();
    super.onDestroy();
  }

  @Override
  public void onStop() {
    // Pairs with attachView in onStart, so the presenter holds the view only between start and
    // stop.
    presenter.detachView();
    super.onStop();
  }

  /**
   * The presenter is attached here and detached in onStop, so view callbacks should arrive only
   * while the screen is visible.
   */
  @Override
  public void onStart() {
    super.onStart();
    presenter.attachView(this);
    // In management mode addresses are fetched at once. In order mode the vehicle is loaded first,
    // and the address fetch is issued later from populateServices.
    if (!fromCart && !fromOrderConfirmation) {
      presenter.fetchAddresses(false, session.getCity(), changeAddress);
    } else {
      presenter.loadVehicle();
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Must run first, because the toolbar, buttons and title set below are all read from binding.
    initLayout();

    PitstopCustomerApp app = (PitstopCustomerApp) getApplication();
    // Injection has to precede the session.getCity() call a few lines below.
    app.getLocalStore().injectAddressActivity(this);

    analytics = app.getAppTheme();
    performanceTrace = PerformanceMonitor.getInstance().newTrace("address_list");

    binding.toolbar.setNavigationOnClickListener(this::onNavigationClick);

    params.put("city", session.getCity());

    // Each extra falls back to false or 0 when the launcher omits it. A plain launch from the
    // profile therefore gives management mode with leadId 0.
    fromOrderConfirmation = getIntent().getBooleanExtra("EXTRA_FROM_ORDER_CONFIRMATION", false);
    fromCart = getIntent().getBooleanExtra("EXTRA_FROM_CART_ACTIVITY", false);
    leadId = getIntent().getIntExtra("EXTRA_LEAD_ID", 0);
    changeAddress = getIntent().getBooleanExtra("EXTRA_CHANGE_ADDRESS", false);
    fromEstimate = getIntent().getBooleanExtra("EXTRA_FROM_ESTIMATE", false);
    slotSwitch = getIntent().getBooleanExtra("EXTRA_SLOT_SWITCH", false);

    // The submit button and the content layout lead to the same apartment-list flow as
    // openAddAddress.
    binding.submitButton.setOnClickListener(this::onAddClick);
    binding.contentLayout.setOnClickListener(this::onAddFabClick);

    if (!fromOrderConfirmation && !fromCart) {
      binding.titleText.setText(String.format("%s", "My Addresses"));
    } else {
      binding.titleText.setText(String.format("%s", "Select Addresses"));
    }
    logScreenView();
  }

  public final void logScreenView() {
    // The screen name and class are set on the shared tracker before the screen-view event is
    // sent.
    analytics.setScreenName("AddressScreen");
    analytics.setScreenClass("AddressScreen");

    analytics.trackEvent(new AnalyticsEventBuilder2().build());
  }

  public final void initLayout() {
    binding = DataBindingUtil.setContentView(this, R.layout.activity_address);
    // Zero elevation removes the toolbar shadow above the list.
    ViewCompat.setElevation(binding.toolbar, getResources().getDimension(R.dimen.zero_space));
  }

  private void onNavigationClick(View view) {
    onBackPressed();
  }

  @Override
  public void showEmptyState() {
    // The reverse of displayAddresses: it hides the list and shows the footer and the add button.
    binding.footerLayout.setVisibility(View.VISIBLE);
    binding.recyclerView.setVisibility(View.GONE);
    binding.submitButton.setVisibility(View.VISIBLE);
  }

  @Override
  public void showProgress(boolean show) {
    if (show) {
      // Skipped while the activity is finishing, since a dialog cannot be shown on a window that
      // is going away.
      if (!isFinishing()) {
        if (progressDialog != null) progressDialog.dismiss();
        progressDialog = new Dialog(this);
        // A transparent background lets only the progress layout show. Making it non-cancelable
        // keeps the user from dismissing it while a request runs.
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        progressDialog.setContentView(R.layout.progress_dialog);
        progressDialog.setCancelable(false);
        progressDialog.show();
      }
    } else {
      // Does nothing when no dialog exists, none is showing, or the activity is finishing.
      if (progressDialog != null && progressDialog.isShowing() && !isFinishing()) {
        progressDialog.dismiss();
      }
    }
  }

  /**
   * A one-button message dialog built on item_message_dialog with the cancel button hidden.
   * onLocationResult uses it for the out-of-city case.
   */
  public void showErrorDialog(String title, String message) {
    final Dialog stateErrorDialog = new Dialog(this);
    stateErrorDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    stateErrorDialog.setContentView(R.layout.item_message_dialog);

    TextView mTitleTextView = stateErrorDialog.findViewById(R.id.title);
    TextView mMessageTextView = stateErrorDialog.findViewById(R.id.message);
    TextView mConfirmTextView = stateErrorDialog.findViewById(R.id.confirm);
    TextView mCancelTextView = stateErrorDialog.findViewById(R.id.cancel);

    mCancelTextView.setVisibility(View.GONE);
    mTitleTextView.setText(title);
    mMessageTextView.setText(message);
    mConfirmTextView.setText(String.format("%s", "Ok"));
    mConfirmTextView.setOnClickListener(view -> dismissOnClick(stateErrorDialog, view));
    stateErrorDialog.show();
  }

  @Override
  public void setVehicleDetail(OrderVehicleDetail vehicleDetail) {
    this.vehicleDetail = vehicleDetail;
  }

  @Override
  public void onAddressesLoaded(List<Address> addresses) {
    // Hands the list back to the presenter together with the vehicle's row key and type, so
    // setVehicleDetail must already have run.
    presenter.updateAddresses(addresses, vehicleDetail.getRowKey(), vehicleDetail.getType());
  }

  /*
   * Shows snack bar layout.
   * */
  @Override
  public void showSnackbar(String string) {
    Snackbar.make(binding.emptyStateLayout, string, Snackbar.LENGTH_LONG).show();
  }

  /**
   * Populate services.
   *
   * @param order the order
   */
  @Override
  public void populateServices(CustomerOrder order) {

    // Classifies each service. For example, one fixed and one non-fixed service set both
    // hasFixedService and needsTimeSlot.
    for (ServicesEntity serviceEntity : order.getServicesEntityList()) {
      MarketingServiceData marketingServiceData =
              new MarketingServiceData.Builder()
                      .serviceName(serviceEntity.getServiceName())
                      .categoryName(serviceEntity.getCategoryName())
                      .serviceAmount(serviceEntity.getServiceAmount())
                      .serviceType(serviceEntity.getServiceType())
                      .build();

      marketingServices.add(marketingServiceData);

      // Checking isNotEmpty first keeps equalsIgnoreCase off a null value. A null or empty
      // fulfillment type counts as non-fixed.
      if (StringUtils.isNotEmpty(serviceEntity.getFulfillmentType())
              && serviceEntity.getFulfillmentType().equalsIgnoreCase("fixed")) {
        hasFixedService = true;
      } else {
        // any non-fixed serviceEntity needs a time slot
        needsTimeSlot = true;
      }
    }
    // The FASTag entry has no amount or type, so analytics leave out service_price and
    // convenience_type for it.
    if (order.getFasTagService() != null) {
      MarketingServiceData fasTagData =
              new MarketingServiceData.Builder()
                      .serviceName(order.getFasTagService().getServiceName())
                      .categoryName("FASTag")
                      .build();

      marketingServices.add(fasTagData);

      // fasTag service will need time slot
      needsTimeSlot = true;
    }
    // A membership uses its name as both service and category, and changes neither routing flag.
    if (order.getMembership() != null) {
      MarketingServiceData membershipServiceData =
              new MarketingServiceData.Builder()
                      .serviceName(order.getMembership().getMemberShipName())
                      .categoryName(order.getMembership().getMemberShipName())
                      .build();

      marketingServices.add(membershipServiceData);
    }

    // The fetch comes after the loop, so both routing flags are final before any address can be
    // chosen.
    presenter.fetchAddresses(fromCart, session.getCity(), changeAddress);
  }

  /*
   * updates the default address of the user, or selects the address for the current order
   * */
  @Override
  public void onSetDefault(Address address) {
    // In management mode a tap makes the address the default. In order mode its coordinates go to
    // zone validation, whose result arrives in onLocationResult.
    if (!fromCart && !fromOrderConfirmation) {
      trackAddressEvent(address.getLocality(), "UpdateDefaultAddress");
      presenter.addAddressEntity(address.getId());
    } else {
      trackAddressEvent(address.getLocality(), "SelectAddressForOrder");
      presenter.validateZone(
              session.getAccessToken(),
              address.getLatitude(),
              address.getLongitude(),
              session.getCountryCode(),
              address.getId());
    }
  }

  @Override
  public void openAddAddress() {
    openApartments();
  }

  private void onAddClick(View view) {
    openApartments();
  }

  private void onAddFabClick(View view) {
    openApartments();
  }

  @Override
  public void onAddressSaved() {
    // The handler runs on the main looper, so navigateAfterAdd runs on the UI thread 500 ms after
    // the save is reported.
    Handler mainLoopHandler = new Handler(Looper.getMainLooper());
    mainLoopHandler.postDelayed(this::navigateAfterAdd, 500);
  }

  public final void openApartments() {
    // Events are logged only in order mode with a known vehicle: a single "Add Address Initiated"
    // event when there are no services, otherwise one per service. With two services, two events
    // are sent, and the second carries any key from the first that it does not overwrite.
    if (fromCart || fromOrderConfirmation) {
      if (vehicleDetail != null) {
        params.put("make", vehicleDetail.getMake());
        params.put("model", vehicleDetail.getModel());
        params.put("fuel_type", vehicleDetail.getType());
        params.put("vehicle_id", vehicleDetail.getId());

        if (ListUtils2.isEmpty(marketingServices)) {
          logEvent(params, "Add Address Initiated");
        } else {
          for (MarketingServiceData marketingServiceData : marketingServices) {
            if (StringUtils.isNotBlank(marketingServiceData.getCategoryName())) {
              params.put("category_name", marketingServiceData.getCategoryName());
            }
            // An amount of zero or less is left out of the event.
            if (marketingServiceData.getServiceAmount() > 0) {
              params.put("service_price", marketingServiceData.getServiceAmount());
            }
            if (StringUtils.isNotEmpty(marketingServiceData.getServiceType())) {
              params.put("convenience_type", marketingServiceData.getServiceType());
            }
            params.put("service_name", marketingServiceData.getServiceName());
            logEvent(params, "Add Address Initiated");
          }
        }
      }
    }

    Intent aptIntent = new Intent(AddressActivity.this, ApartmentsActivity.class);

    // In order mode the lead id and origin flags are passed on so the later screens can continue
    // the booking. In management mode only the address flag is set.
    if (fromCart || fromOrderConfirmation) {
      aptIntent.putExtra("EXTRA_LEAD_ID", leadId);
      aptIntent.putExtra("EXTRA_FROM_CART_ACTIVITY", fromCart);
      aptIntent.putExtra("EXTRA_FROM_ORDER_CONFIRMATION", fromOrderConfirmation);
      aptIntent.putExtra("EXTRA_SLOT_SWITCH", slotSwitch);

    } else {
      aptIntent.putExtra("EXTRA_IS_ADDRESS", true);
    }

    startActivity(aptIntent);
  }

  /*
   * displays list of addresses
   * */
  @Override
  public void displayAddresses(List<Address> addresses) {
    // The trace measures only the binding of the list below.
    performanceTrace.start();

    binding.footerLayout.setVisibility(View.GONE);
    binding.recyclerView.setVisibility(View.VISIBLE);

    // The adapter is created once. Later calls replace its data and notify it.
    if (adapter == null) {
      adapter = new AddressAdapter(this);
      adapter.setAddresses(addresses);
      binding.recyclerView.setAdapter(adapter);
      binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
    } else {
      adapter.setAddresses(addresses);
      adapter.notifyDataSetChanged();
    }

    // fromEstimate forces order mode on. Otherwise order mode follows fromCart alone, so a launch
    // only from order confirmation leaves it off.
    if (fromEstimate) {
      adapter.setOrderMode(true);
    } else {
      adapter.setOrderMode(fromCart);
    }

    adapter.setEditable(changeAddress);
    binding.submitButton.setVisibility(View.GONE);

    performanceTrace.stop();
  }

  /**
   * Runs 500 ms after onAddressSaved. In cart mode it logs "Address Added" events and then routes
   * onward; in order-confirmation mode it returns to the caller. If both flags are set, both
   * branches run.
   */
  private void navigateAfterAdd() {
    if (fromCart) {
      if (vehicleDetail != null) {
        params.put("make", vehicleDetail.getMake());
        params.put("model", vehicleDetail.getModel());
        params.put("fuel_type", vehicleDetail.getType());
        // The ids are sent as strings here, whereas openApartments puts the numeric vehicle id.
        params.put("vehicle_id", String.valueOf(vehicleDetail.getId()));
        params.put("address_id", String.valueOf(session.getAddressId()));
        params.put("address_lat_long", session.getLatitude() + ", " + session.getLongitude());

        // The UTM keys are added only when all three values are non-blank.
        if (StringUtils.isNotBlank(session.getUtmSource())
                && StringUtils.isNotBlank(session.getUtmMedium())
                && StringUtils.isNotBlank(session.getUtmCampaign())) {
          params.put("utm_source", session.getUtmSource());
          params.put("utm_campaign", session.getUtmCampaign());
          params.put("utm_medium", session.getUtmMedium());
        }

        if (ListUtils2.isEmpty(marketingServices)) {
          logEvent(params, "Address Added");
        } else {
          for (MarketingServiceData marketingServiceData : marketingServices) {
            if (StringUtils.isNotBlank(marketingServiceData.getCategoryName())) {
              params.put("category_name", marketingServiceData.getCategoryName());
            }
            if (marketingServiceData.getServiceAmount() > 0) {
              params.put("service_price", marketingServiceData.getServiceAmount());
            }
            if (StringUtils.isNotEmpty(marketingServiceData.getServiceType())) {
              params.put("convenience_type", marketingServiceData.getServiceType());
            }
            params.put("service_name", marketingServiceData.getServiceName());
            logEvent(params, "Address Added");
          }
        }
      }

      // needsTimeSlot takes priority over hasFixedService. If neither is set, for example a cart
      // holding only a membership, no screen is started.
      if (needsTimeSlot) {

        Intent timeSlotIntent = new Intent(this, TimeSlotActivity.class);
        timeSlotIntent.putExtra("EXTRA_LEAD_ID", leadId);
        timeSlotIntent.putExtra("EXTRA_SLOT_SWITCH", slotSwitch);
        startActivity(timeSlotIntent);

      } else if (hasFixedService) {

        Intent intent = new Intent(AddressActivity.this, OrderConfirmationActivity.class);
        intent.putExtra("EXTRA_LEAD_ID", leadId);

        startActivity(intent);
      }
    }

    // Opened from order confirmation, the screen sets a result with an intent and finishes, so the
    // caller resumes.
    if (fromOrderConfirmation) {
      Intent returnIntent = new Intent(AddressActivity.this, OrderConfirmationActivity.class);
      setResult(321, returnIntent);
      setResult(RESULT_OK, returnIntent);
      finish();
    }
  }

  /**
   * "No" only dismisses the dialog. "Yes" asks the presenter to delete the address at the given
   * adapter position.
   */
  public final void confirmDelete(int position) {
    AlertDialog.Builder alertDialogBuilder =
            new AlertDialog.Builder(AddressActivity.this, R.style.AppCompatAlertDialogStyle);
    alertDialogBuilder.setMessage("Are you sure you want to delete the address?");
    alertDialogBuilder.setNegativeButton(
            "No", (dialogInterface, i) -> dismissOnNo(dialogInterface, i));
    alertDialogBuilder.setPositiveButton(
            "Yes", (dialog, which) -> deleteAddress(position, dialog, which));
    alertDialogBuilder.show();
  }

  private void deleteAddress(int position, DialogInterface dialog, int which) {
    presenter.deleteAddress(position);
  }

  /**
   * Shown when the default address is chosen for deletion. Both buttons only dismiss the dialog.
   */
  public final void showDeleteBlockedDialog() {
    final Dialog stateErrorDialog = new Dialog(this);
    stateErrorDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    stateErrorDialog.setContentView(R.layout.item_message_dialog);

    TextView titleTextView = stateErrorDialog.findViewById(R.id.title);
    TextView messageTextView = stateErrorDialog.findViewById(R.id.message);
    TextView confirmTextView = stateErrorDialog.findViewById(R.id.confirm);
    TextView cancelTextView = stateErrorDialog.findViewById(R.id.cancel);

    titleTextView.setText(String.format("%s", "Oops!"));
    messageTextView.setText(
            String.format(
                    "%s",
                    "This address cannot be deleted as it is set as your default address. Please change the default address and then retry."));

    confirmTextView.setText(String.format("%s", "Ok, copy that!"));
    cancelTextView.setText(String.format("%s", "Cancel"));

    confirmTextView.setOnClickListener(view -> dismissOnOk(stateErrorDialog, view));
    cancelTextView.setOnClickListener(view -> dismissOnCancel(stateErrorDialog, view));

    stateErrorDialog.show();
  }

  /*
   * submits the picked location if it lies within the city limits
   * */
  @Override
  public void onLocationResult(int zipLevel, int id) {
    // Only a value of 1 adds the address to the cart, using the vehicle's row key and type. Any
    // other value shows the beyond-city-limits dialog.
    if (zipLevel == 1) {
      presenter.addAddressToCart(id, vehicleDetail.getRowKey(), vehicleDetail.getType());
    } else {
      showErrorDialog(
              "Location is beyond city limits",
              "Seems like this location is beyond the limits of your selected city. Please pick a valid location.");
    }
  }

  @Override
  public void showMessage(String message) {
    showSnackbar(message);
  }

  /*
   * opens the selected address for editing
   * */
  @Override
  public void onEdit(Address address) {
    // An address with an apartment id above 0 opens the apartment editor with the whole address
    // serialized. Any other address opens the map picker with just its id.
    if (address.getApartmentId() > 0) {
      Bundle bundle = new Bundle();
      bundle.putBoolean("EXTRA_EDIT_ADDRESS", true);
      bundle.putBoolean("EXTRA_IS_ADDRESS", true);
      bundle.putSerializable("EXTRA_ADDRESS", address);
      startActivity(new Intent(AddressActivity.this, ApartmentAddressActivity.class)
              .putExtras(bundle));
    } else {
      Intent intent = new Intent(AddressActivity.this, PickLocationActivity.class);
      intent.putExtra("EXTRA_ADDRESS_ID", address.getId());
      intent.putExtra("EXTRA_IS_ADDRESS", true);
      startActivity(intent);
    }
  }

  /*
   * the default address cannot be deleted; any other one is deleted after confirmation
   * */
  @Override
  public void onDelete(int position, int isDefault) {

    // A default address, flagged by 1, cannot be deleted. Any other value goes through
    // confirmation.
    if (isDefault == 1) {
      showDeleteBlockedDialog();
    } else {
      confirmDelete(position);
    }
  }

  @Override
  public void navigateToLogin() {
    // The post-login extra is set on the login screen it opens.
    startActivity(new Intent(this, LoginActivity.class)
            .putExtra("EXTRA_POST_LOGIN", true));
  }

  @Override
  public void onCloseRequested() {
    onBackPressed();
  }

  /**
   * Sets the screen, app version, user id and city on the shared tracker before each event, then
   * sends the locality and action.
   */
  public final void trackAddressEvent(String addressName, String action) {
    analytics.setScreenName("AddressScreen");
    analytics.setAppVersion("2.14.2");
    analytics.setUserId(String.valueOf(session.getUserId()));
    analytics.setCity(session.getCity());

    analytics.trackEvent(
            new AnalyticsEventBuilder().setLocality(addressName).setAction(action).build());
  }

  /**
   * These static dismiss helpers back the dialog listeners. Their second argument exists only to
   * match the listener signature.
   */
  public static void dismissOnClick(Dialog dialog, View view) {
    dialog.dismiss();
  }

  public static void dismissOnOk(Dialog dialog, View view) {
    dialog.dismiss();
  }

  public static void dismissOnCancel(Dialog dialog, View view) {
    dialog.dismiss();
  }

  public static void dismissOnNo(DialogInterface dialogInterface, int i) {
    dialogInterface.dismiss();
  }
}
