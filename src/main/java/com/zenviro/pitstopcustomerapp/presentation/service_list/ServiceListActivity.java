/*
 * Shows the bookable car services for one category, or for the zero-contact doorstep set, for the
 * user's vehicle, and lets the user add them to a cart or a lead, compare them, or open details.
 * onCreate binds the layout, injects the presenter and session, and reads the launch extras.
 * onStart attaches the view and asks the presenter for the vehicle. The remaining methods are
 * overrides of the implemented interfaces: they update the layout or pass user actions back to the
 * presenter. State shared between the methods includes the vehicle in carDetail, the pending
 * selection in the selected-service fields, and one analytics map that is never cleared.
 */
package com.zenviro.pitstopcustomerapp.presentation.service_list;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.PagerSnapHelper;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.firebase.perf.metrics.Trace;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zenviro.pitstopcustomerapp.PitstopCustomerApp;
import com.zenviro.pitstopcustomerapp.R;
import com.zenviro.pitstopcustomerapp.data.models.ClubbedServiceItem;
import com.zenviro.pitstopcustomerapp.data.models.CouponList;
import com.zenviro.pitstopcustomerapp.data.models.NewOrderServiceItem;
import com.zenviro.pitstopcustomerapp.data.models.NewService;
import com.zenviro.pitstopcustomerapp.data.models.SplashResponse;
import com.zenviro.pitstopcustomerapp.data.models.categories.CategoryContentList;
import com.zenviro.pitstopcustomerapp.data.models.categories.ServiceCategory;
import com.zenviro.pitstopcustomerapp.data.models.order_details.OrderVehicleDetail;
import com.zenviro.pitstopcustomerapp.data.models.service.ServiceCompare;
import com.zenviro.pitstopcustomerapp.data.models.testimonial.Testimonial;
import com.zenviro.pitstopcustomerapp.db.entity.ServicesEntity;
import com.zenviro.pitstopcustomerapp.presentation.VideoPlayActivity;
import com.zenviro.pitstopcustomerapp.presentation.booking.cart.CartActivity;
import com.zenviro.pitstopcustomerapp.presentation.booking.fastag.FasTagActivity;
import com.zenviro.pitstopcustomerapp.presentation.booking.new_denting_painting.DentingPaintingActivity;
import com.zenviro.pitstopcustomerapp.presentation.booking.service_details.NewServiceDetailActivity;
import com.zenviro.pitstopcustomerapp.presentation.home.HomeActivity;
import com.zenviro.pitstopcustomerapp.presentation.insurance_claim.InsuranceClaimActivity;
import com.zenviro.pitstopcustomerapp.presentation.login.LoginActivity;
import com.zenviro.pitstopcustomerapp.presentation.search.SearchActivity;
import com.zenviro.pitstopcustomerapp.presentation.webview.WebViewActivity;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

import unnamed.AuthManager;
import unnamed.BaseActivity2;
import unnamed.BlogAdapter;
import unnamed.BottomSheetCompareDialog;
import unnamed.CartActionListener;
import unnamed.CategoryAdapter;
import unnamed.CategoryAdapter3;
import unnamed.CategoryBottomSheet;
import unnamed.CouponAdapter;
import unnamed.CouponDetailSheet;
import unnamed.FaqAdapter;
import unnamed.FaqCategoryAdapter;
import unnamed.LottieToolbarBinding;
import unnamed.ListUtils2;
import unnamed.NetworkUtils;
import unnamed.PerformanceMonitor;
import unnamed.ProgressDialogManager;
import unnamed.ServiceAdapter;
import unnamed.ServiceCustomizeSheet;
import unnamed.ServiceListActions;
import unnamed.ServiceListCallbacks;
import unnamed.ServiceListContract;
import unnamed.ServiceListView;
import unnamed.ServiceSelectionBottomSheet;
import unnamed.TestimonialAdapter2;
import unnamed.TextUtilsKt;
import androidx.databinding.DataBindingUtil;

public class ServiceListActivity extends BaseActivity2
        implements ServiceListContract,
          ServiceAdapter.OnServiceActionListener,
        ServiceListCallbacks,
        ServiceListView,
        BlogAdapter.BlogClickListener,
        CategoryAdapter3.OnVideoClickListener,
        CouponAdapter.CouponCallback
{

    /**
     * Zero until a CATEGORY_ID extra or a category choice sets it; onVehicleDetailLoaded treats a
     * value of zero or less, in the notification path, as "look the category up by name".
     */
    public int categoryId;
    public String categoryName;
    /**
     * The last service picked in the six-argument onServiceSelected; the option sheets call back
     * without these values, so the later cart add reads them from here.
     */
    public int serviceId, serviceIndex;
    public String serviceType;
    public String mobileNumber;
    /**
     * Set by showOtpDialog just before the dialog opens, and read when the OTP is requested and
     * verified.
     */
    public int otpSource;
    public String deviceIdSource, osVersion, deviceManufacturer, deviceModel;
    public LottieToolbarBinding binding;
    @Inject public ServiceListActions presenter;
    @Inject public AuthManager userSession;
    public NewService selectedService ;
    public OrderVehicleDetail carDetail;
    public AlertDialog otpDialog, activeDialog;
    public ServiceAdapter serviceListAdapter;
    public TestimonialAdapter2 testimonialAdapter;
    /**
     * Shared by every analytics event on this screen and never cleared, so a key put for one
     * event, such as service_name, is still sent with later events until it is overwritten.
     */
    public final HashMap<String, Object> analyticsParams = new HashMap<>();
    /**
     * hasCoupon, hasPendingPayment and cartItemCount are refreshed by updateCartSummary and decide
     * which screen openCart starts; showSpares is passed to the adapter on every list update.
     */
    public boolean fromZeroContact = false, showSpares = false, fromNotification = false, hasCoupon = false,  hasPendingPayment = false, hasSparesOnly = false;
    public CategoryBottomSheet categoryListSheet;
    public ServiceCustomizeSheet serviceOptionsSheet;
    public ServiceSelectionBottomSheet selectItemSheet ;
    /**
     * Receives cart and scroll updates; it stays null until registerAdapter runs, and
     * updateCartItem and onListScrolled dereference it without a check.
     */
    public CartActionListener scrollListener ;
    public int cartItemCount;
    /**
     * serviceList is the full list from the last showServices call and starts as null;
     * sparesServices holds the subset tagged "SPARES ONLY" and is rebuilt on each call.
     */
    public List<NewService> serviceList, sparesServices = new ArrayList<>();

    /**
     * Rows of the comparison chart, refilled by showServices from a bundled JSON asset and handed
     * to the compare bottom sheet.
     */
    public final List<ServiceCompare> comparisonList = new ArrayList<>();


    @Override public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before anything below, because every listener and title update
        // goes through it.
        initBinding();

        ((PitstopCustomerApp) getApplication()).getServiceListActivityInjector().inject(this);
        binding.toolbar.setNavigationOnClickListener(this::onBackClick);
        fromZeroContact = getIntent().getBooleanExtra("FROM_ZERO_CONTACT_SERVICE", false);
        if (getIntent().hasExtra("EXTRA_FROM_NOTIFICATION")) {
            // Any value here overrides the default of false only when the extra is present.
            fromNotification = getIntent().getBooleanExtra("EXTRA_FROM_NOTIFICATION", false);
        }

        // In the notification path only the name is read, so categoryId stays 0 and the title is
        // left unset here; onVehicleDetailLoaded then resolves the category by its name.
        if (fromNotification) {
            categoryName = getIntent().getStringExtra("CATEGORY_NAME");

        } else {
            if (getIntent().hasExtra("CATEGORY_ID")) {
                categoryId = getIntent().getIntExtra("CATEGORY_ID", 0);
            }

            if (getIntent().hasExtra("CATEGORY_NAME")) {
                categoryName = getIntent().getStringExtra("CATEGORY_NAME");

            }

            // The zero-contact flow shows a fixed heading in place of the category name.
            if (fromZeroContact) {
                binding.titleText.setText(String.format("%s", "Zero Contact Doorstep Services"));
            } else {
                binding.titleText.setText(categoryName);
            }
        }

        binding.headerLayout.cartButton.setOnClickListener(this::onCartClick);
        binding.headerLayout.sanitizerInfo.setOnClickListener(this::onSanitizerInfoClick);
        binding.logoImage.setOnClickListener(this::onSearchClick);
        binding.titleText.setOnClickListener(this::onCategoryTitleClick);

        // Identity fields go into the shared analytics map once, so every event later sent from
        // this screen carries them; email is added only when it is not blank.
        if (userSession.isLoggedIn()) {
            analyticsParams.put("user_name",userSession.getUserName());
            analyticsParams.put("user_mobile",userSession.getMobile());

            if (StringUtils.isNotBlank(userSession.getEmail())) {
                analyticsParams.put("user_email",userSession.getEmail());
            }
            analyticsParams.put("Identity", String.valueOf(userSession.getUserId()));
        }

        binding.headerLayout.compareButton.setOnClickListener(this::onCompareClick);
        binding.headerLayout.sparesSwitch.setOnCheckedChangeListener(this::onSparesToggle);

    }

    private void onBackClick(View view) { onBackPressed(); }
    private void onCartClick(View view) { openCart(); }
    private void onSanitizerInfoClick(View view) { showSanitizerBanner(); }
    private void onSearchClick(View view) {
        Intent searchIntent = new Intent(ServiceListActivity.this, SearchActivity.class);
        Bundle extras = new Bundle();
        extras.putString("EXTRA_LOCATION", userSession.getLocation());
        searchIntent.putExtras(extras);
        startActivity(searchIntent);
    }
    private void onCategoryTitleClick(View view) { showCategoryList(); }
    private void onCompareClick(View view) { BottomSheetCompareDialog.Companion.newInstance(comparisonList).show(getSupportFragmentManager(), "compareChartBottomSheet"); }
    /**
     * Checked shows only the "SPARES ONLY" subset that showServices collected; unchecked puts the
     * full list back. Both use the current showSpares flag and membership status.
     */
    private void onSparesToggle(CompoundButton b, boolean isChecked) {
        if (isChecked) {
            serviceListAdapter.updateServices(sparesServices, showSpares, userSession.getMembershipStatus(), categoryId);

        } else {
            serviceListAdapter.updateServices(serviceList, showSpares, userSession.getMembershipStatus(), categoryId);
        }
    }
    private void onDismissDialogClick(View view) { activeDialog.dismiss(); }
    private void onCloseDialogClick(View view) { activeDialog.dismiss(); }

    /**
     * Two-stage handler chosen by the button label. On "Get Otp", a non-blank number is stored, an
     * OTP is requested, the OTP field is revealed, and the label becomes "Submit". Any other label
     * means verify: the OTP must be non-blank and the network reachable. Only then does
     * verification start with the number stored in the first stage, and the dialog closes.
     */
    private void onOtpButtonClick(Button button, TextInputEditText inputMobile, TextInputEditText inputOtp, String leadSource, String leadMedium, String make, String model, String fuel, String rowKey, String regNumber, int vehicleId, View dialogView) {
        if (button.getText().toString().equalsIgnoreCase("Get Otp")) {
            if (StringUtils.isNotBlank(inputMobile.getText().toString())) {
                // The verify step reads this field, not the input box, so edits to the box after
                // the OTP is sent have no effect.
                mobileNumber = inputMobile.getText().toString();
                presenter.resendOtp(inputMobile.getText().toString(), otpSource);
                inputOtp.setVisibility(View.VISIBLE);
                button.setText(String.format("%s", "Submit"));
            } else {
                Toast.makeText(this, "Please enter 10 digit mobile number", Toast.LENGTH_SHORT).show();
            }
        } else {
            // Blank input only shows a toast. An offline device also only shows a toast, leaving
            // the dialog open so the user can retry.
            if (StringUtils.isNotBlank(inputOtp.getText().toString())) {
                if (NetworkUtils.isNetworkAvailable(this)) {
                    presenter.verifyOtpAndRegister(mobileNumber, inputOtp.getText().toString(), osVersion, deviceIdSource, deviceManufacturer, deviceModel, leadSource, leadMedium, make, model, fuel, rowKey, regNumber, vehicleId);
                    otpDialog.dismiss();
                } else {
                    Toast.makeText(this, getResources().getString(R.string.no_connection), Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(this, "Please enter valid OTP", Toast.LENGTH_SHORT).show();
            }
        }


    }

    private void onCloseOtpDialog(View view) { otpDialog.dismiss(); }

    /**
     * Picks the next screen from the latest cart summary. CartActivity opens when FasTag is
     * disabled, a coupon is applied, a payment is pending, or the cart is empty. Only when FasTag
     * is enabled and none of those hold, for example two items with no coupon and no pending
     * payment, does FasTagActivity open.
     */
    public final void openCart() {
        // The entry point is recorded before either screen starts.
        userSession.setCartEntryPoint(1);
        if (!userSession.isFasTagEnabled() || hasCoupon || hasPendingPayment || cartItemCount <= 0) {
            startActivity(new Intent(ServiceListActivity.this, CartActivity.class).putExtra("EXTRA_LEAD_ID", userSession.getLeadId()));
        } else {
            startActivity(new Intent(ServiceListActivity.this, FasTagActivity.class)
                    .putExtra("EXTRA_LEAD_ID", userSession.getLeadId())
                    .putExtra("EXTRA_CITY", userSession.getCity()));
        }
    }

    /**
     * Stores the spares preference and reloads the whole list. Zero-contact reloads the home
     * service set; every other mode reloads the current category. carDetail must already be
     * loaded.
     */
    @Override
    public void onSparesChanged(boolean showSpare) {
        showSpares = showSpare;
        if (fromZeroContact) {
            presenter.loadHomeServices(carDetail.getRowKey(), carDetail.getType(), carDetail.getId(), carDetail.getCarSize());

        } else {
            presenter.loadServicesInCategory(categoryId, carDetail.getRowKey(), carDetail.getType(), carDetail.getId(), carDetail.getCarSize());

        }
    }

    @Override
    public void showSnackbar(final String msg) {
        Snackbar.make(binding.contentLayout, msg, Snackbar.LENGTH_SHORT).show();
    }

    /**
     * true shows the shared progress dialog and false dismisses it; nothing else here changes the
     * status bar.
     */
    @Override public void setStatusBarLight(final boolean isLight) {
        if (isLight) { ProgressDialogManager.controller.showDialog(this, false);
        } else { ProgressDialogManager.controller.dismissDialog(); }
    }

    @Override public void setVehicleDetail(final OrderVehicleDetail orderVehicleDetail) {
        carDetail = orderVehicleDetail;
    }

    /**
     * Hiding the loader does not bring the list back; showServices makes serviceContainer visible
     * again.
     */
    @Override public void showShimmer(final boolean isShow) {
        if (isShow) {
            binding.headerLayout.serviceContainer.setVisibility(View.GONE);
            binding.loadingAnimation.setVisibility(View.VISIBLE);
            binding.loadingAnimation.playAnimation();
        } else {
            binding.loadingAnimation.cancelAnimation();
            binding.loadingAnimation.setVisibility(View.GONE);
        }
    }

    /**
     * The empty view replaces the list, and the loader is stopped so it does not keep running
     * behind it.
     */
    @Override public void showEmptyState() {
        binding.emptyLayout.emptyContainer.setVisibility(View.VISIBLE);
        binding.headerLayout.serviceContainer.setVisibility(View.GONE);
        showShimmer(false);
    }

    /**
     * Stores the vehicle and swaps the empty view for the list. A booking check follows in every
     * case except a notification launch with no category id, which loads the category by name
     * instead.
     */
    @Override public void onVehicleDetailLoaded(final OrderVehicleDetail orderVehicleDetail) {
        carDetail = orderVehicleDetail;
        binding.emptyLayout.emptyContainer.setVisibility(View.GONE);
        binding.headerLayout.serviceContainer.setVisibility(View.VISIBLE);
        if (fromNotification) {
            // Opened from a notification without a category id: resolve the category by its name
            if (categoryId > 0) {
                presenter.checkBooking(carDetail.getRowKey(), carDetail.getType());
            } else {
                presenter.loadServiceCategory(categoryName, carDetail.getRowKey(), carDetail.getType(), carDetail.getCarSize(), carDetail.getId());
            }
        } else {
            presenter.checkBooking(carDetail.getRowKey(), carDetail.getType());
        }
    }

    @Override public void registerAdapter(final CartActionListener adapter) { scrollListener = adapter; }

    /**
     * position and serviceId are passed to the registered listener as they are; registerAdapter
     * must have run first.
     */
    @Override public void updateCartItem(final int position, final int serviceId, final boolean added) {
        if (added) {
            scrollListener.onAddToCart(position, serviceId);
        } else {
            scrollListener.onRemoveFromCart(position, serviceId);
        }
    }

    @Override public void showNetworkError() { showSnackbar(getString(R.string.no_connection)); }

    @Override public void navigateToLogin() {
        startActivity(new Intent(this, LoginActivity.class)
                .putExtra("EXTRA_POST_LOGIN", true));
    }

    // Block all touches while the loading animation is shown
    @Override public boolean dispatchTouchEvent(MotionEvent event) {
        // Returning true consumes the event, so nothing underneath sees it until
        // showShimmer(false) hides the animation.
        if(binding.loadingAnimation.getVisibility() == View.VISIBLE) return true;
        return super.dispatchTouchEvent(event);
    }

    /**
     * Only the id, name and title change here; no reload is started, so the list stays as it was
     * until the next load.
     */
    @Override public void onCategoryChanged(final ServiceCategory newCategory) {
        categoryId = newCategory.getId();
        categoryName = newCategory.getName();
        binding.titleText.setText(categoryName);
    }

    /**
     * Back closes the innermost layer first: an open info dialog, then the category sheet, then
     * the screen itself.
     */
    @Override public void onBackPressed() {
        if (activeDialog != null && activeDialog.isShowing()) {
            activeDialog.dismiss();
        } else if(categoryListSheet != null && categoryListSheet.isVisible()){
            categoryListSheet.dismiss();
        } else {
            // A notification launch may have no screen behind it, so the home screen is started
            // before this one finishes.
            if (fromNotification) {
                startActivity(new Intent(this, HomeActivity.class)
                        .putExtra("EXTRA_FROM_NOTIFICATION", fromNotification));
            }
            super.onBackPressed();
        }
    }

    @Override public void onNavigateBack() { onBackPressed(); }

    @Override public void openLocationPicker() { showLocationDialog(this); }

    /**
     * Three outcomes. A category whose own name contains "Insurance Claims" opens the claim
     * screen. A categoryName of "Body Repair", in any case, opens the denting and painting screen
     * with the vehicle and lead. Anything else reloads this screen in place. The category sheet is
     * closed first in every case.
     */
    @Override
    public void onCategorySelected(int categoryId, String categoryName, int vehicleId, ServiceCategory category) {
        if(categoryListSheet != null && categoryListSheet.isVisible()){
            categoryListSheet.dismiss();
        }

        // This test reads the category object's name, while the Body Repair test reads the
        // categoryName argument.
        if (category.getName().contains("Insurance Claims")) {
            Bundle extras = new Bundle();
            extras.putSerializable("EXTRA_CATEGORY", category);
            Intent insuranceClaimIntent = new Intent(ServiceListActivity.this, InsuranceClaimActivity.class);
            insuranceClaimIntent.putExtras(extras);
            startActivity(insuranceClaimIntent);
        } else if ("Body Repair".equalsIgnoreCase(categoryName)){
            startActivity(new Intent(this, DentingPaintingActivity.class)
                    .putExtra("EXTRA_ROW_KEY", carDetail.getRowKey())
                    .putExtra("EXTRA_FUEL", carDetail.getType())
                    .putExtra("EXTRA_LEAD_ID", userSession.getLeadId())
                    .putExtra("EXTRA_SERVICE_SCHEDULED_ID", 0)
                    .putExtra("EXTRA_CAR_MAKE", carDetail.getMake())
                    .putExtra("EXTRA_CAR_MAKE_MODEL", carDetail.getModel())
                    .putExtra("EXTRA_CITY", userSession.getCity())
                    .putExtra("EXTRA_VEHICLE_ID", carDetail.getId())
                    .putExtra("CATEGORY_ID", categoryId)
                    .putExtra("TYPE", "body_repair"));
        } else {
            // Only this branch changes the screen's own category; the other two leave it for
            // another activity.
            this.categoryId = categoryId;
            this.categoryName = categoryName;
            binding.titleText.setText(categoryName);
            presenter.loadServicesInCategory(categoryId, carDetail.getRowKey(), carDetail.getType(), carDetail.getId(), carDetail.getCarSize());
        }
    }


    /**
     * The view is detached in onPause and attached again in onStart and onResume. After a pause
     * that has no stop, such as a dialog-themed activity on top, onResume attaches it again.
     */
    @Override
    public void onPause() {
        // Detaching before super.onPause means the presenter has no view to call while the screen
        // is paused.
        presenter.detachView();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.setView(this);
    }

    @Override public void onStart() {
        super.onStart();
        // setView is also called in onResume, so it may run twice in a row; fetchVehicleDetail
        // runs on every start, which reloads the vehicle each time the screen comes back.
        presenter.setView(this);
        presenter.fetchVehicleDetail();
    }

    /**
     * DataBindingUtil.setContentView both inflates the layout and installs it as the content view,
     * returning the generated binding.
     */
    public final void initBinding() {
        binding = (LottieToolbarBinding) DataBindingUtil.setContentView(this, R.layout.lottie_toolbar);
    }

    /**
     * Resets spares state, scrolls to the top, fills the adapter, and rebuilds the comparison
     * rows. It then fetches the active cart, logs the visit, sets up the testimonials and category
     * content, and toggles the compare and spares controls. carDetail must be set first, since its
     * fields are read without a check.
     */
    @Override
    public void showServices(final List<NewService> services) {
        // serviceList is assigned before the switch is unchecked, so if unchecking fires
        // onSparesToggle it shows this new list and not the previous one.
        serviceList = services;
        sparesServices = new ArrayList<>();
        hasSparesOnly = false;
        binding.headerLayout.sparesSwitch.setChecked(false);
        // The trace covers the UI setup in this method and stops at its last line.
        final Trace eventServiceListLoadTime = PerformanceMonitor.getInstance().newTrace("service_list");
        eventServiceListLoadTime.start();

        // fling(0) halts any fling still in progress so that the smooth scroll to the top is not
        // overridden by it.
        binding.headerLayout.scrollView.fling(0);
        binding.headerLayout.scrollView.smoothScrollTo(0, 0);

        binding.headerLayout.serviceContainer.setVisibility(View.VISIBLE);

        // The adapter is created once and reused; later calls only feed it new data.
        if(serviceListAdapter == null) {
            serviceListAdapter = new ServiceAdapter(this);
            binding.headerLayout.serviceRecycler.setAdapter(serviceListAdapter);
        }

        for (NewService newService: services) {
            // Tags are compared case-insensitively, and an empty or null tag never counts as
            // spares only.
            if (StringUtils.isNotEmpty(newService.getTag()) && newService.getTag().equalsIgnoreCase("SPARES ONLY")) {
                sparesServices.add(newService);
                hasSparesOnly = true;
            }
        }

        String json = TextUtilsKt.readAssetFile(this, "periodiccomparaison.json");
        // If the asset cannot be read, this whole block is skipped and the comparison rows from
        // the previous call are kept.
        if (json != null) {
            Type type1 = new TypeToken<List<ServiceCompare>>() {
            }.getType();
            List<ServiceCompare> responseData = new Gson().fromJson(json, type1);
            // Each flag becomes true only when a non-spares service with that name fragment is
            // offered as pickup.
            boolean haveCompleteCar = false, haveOilChange = false, haveMajorCar = false;
            for (NewService service : services) {
                // A service with a null tag is treated as not "SPARES ONLY" here.
                if (!"SPARES ONLY".equalsIgnoreCase(service.getTag())) {
                    if (service.getServiceMeta().getName().contains("Complete Car")) {
                        if (service.getConvenienceType().equalsIgnoreCase("pickup")) {
                            haveCompleteCar = true;
                        }

                    }

                    if (service.getServiceMeta().getName().contains("Major Car")) {
                        if (service.getConvenienceType().equalsIgnoreCase("pickup")) {
                            haveMajorCar = true;
                        }

                    }

                    if (service.getServiceMeta().getName().contains("Oil Change")) {
                        if (service.getConvenienceType().equalsIgnoreCase("pickup")) {
                            haveOilChange = true;
                        }
                    }
                }
            }

            comparisonList.clear();
            for (ServiceCompare serviceCompare : responseData) {
                // Only when all three flags are true is the "Service at Home" row changed: all
                // three columns become "Yes" and the label becomes "Free Pickup & Drop". If, say,
                // the major service is missing, the row is kept unchanged. The objects come from a
                // fresh parse, so these edits do not carry over to the next call.
                if (haveOilChange && haveCompleteCar && haveMajorCar && serviceCompare.getPoints().equalsIgnoreCase("Service at Home")) {
                    serviceCompare.setOilChangeService("Yes");
                    serviceCompare.setMajorCarService("Yes");
                    serviceCompare.setCompleteCarService("Yes");
                    serviceCompare.setPoints("Free Pickup & Drop");
                }
                // comparisonList is cleared before this loop, so each call to showServices
                // holds only the asset's rows once.
                comparisonList.add(serviceCompare);
            }
        }


        serviceListAdapter.updateServices(services, showSpares, userSession.getMembershipStatus(), categoryId);
        // The cart lookup uses the vehicle's row key and fuel type.
        presenter.fetchActiveCartId(carDetail.getRowKey(), carDetail.getType());

        analyticsParams.put("make",carDetail.getMake());
        analyticsParams.put("model",carDetail.getModel());
        analyticsParams.put("fuel_type",carDetail.getType());

        if (fromZeroContact) {
            analyticsParams.put("category_name", "Zero Contact Doorstep Services");
        } else {
            // Builds the page path from lower-cased values, turning each single space into a
            // hyphen in make, model and category; fuel type is only lower-cased. A category of
            // "Periodic Services" ends the path with "periodic-services".
            String serviceListPageUrl = "https://www.autocare.example/car-service/" + userSession.getCity().toLowerCase() + "/" + carDetail.getMake().toLowerCase().replace(" ", "-") + "/" + carDetail.getModel().toLowerCase().replace(" ", "-") + "/" + carDetail.getType().toLowerCase() + "/categories/" + categoryName.toLowerCase().replace(" ", "-");

            analyticsParams.put("category_name", categoryName);

            HashMap<String, Object> serviceListUrl = new HashMap<>();
            serviceListUrl.put("Service List Page URL", serviceListPageUrl);
            setUserProperties(serviceListUrl);
        }

        // Sent with the shared map, so it also carries the identity and vehicle keys added
        // earlier.
        trackEvent(analyticsParams, "Service List Page Visited");

        if (!fromZeroContact) {
            // The testimonial strip is set up once. The fling listener is cleared before attaching
            // the snap helper, because PagerSnapHelper.attachToRecyclerView throws if the
            // RecyclerView already has an OnFlingListener.
            if (testimonialAdapter == null) {
                testimonialAdapter = new TestimonialAdapter2();
                binding.headerLayout.testimonialRecycler.setAdapter(testimonialAdapter);
                binding.headerLayout.testimonialRecycler.setLayoutManager(new LinearLayoutManager(ServiceListActivity.this, RecyclerView.HORIZONTAL, false));
                binding.headerLayout.testimonialRecycler.setOnFlingListener(null);
                new PagerSnapHelper().attachToRecyclerView(binding.headerLayout.testimonialRecycler);
            }

            testimonialAdapter.setTestimonials(Testimonial.Companion.getTestimonialList());
            binding.headerLayout.testimonialLayout.setVisibility(View.VISIBLE);

            // Category extras such as FAQs and blogs are requested only outside zero-contact mode;
            // that mode hides the footer instead.
            presenter.loadCategoryContent(categoryId);

        } else {
            hideFooter();
            binding.headerLayout.testimonialLayout.setVisibility(View.GONE);
        }

        // The compare button appears only for the category named "Periodic Services", in any
        // letter case.
        if (StringUtils.isNotEmpty(categoryName) && categoryName.equalsIgnoreCase("Periodic Services")){
            binding.headerLayout.compareButton.setVisibility(View.VISIBLE);
        } else {
            binding.headerLayout.compareButton.setVisibility(View.GONE);
        }

        // The spares controls appear only when at least one service in this list was tagged spares
        // only.
        if (hasSparesOnly) {
            binding.headerLayout.sparesLayout.setVisibility(View.VISIBLE);
        } else {
            binding.headerLayout.sparesLayout.setVisibility(View.GONE);
        }

        eventServiceListLoadTime.stop();

    }

    @Override
    public void hideFooter() {
        binding.headerLayout.footerLayout.setVisibility(View.GONE);
    }

    @Override public void onDestroy() {
        ((PitstopCustomerApp) getApplication()).clearServiceListActivityInjector();
        super.onDestroy();
    }

    /**
     * Fades the cart bar out; updateCartSummary fades it back in.
     */
    @Override public void hideCartSummary() {
        NetworkUtils.fadeOut(binding.headerLayout.cartLayout, binding.headerLayout.serviceContainer);
    }

    /**
     * Forwards the scroll direction to the registered listener, so registerAdapter must have run
     * first.
     */
    @Override public void onListScrolled(final int scrollState, final int offset, final boolean scrollUp) {
        if (scrollUp) {
            scrollListener.onScrollUp(scrollState, offset);
        } else {
            scrollListener.onScrollDown(scrollState, offset);
        }
    }
    /**
     * Picks the info layout: type 2 whenever categoryId is 2, whatever name is passed; otherwise
     * type 1 for "doorstep" in any case, and type 3 for everything else.
     */
    @Override
    public void onCategoryClick(String categoryName) {
        if (categoryId == 2) {
            showServiceInfoDialog(2);
        } else {
            if ("doorstep".equalsIgnoreCase(categoryName)) {
                showServiceInfoDialog(1);
            } else {
                showServiceInfoDialog(3);
            }
        }

    }

    /**
     * Type 1 and type 2 inflate their own layouts, and any other value falls back to the general
     * info popup. Each layout needs a close_dialog view, and type 2 also needs btn_save, which
     * only dismisses. The dialog is kept in activeDialog so that back and the close buttons can
     * reach it.
     */
    public final void showServiceInfoDialog(int type) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater inflater = getLayoutInflater();
        View layoutView;
        if (type == 1) {
            layoutView = inflater.inflate(R.layout.zero_contact_pop, null);
        } else if (type == 2){
            layoutView = inflater.inflate(R.layout.periodic_compare, null);
        } else {
            layoutView = inflater.inflate(R.layout.app_service_info_popup, null);
        }
        alertDialogBuilder.setView(layoutView);
        AppCompatImageView closeDialog = layoutView.findViewById(R.id.close_dialog);
        closeDialog.setOnClickListener(this::onCloseDialogClick);

        if (type == 2) {
            AppCompatButton btnAddCar = layoutView.findViewById(R.id.btn_save);
            btnAddCar.setOnClickListener(this::onDismissDialogClick);
        }

        activeDialog = alertDialogBuilder.create();
        // The transparent window background leaves only the inflated layout's own shape visible.
        activeDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        activeDialog.setCanceledOnTouchOutside(false);
        activeDialog.show();
    }

    /**
     * Records the selection first, because the option sheets and the presenter call back later
     * without it. Without options the service goes straight to the cart. With options, the service
     * is sent to refreshCartItems when its metadata id is one of the listed values; otherwise a
     * selection sheet opens with the clubbed items.
     */
    @Override public void onServiceSelected(final int serviceId, final String serviceType, final int index, final boolean hasOptions, NewService service, final int viewType) {
        selectedService = service;
        this.serviceId = serviceId;
        this.serviceType = serviceType;
        this.serviceIndex = index;

        if (hasOptions) {
            // The null check guards only this id test; the sheet branch below reads the metadata
            // name directly.
            if (service.getServiceMeta() != null && (service.getServiceMeta().getId() == 3 || service.getServiceMeta().getId() == 48 || service.getServiceMeta().getId() == 36 || service.getServiceMeta().getId() == 87 || service.getServiceMeta().getId() == 88)) {
                presenter.refreshCartItems(service.getId(), service.getServiceItemList());
            } else {
                selectItemSheet = new ServiceSelectionBottomSheet(this);

                Bundle bundle = new Bundle();
                bundle.putInt("EXTRA_VIEW_TYPE", viewType);
                bundle.putString("EXTRA_SERVICE_NAME", service.getServiceMeta().getName());
                // The list is cast to Serializable for the Bundle, so the runtime list type must
                // implement it.
                bundle.putSerializable("EXTRA_SERVICE_ITEMS", (Serializable) service.getClubbedServiceItem());
                selectItemSheet.setArguments(bundle);
                selectItemSheet.show(getSupportFragmentManager(), "select_item");
            }
        } else {
            addServiceToCart(false, serviceId, serviceType, index, service, service.getSusbcriptionCouponName(), service.getDelightDiscount(), new ArrayList<>());
        }
    }

    @Override
    public void showItemOptions(List<NewOrderServiceItem> serviceItems) {
        selectedService.setServiceItemList(serviceItems);
        serviceOptionsSheet = new ServiceCustomizeSheet(this);
        Bundle bundle = new Bundle();
        bundle.putSerializable("EXTRA_SERVICE", selectedService);
        serviceOptionsSheet.setArguments(bundle);
        serviceOptionsSheet.show(getSupportFragmentManager(), "select_item");
    }

    /**
     * Logs the service and vehicle, builds the detail-page path the same way showServices builds
     * the list path, and opens the detail screen. service_id is put only for a positive id, so an
     * older id can remain in the shared map otherwise.
     */
    @Override public void onServiceDetails(final int id, final String type, final String sortKey, final String name) {
        analyticsParams.put("service_name",name);
        if (id > 0) {
            analyticsParams.put("service_id",id);
        }
        analyticsParams.put("service_type",type);

        analyticsParams.put("make",carDetail.getMake());
        analyticsParams.put("model",carDetail.getModel());
        analyticsParams.put("fuel_type",carDetail.getType());
        analyticsParams.put("city",userSession.getCity());

        String serviceUrl = "https://www.autocare.example/car-service/" + userSession.getCity().toLowerCase() +
                "/" +  carDetail.getMake().toLowerCase().replace(" ","-") +
                "/" + carDetail.getModel().toLowerCase().replace(" ","-") +
                "/" + carDetail.getType().toLowerCase() + "/services/" + name.toLowerCase().replace(" ","-");

        HashMap<String, Object> serviceUrlParams = new HashMap<>();
        serviceUrlParams.put("Service Detail Page URL", serviceUrl);
        setUserProperties(serviceUrlParams);

        trackEvent(analyticsParams, "Service Selected");

        startActivity(new Intent(this, NewServiceDetailActivity.class)
                .putExtra("EXTRA_SERVICE_ID", id)
                .putExtra("EXTRA_APP_KEY", userSession.getAppKey())
                .putExtra("EXTRA_SERVICE_TYPE", type)
                .putExtra("EXTRA_SORT_KEY", sortKey)
                .putExtra("EXTRA_LEAD_ID", userSession.getLeadId()));
    }


    /**
     * Guests first go through the OTP dialog with the vehicle details; signed-in users get a lead
     * straight away. A blank registration becomes an empty string, and Math.max lifts a negative
     * vehicle id to 0, so -1 is sent as 0.
     */
    @Override
    public void onShowInfo(String serviceType, String type) {
        if (userSession.isGuest()) {
            showOtpDialog(serviceType, type, carDetail.getMake(), carDetail.getModel(), carDetail.getType(), carDetail.getRowKey(), StringUtils.isEmpty(carDetail.getRegNumber()) ? "" : carDetail.getRegNumber(), Math.max(carDetail.getId(), 0));
        } else {
            presenter.createLead(userSession.getMobile(), type, serviceType, carDetail.getMake(), carDetail.getModel(), carDetail.getType(), carDetail.getRowKey(), !StringUtils.isEmpty(carDetail.getRegNumber()) ? carDetail.getRegNumber() : "", Math.max(carDetail.getId(), 0));
        }
    }

    /**
     * A positive lead id removes the service from that lead; otherwise it is removed from the
     * local cart by vehicle row key and fuel.
     */
    @Override
    public void onAddService(int serviceId, String serviceType, int index, NewService service) {
        if (userSession.getLeadId() > 0) {
            presenter.removeServiceFromLead(userSession.getLeadId(), carDetail.getRowKey(), carDetail.getType(), serviceId, serviceType, index);
        } else {
            presenter.removeServiceFromCart(carDetail.getRowKey(), carDetail.getType(), serviceId, serviceType, index);
        }
    }

    /**
     * Stores the cart figures that openCart decides on, shows the count and total, and fades the
     * cart bar in. The promotion line appears only when the splash config enables it and the user
     * is eligible.
     */
    @Override
    public void updateCartSummary(int itemCount, String totalAmount, boolean hasCoupon, boolean hasPendingPayments, ServicesEntity cabenSanitizerService) {
        this.cartItemCount = itemCount;
        this.hasCoupon = hasCoupon;
        this.hasPendingPayment = hasPendingPayments;

        binding.headerLayout.cartCountText.setText(String.format("%s", itemCount));
        binding.headerLayout.cartTotalText.setText(String.format("%s", totalAmount));

        NetworkUtils.fadeIn(binding.headerLayout.cartLayout, binding.headerLayout.serviceContainer);

        SplashResponse response = userSession.getSplashResponse();
        // This early return leaves the banner visibility as it was.
        if (!response.isCartServicePromotionEnabled() || !userSession.isCartPromotionEligible()) {
            binding.headerLayout.promotionLayout.setVisibility(View.GONE);
            return;
        }
        binding.headerLayout.promotionLayout.setVisibility(View.VISIBLE);
        if (cabenSanitizerService != null) {
            // The price is rounded and printed with no decimals, so a price of 299.6 prints as
            // 300.
            binding.headerLayout.promotionText.setText(String.format("%s", "You have won FREE cabin sanitizer worth ₹" + String.format(Locale.getDefault(), "%.0f", NetworkUtils.roundToWhole(cabenSanitizerService.getPrice()))));
        } else {
            // With no sanitizer service in the cart, the banner is hidden and the text shows the
            // minimum cart value needed.
            binding.headerLayout.bannerLayout.setVisibility(View.GONE);
            binding.headerLayout.promotionText.setText(String.format("%s", "Add service worth ₹" + response.getCartServicePromotionMinCarValue() + " to get FREE cabin sanitizer"));
        }
    }

    @Override
    public void showCartBanner() {
        binding.headerLayout.bannerAnimation.setVisibility(View.VISIBLE);
        binding.headerLayout.bannerAnimation.playAnimation();
        binding.headerLayout.bannerLayout.setVisibility(View.VISIBLE);
    }

    @Override public void hideCartBanner() {
        binding.headerLayout.bannerAnimation.setVisibility(View.GONE);
        binding.headerLayout.bannerLayout.setVisibility(View.GONE);
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in; the user still places the call.
     */
    @Override public void dialPhone() {
        Intent callIntent = new Intent(Intent.ACTION_DIAL);
        callIntent.setData(Uri.parse("tel:5550100000"));
        startActivity(callIntent);
    }

    /**
     * Shows a cancellable sheet with the promotion threshold read from the splash config on each
     * open.
     */
    public final void showSanitizerBanner() {
        View view = getLayoutInflater().inflate(R.layout.bottom_sanitizer_layout, null);
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this);
        bottomSheetDialog.setContentView(view);
        SplashResponse response = userSession.getSplashResponse();
        TextView lblSheetTitle = view.findViewById(R.id.chasis_az_title);
        lblSheetTitle.setText(String.format("%s", "Free cabin sanitizer on all orders above ₹" + response.getCartServicePromotionMinCarValue()));
        bottomSheetDialog.setCancelable(true);
        bottomSheetDialog.show();
    }




    /**
     * Records the device details that verification sends, then builds the dialog with the button
     * in its "Get Otp" state. The click is routed through submitOtpClick. A tap outside closes the
     * dialog here, unlike the info dialogs.
     */
    public final void showOtpDialog(String leadSource, String leadMedium, String make, String model, String fuel, String rowKey, String regNumber, int vehicleId) {
        otpSource = 1;
        deviceIdSource = "android_id";
        int sdkVersion = android.os.Build.VERSION.SDK_INT; // API Level
        // Takes the name of the VERSION_CODES field at the index given by SDK_INT and appends the
        // release string.
        osVersion = Build.VERSION_CODES.class.getFields()[sdkVersion].getName() + ", " + Build.VERSION.RELEASE; // version code name and release
        deviceManufacturer = android.os.Build.MANUFACTURER; // Manufacturer
        deviceModel = Build.MODEL; // Model

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        View otpView = layoutInflater.inflate(R.layout.otp_pop_view_customer, null);
        alertDialogBuilder.setView(otpView);
        TextInputEditText inputMobile = otpView.findViewById(R.id.input_mobile);
        TextInputEditText inputOtp = otpView.findViewById(R.id.input_otp);
        Button btnSubmit = otpView.findViewById(R.id.btn_submit);
        AppCompatImageView closeDialog = otpView.findViewById(R.id.close_dialog);

        btnSubmit.setText(String.format("%s", "Get Otp"));
        btnSubmit.setOnClickListener(v-> submitOtpClick(ServiceListActivity.this, btnSubmit, inputMobile, inputOtp, leadSource, leadMedium, make, model, fuel, rowKey, regNumber, vehicleId ,v));
        closeDialog.setOnClickListener(this::onCloseOtpDialog);
        otpDialog = alertDialogBuilder.create();
        otpDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        otpDialog.setCanceledOnTouchOutside(true);
        otpDialog.show();
    }

    /**
     * Static bridge that forwards the lambda's arguments to onOtpButtonClick on the given
     * activity; the clicked view is passed as dialogView and not used there.
     */
    public static void submitOtpClick(ServiceListActivity serviceListActivity, Button btnSubmit, TextInputEditText inputMobile, TextInputEditText inputOtp, String leadSource, String leadMedium, String make, String model, String fuel, String rowKey, String regNumber, int vehicleId , View otpView) {
        serviceListActivity.onOtpButtonClick(btnSubmit, inputMobile, inputOtp, leadSource, leadMedium, make, model, fuel, rowKey, regNumber, vehicleId, otpView);

    }

    /**
     * Logs the add, then sends the service to the lead when the lead id is positive, or else to
     * the local cart. isClub and clubbedServiceItems say whether the item came from a selection
     * sheet. The category sent is the zero-contact label in that mode, otherwise categoryName.
     */
    public final void addServiceToCart(boolean isClub, int id, final String serviceType, final int index, NewService newService, String membershipCoupon, Double membershipDiscount, List<ClubbedServiceItem> clubbedServiceItems) {
        trackAddToCart(newService);
        // Only a non-null, positive discount sets the flag: null or 0.0 gives false, 50.0 gives
        // true.
        boolean isMembershipDiscount = membershipDiscount != null && membershipDiscount > 0;
        if (userSession.getLeadId() > 0) {
            presenter.addServiceToLead(userSession.getLeadId(), carDetail.getRowKey(), carDetail.getType(), id,
                    serviceType, index, isClub, clubbedServiceItems, membershipCoupon, isMembershipDiscount, newService.getMembershipPrice(),(!fromZeroContact ? categoryName : "Zero Contact Doorstep Services"), newService.getServiceItemList(), newService.getMembershipDiscount());
        } else {
            presenter.addServiceToCart(
                    carDetail.getRowKey(),
                    carDetail.getType(),
                    id,
                    serviceType,
                    index,
                    isClub,
                    clubbedServiceItems,
                    membershipCoupon,
                    isMembershipDiscount,
                    newService.getMembershipPrice(),
                    (fromZeroContact ? "Zero Contact Doorstep Services": categoryName), newService.getServiceItemList(), newService.getMembershipDiscount());
        }
    }

    /**
     * Fills the shared map with the service and vehicle and builds the detail-page path when
     * metadata exists. It then sends one event through trackEvent and a second, Bundle-based "add
     * to cart" event.
     */
    public final void trackAddToCart(NewService newService) {
        analyticsParams.put("service_name", newService.getServiceMeta().getName());
        // This is the serviceId field from the last six-argument onServiceSelected call, stored as
        // a string.
        analyticsParams.put("service_id", String.valueOf(serviceId));
        analyticsParams.put("category_name", categoryName);

        analyticsParams.put("service_type", newService.getType());

        analyticsParams.put("make",carDetail.getMake());
        analyticsParams.put("model",carDetail.getModel());
        analyticsParams.put("fuel_type",carDetail.getType());

        if (newService.getServiceMeta() != null) {
            String serviceUrl = "https://www.autocare.example/car-service/" + userSession.getCity().toLowerCase() +
                    "/" +  carDetail.getMake().toLowerCase().replace(" ","-") +
                    "/" + carDetail.getModel().toLowerCase().replace(" ","-") +
                    "/" + carDetail.getType().toLowerCase() + "/services/" + newService.getServiceMeta().getName().toLowerCase().replace(" ","-");

            HashMap<String, Object> serviceUrlParams = new HashMap<>();
            serviceUrlParams.put("Service Detail Page URL", serviceUrl);
            setUserProperties(serviceUrlParams);
        }

        // A positive special price is reported; a missing or zero special price falls back to the
        // grand total.
        if (newService.getSpecialPrice() != null && newService.getSpecialPrice() > 0) {
            analyticsParams.put("service_price", String.valueOf(newService.getSpecialPrice()));
        } else {
            analyticsParams.put("service_price", String.valueOf(newService.getGrandTotal()));
        }

        trackEvent(analyticsParams, "Service Added From Service List Page");

        Bundle bundle = new Bundle();
        // Identity keys go in only for a logged-in user, and email only when it is not blank.
        if (userSession.isLoggedIn()) {
            bundle.putString("user_name", userSession.getUserName());
            bundle.putString("user_mobile", userSession.getMobile());

            if (StringUtils.isNotBlank(userSession.getEmail())) {
                bundle.putString("user_email", userSession.getEmail());
            }
        }

        bundle.putString("make", carDetail.getMake());
        bundle.putString("model", carDetail.getModel());
        bundle.putString("fuel_type", carDetail.getType());
        bundle.putString("service_name", newService.getServiceMeta().getName());
        // Each campaign key is added only when the session value is not blank.
        if (StringUtils.isNotBlank(userSession.getUtmSource())) {
            bundle.putString("utm_source", userSession.getUtmSource());
        }

        if (StringUtils.isNotBlank(userSession.getUtmCampaign())) {
            bundle.putString("utm_campaign", userSession.getUtmCampaign());
        }

        if (StringUtils.isNotBlank(userSession.getUtmMedium())) {
            bundle.putString("utm_medium", userSession.getUtmMedium());
        }

        bundle.putString("utm_medium", userSession.getLocation());
        logBundleEvent(bundle, "add to cart");
    }

    @Override
    public void onVideoClick(String videoUrl) {
        startActivity(new Intent(this, VideoPlayActivity.class)
                .putExtra("EXTRA_VIDEO_URL", videoUrl));
    }

    /**
     * The sheet needs the vehicle's row key, fuel and size, so carDetail must be loaded before the
     * title is tapped.
     */
    public final void showCategoryList() {
        Bundle extras = new Bundle();
        extras.putString("EXTRA_ROW_KEY", carDetail.getRowKey());
        extras.putString("EXTRA_FUEL", carDetail.getType());
        extras.putString("EXTRA_CAR_SIZE", carDetail.getCarSize());
        categoryListSheet = CategoryBottomSheet.newInstance();
        categoryListSheet.setArguments(extras);
        categoryListSheet.show(getSupportFragmentManager(), "Category_List_BottomSheet");
    }

    /**
     * Adds the remembered selection as a clubbed item with the loaded sub-items, then closes the
     * selection sheet. This relies on onServiceSelected having created selectItemSheet.
     */
    @Override
    public void onClubbedServicesLoaded(List<? extends ClubbedServiceItem> clubbedServiceItem) {
        addServiceToCart(true, serviceId, serviceType, serviceIndex, selectedService, selectedService.getSusbcriptionCouponName(), selectedService.getDelightDiscount(), (List<ClubbedServiceItem>) clubbedServiceItem);
        selectItemSheet.dismiss();
    }

    @Override
    public void onBlogSelected(String url, String title) {
        Bundle bundle = new Bundle();
        bundle.putString("EXTRA_URL", url);
        bundle.putString("EXTRA_TITLE", title);
        startActivity(new Intent(ServiceListActivity.this, WebViewActivity.class)
                .putExtras(bundle));
    }

    /**
     * Adds the customised service from the options sheet. Coupon and discount still come from the
     * remembered selectedService, and an empty clubbed list is sent.
     */
    @Override
    public void onServiceSelected(NewService newService) {
        if (serviceOptionsSheet != null && serviceOptionsSheet.isVisible()) {
            serviceOptionsSheet.dismiss();
        }
        addServiceToCart(true, serviceId, serviceType, serviceIndex, newService, selectedService.getSusbcriptionCouponName(), selectedService.getDelightDiscount(), new ArrayList<>());
    }

    /**
     * Each of the five sections is shown only when its list is not empty and hidden otherwise.
     * Every call builds fresh adapters, and the footer is shown except in zero-contact mode.
     */
    @Override public void showCategoryContent(final CategoryContentList list) {
        if (!ListUtils2.isEmpty(list.getPromiseList())) {
            // Section titles include categoryName as it is at the time of this call.
            binding.headerLayout.promiseTitle.setText(String.format("%s", "Autocare promise for " + categoryName));
            CategoryAdapter promiseAdapter = new CategoryAdapter();
            binding.headerLayout.promiseRecycler.setLayoutManager(new LinearLayoutManager(ServiceListActivity.this, RecyclerView.HORIZONTAL, false));
            binding.headerLayout.promiseRecycler.setAdapter(promiseAdapter);
            promiseAdapter.updateCategories(list.getPromiseList());
            binding.headerLayout.promiseLayout.setVisibility(View.VISIBLE);
        } else {
            binding.headerLayout.promiseLayout.setVisibility(View.GONE);
        }

        if (!ListUtils2.isEmpty(list.getFaqList())) {
            binding.headerLayout.faqTitle.setText(String.format("%s", "Frequently asked questions on\n" + categoryName));
            FaqAdapter adapter = new FaqAdapter(userSession.getCity(), this, "", false);
            binding.headerLayout.faqRecycler.setAdapter(adapter);
            adapter.setCategories(list.getFaqList());
            binding.headerLayout.faqLayout.setVisibility(View.VISIBLE);
        } else {
            binding.headerLayout.faqLayout.setVisibility(View.GONE);
        }

        if (!ListUtils2.isEmpty(list.getBlogList())) {
            BlogAdapter blogsAdapter = new BlogAdapter(this, this);

            binding.headerLayout.blogRecycler.setLayoutManager(new LinearLayoutManager(ServiceListActivity.this, RecyclerView.HORIZONTAL, false));
            binding.headerLayout.blogRecycler.setAdapter(blogsAdapter);
            blogsAdapter.setCategoryContents(list.getBlogList());

            // The listener is cleared again on each call because the snap helper from a previous
            // call is still attached to this RecyclerView.
            binding.headerLayout.blogRecycler.setOnFlingListener(null);
            new PagerSnapHelper().attachToRecyclerView(binding.headerLayout.blogRecycler);

            binding.headerLayout.blogLayout.setVisibility(View.VISIBLE);
        } else {
            binding.headerLayout.blogLayout.setVisibility(View.GONE);
        }


        if (!ListUtils2.isEmpty(list.getDescriptionList())) {
            FaqCategoryAdapter faqCategoryAdapter = new FaqCategoryAdapter(this, userSession.getCity());
            binding.headerLayout.descriptionRecycler.setAdapter(faqCategoryAdapter);
            faqCategoryAdapter.setCategories(list.getDescriptionList());
            binding.headerLayout.descriptionLayout.setVisibility(View.VISIBLE);
        } else {
            binding.headerLayout.descriptionLayout.setVisibility(View.GONE);
        }

        if (ListUtils2.isEmpty(list.getVideoList())) {
            binding.headerLayout.videoLayout.setVisibility(View.GONE);
        } else {
            binding.headerLayout.videoTitle.setText(String.format("%s", "Better " + categoryName + " starts here"));
            CategoryAdapter3 videoAdapter = new CategoryAdapter3(this, this);
            binding.headerLayout.videoRecycler.setLayoutManager(new LinearLayoutManager(ServiceListActivity.this, RecyclerView.HORIZONTAL, false));
            binding.headerLayout.videoRecycler.setAdapter(videoAdapter);
            // The full list size is passed alongside the list itself.
            videoAdapter.setCategories(list.getVideoList(), list.getVideoList().size());

            binding.headerLayout.videoRecycler.setOnFlingListener(null);
            new PagerSnapHelper().attachToRecyclerView(binding.headerLayout.videoRecycler);

            binding.headerLayout.videoLayout.setVisibility(View.VISIBLE);
        }

        if (fromZeroContact) {
            hideFooter();
        } else {
            binding.headerLayout.footerLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onCouponClicked(CouponList couponList) {
        Bundle extras = new Bundle();
        extras.putSerializable("EXTRA_DISCOUNT_DETAIL", couponList);
        CouponDetailSheet dialog = CouponDetailSheet.newInstance();
        dialog.setArguments(extras);
        dialog.show(getSupportFragmentManager(), "CouponDetailBottomSheet");
    }

    /**
     * A new adapter is set on each call, so the strip always shows exactly the latest coupons.
     */
    @Override
    public void showCoupons(List<CouponList> coupons) {
        CouponAdapter couponAdapter = new CouponAdapter(this);
        binding.headerLayout.couponList.setAdapter(couponAdapter);
        binding.headerLayout.couponList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        couponAdapter.setCouponList(coupons);

        binding.headerLayout.couponList.setVisibility(View.VISIBLE);
    }
}
