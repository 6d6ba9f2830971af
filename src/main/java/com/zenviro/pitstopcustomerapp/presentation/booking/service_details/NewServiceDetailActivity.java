/*
 * Shows one car-service offer for the user's vehicle and lets the user add it to the cart, book it
 * by phone, or open related screens. onCreate reads the launch extras, injects the presenter and
 * wires the click handlers. onResume attaches the presenter and, unless isRefreshPaused is set,
 * asks it to load the vehicle; the presenter's callbacks then drive the screen: showVehicleDetails
 * picks a fetch call, showService and bindService fill every section, and showPricing updates the
 * cart badges. newservice and vehicleDetail are shared by nearly every handler, so most of them
 * depend on showVehicleDetails and bindService having run first. One analytics map, event,
 * collects keys across every logged event.
 */
package com.zenviro.pitstopcustomerapp.presentation.booking.service_details;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;

import com.bumptech.glide.Glide;
import com.freshchat.consumer.sdk.Freshchat;
import com.freshchat.consumer.sdk.exception.MethodNotAllowedException;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.firebase.perf.metrics.Trace;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zenviro.pitstopcustomerapp.PitstopCustomerApp;
import com.zenviro.pitstopcustomerapp.R;
import com.zenviro.pitstopcustomerapp.data.models.ClubbedServiceItem;
import com.zenviro.pitstopcustomerapp.data.models.NewOrderServiceItem;
import com.zenviro.pitstopcustomerapp.data.models.NewService;
import com.zenviro.pitstopcustomerapp.data.models.ProductItemDetails;
import com.zenviro.pitstopcustomerapp.data.models.ServiceReview;
import com.zenviro.pitstopcustomerapp.data.models.SplashResponse;
import com.zenviro.pitstopcustomerapp.data.models.order_details.OrderVehicleDetail;
import com.zenviro.pitstopcustomerapp.data.models.service.ServiceGuarantee;
import com.zenviro.pitstopcustomerapp.data.models.service.ServiceMetaContent;
import com.zenviro.pitstopcustomerapp.data.models.service.ServiceWhatsInclude;
import com.zenviro.pitstopcustomerapp.data.models.service.WhatIsInclude;
import com.zenviro.pitstopcustomerapp.db.entity.ServicesEntity;
import com.zenviro.pitstopcustomerapp.presentation.VideoPlayActivity;
import com.zenviro.pitstopcustomerapp.presentation.booking.cart.CartActivity;
import com.zenviro.pitstopcustomerapp.presentation.booking.fastag.FasTagActivity;
import com.zenviro.pitstopcustomerapp.presentation.booking.service_details.faqs.ServiceFaqActivity;
import com.zenviro.pitstopcustomerapp.presentation.home.HomeActivity;
import com.zenviro.pitstopcustomerapp.presentation.login.LoginActivity;
import com.zenviro.pitstopcustomerapp.presentation.search.SearchActivity;
import com.zenviro.pitstopcustomerapp.presentation.service_review.ServiceReviewActivity;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

import pt.tornelas.segmentedprogressbar.SegmentedProgressBar;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import unnamed.ActivityNewServiceDetailBinding;
import unnamed.AuthManager;
import unnamed.ServiceCustomizeSheet;
import unnamed.AnalyticsEventBuilder;
import unnamed.BaseActivity2;
import unnamed.NetworkUtils;
import unnamed.ServiceDetailPresenter;
import unnamed.ServiceOrderView;
import unnamed.AnalyticsEventBuilder2;
import unnamed.ProgressDialogManager;
import unnamed.ServiceMetaAdapter;
import unnamed.ServiceGuaranteeAdapter;
import unnamed.ReviewsAdapter;
import unnamed.AnalyticsTracker3;
import unnamed.IncludeListAdapter;
import unnamed.FaqAdapter;
import unnamed.TextUtilsKt;
import unnamed.WhatIsIncludeSheet;
import unnamed.ServiceWhatsIncludeAdapter;
import androidx.databinding.DataBindingUtil;
import unnamed.ListUtils2;
import unnamed.PerformanceMonitor;
import unnamed.NotesAdapter;
import unnamed.ServiceWhatsIncludeAdapter2;
import unnamed.ServiceSelectionBottomSheet;
import unnamed.ImageSliderAdapter;
import unnamed.ServiceListCallbacks;
import pt.tornelas.segmentedprogressbar.SegmentedProgressBarListener;

/**
 * Acts as the presenter's view through ServiceOrderView and receives picks from the selection and
 * customize sheets through ServiceListCallbacks. The presenter is attached in onResume and
 * detached in onPause, so its callbacks only reach this screen while it is in the foreground.
 */
public class NewServiceDetailActivity extends BaseActivity2 implements ServiceOrderView, ServiceListCallbacks {

    /**
     * Read from the launch intent in onCreate. When true, showVehicleDetails looks the service up
     * by name, and back or close goes through hideEmptyView to the home screen instead of simply
     * finishing.
     */
    public boolean isFromNotification = false;
    /**
     * Assigned in bindService. The click handlers, the tracking methods and addToCart dereference
     * it, so they depend on a service having been bound.
     */
    public NewService newservice;
    /**
     * Assigned by showVehicleDetails and read for make, model, fuel type, row key and id by the
     * URL builder, FAQ list, cart calls and analytics.
     */
    public OrderVehicleDetail vehicleDetail;

    /**
     * Always null, so every layout inflated with it as the root has no parent, and inflate returns
     * the inflated view itself.
     */
    public final ViewGroup RelageAlertViewgroup = null;

    /**
     * Starts from the EXTRA_SERVICE_META_ID extra on the category path and is sent to
     * fetchServiceForMeta; showService later overwrites it with the loaded service meta id.
     */
    public int carModelId = 0;

    /**
     * Created in showServiceItems and dismissed in onServiceSelected when it is still visible.
     */
    public ServiceCustomizeSheet serviceBottomSheetFragment;
    /**
     * Created in onBookClick for customizable services; onClubbedServicesLoaded dismisses it, so
     * that callback expects it to be set.
     */
    public ServiceSelectionBottomSheet bottomSheetFragment;
    public AlertDialog infoDialog;

    /**
     * Set in showService to 3 for pickup convenience or 1 otherwise. onServiceInfoClick passes it
     * to showServiceInfoDialog when there is no service meta, where 1 picks the service-info
     * layout and 3 or the initial 0 picks the pickup/drop layout.
     */
    public int source = 0;
    /**
     * Set to 1 by showServicePricing and never reset in this class. It is passed to the selection
     * sheet as EXTRA_VIEW_TYPE.
     */
    public int viewType;

    /**
     * Drives all network and cart work. It is injected in onCreate from the application's
     * service-detail component, which onDestroy releases.
     */
    @Inject
    public ServiceDetailPresenter serviceDetailPresenter;
    @Inject
    public AuthManager authManager;

    /**
     * Assigned by bindViews, which onCreate calls before any view access.
     */
    public ActivityNewServiceDetailBinding binding;
    /**
     * Filled only when the CATEGORY_ID extra is present. A value above zero makes
     * showVehicleDetails fetch by category instead of by service id.
     */
    public int pitstopCategoryId;
    public String category;
    /**
     * serviceId, serviceType and sortKey come from the service-id launch path. trackAddToCart also
     * reports serviceId and serviceType, so they stay 0 and null on the category and notification
     * paths.
     */
    public int serviceId;
    public String serviceType;
    public String sortKey;
    /**
     * Seeded from EXTRA_CART_COUNT and later replaced by showPricing. goToCart routes to the
     * FasTag screen only when it is above zero.
     */
    public int cartCount = 0;
    /**
     * Holds the EXTRA_SERVICE_NAME extra and is sent to addServiceByMetaName on the notification
     * path.
     */
    public String carName;
    /**
     * When true, goToCart and onBottomAction return to the previous screen instead of opening a
     * new cart screen.
     */
    public boolean isFromCart = false;

    public AnalyticsTracker3 analyticsTracker;
    /**
     * Built by showService only when the service has meta, then sent as a user property by both
     * tracking methods when it is not empty.
     */
    public String servicePageUrl;

    /**
     * couponCode holds the service's subscription coupon name and is sent with every cart call.
     * mCountryCodeStr holds the typed mobile number between the two OTP steps. The other three
     * hold device details that showOtpDialog captures for login.
     */
    public String couponCode, mCountryCodeStr, uniqueId, deviceManufacturer, deviceModel;
    public AlertDialog otpDialog;
    public String versionCode;
    /**
     * Set to 1 by showOtpDialog and passed to sendOtp.
     */
    public int screenState;
    /**
     * Shared by every event logged from this screen and never cleared. A key added for one event,
     * such as category_name or convenience_type, is still present in the later events.
     */
    public final HashMap<String, Object> event = new HashMap<>();
    /**
     * Created on the first showNotes call and reused after that, so later calls replace the list
     * items instead of the adapter.
     */
    public NotesAdapter notesAdapter;
    /**
     * isShowCoupons and hasMoreOptionalItems copy showPricing's isCorporate and isMember
     * arguments. goToCart sends the user to the FasTag screen only when both are false.
     */
    public boolean isShowCoupons = false;
    public boolean hasMoreOptionalItems = false;

    /**
     * Created in onCreate and started and stopped around each bindService run.
     */
    public Trace serviceDetailTrace;
    /**
     * Assigned only by setupBanner when the banner has more than one image. The segment buttons
     * that use it are visible only in that case.
     */
    public SegmentedProgressBar progressBar;

    /**
     * Kept current by the banner listener's onPageChanged, so the previous-segment button knows
     * where it is.
     */
    public int selectedPosition = 0;
    /**
     * Set to true by the banner listener's onFinished once every segment has played.
     */
    public boolean isComplete = false;
    // When false, the vehicle details are reloaded on resume
    public boolean isRefreshPaused = false;


    /**
     * Called by the presenter to end the session. It delegates to the base class helper that logs
     * out and opens the welcome flow.
     */
    @Override
    public void onFinishRequested() {
        logoutAndNavigateToWelcome(this);
    }

    /**
     * true means a cart request is running: the icon is swapped for a spinner and the label
     * becomes "please wait". onBookClick dispatches on that label, so taps made while it shows
     * fall through to onBottomAction instead of adding the service again.
     */
    @Override
    public void setSubmitEnabled(boolean enabled) {
        if (enabled) {
            binding.addToCartIcon.setVisibility(View.GONE);
            binding.addToCartProgress.setVisibility(View.VISIBLE);
            binding.addToCartButton.setText(String.format("%s", getResources().getString(R.string.label_please_wait)));
        } else {
            binding.addToCartButton.setText(String.format("%s", getResources().getString(R.string.button_add_cart)));
            binding.addToCartIcon.setVisibility(View.VISIBLE);
            binding.addToCartProgress.setVisibility(View.GONE);
        }
    }


    /**
     * Clearing the cart needs no change on this screen.
     */
    @Override
    public void onCartCleared() {

    }


    /**
     * Shows the full-screen loading animation with its overlay; hideProgress removes both.
     */
    @Override
    public void showEmptyView() {
        binding.animationView.setVisibility(View.VISIBLE);
        binding.animationView.playAnimation();
        binding.animationOverlay.setVisibility(View.VISIBLE);
    }

    /**
     * Opens the home screen, passing the notification flag on, and finishes this one. Back and
     * close from a notification launch also route here.
     */
    @Override
    public void hideEmptyView() {
        startActivity(new Intent(this, HomeActivity.class).putExtra("EXTRA_FROM_NOTIFICATION", isFromNotification));
        finish();
    }

    /**
     * Stores the vehicle and chooses how to fetch the service. A notification launch looks it up
     * by meta name. A category launch (pitstopCategoryId > 0) fetches by category and meta id. Any
     * other launch fetches by service id, type and sort key, with the fuel type lowercased only on
     * that path. For example, a launch with CATEGORY_ID 5 goes to fetchServiceForMeta.
     */
    @Override
    public void showVehicleDetails(OrderVehicleDetail vehicleDetail) {
        this.vehicleDetail = vehicleDetail;
        if (isFromNotification) {
            serviceDetailPresenter.addServiceByMetaName(vehicleDetail.getRowKey(), vehicleDetail.getType(),
                    vehicleDetail.getId(), carName, vehicleDetail.getCarSize());
        } else {
            if (pitstopCategoryId > 0)
                serviceDetailPresenter.fetchServiceForMeta(pitstopCategoryId, vehicleDetail.getRowKey(), vehicleDetail.getType(), category
                        , carModelId, vehicleDetail.getId(), vehicleDetail.getCarSize());
            else
                serviceDetailPresenter.addServiceFromParams(serviceId, vehicleDetail.getRowKey(), vehicleDetail.getType().toLowerCase(Locale.getDefault()), serviceType,
                        sortKey, vehicleDetail.getId(), vehicleDetail.getCarSize());
        }
    }

    /**
     * Only hides both cart badges while loading; showPricing makes them visible again when the
     * count is above zero.
     */
    @Override
    public void showProgress() {

        binding.cartCountBadge.setVisibility(View.GONE);
        binding.bottomCartCountBadge.setVisibility(View.GONE);

    }

    /**
     * Removes the loading overlay and then redraws the promotion banner, since showCartPromotion
     * decides that banner's visibility.
     */
    @Override
    public void hideProgress() {
        binding.animationView.setVisibility(View.GONE);
        binding.animationOverlay.setVisibility(View.GONE);
        showCartPromotion();
    }

    /**
     * Opens the dialer with a fixed number already filled in. ACTION_DIAL only prefills the number
     * and places no call by itself.
     */
    @Override
    public void clearFields() {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:5550101234"));
        startActivity(intent);
    }

    /**
     * Puts the given text after "Expires in" on the coupon expiry label.
     */
    @Override
    public void showMessage(String discountMessage) {
        binding.content.couponExpiryText.setText(String.format("%s", "Expires in " + discountMessage));
    }

    /**
     * Shows at most three reviews and reveals "view all" only when there are more. For example, 5
     * reviews show the first 3 plus the link, while 3 reviews show all 3 and hide the link.
     */
    @Override
    public void showReviews(List<ServiceReview> reviewList) {
        ReviewsAdapter reviewsAdapter = new ReviewsAdapter(this);
        binding.content.reviews.reviewList.setAdapter(reviewsAdapter);
        if (reviewList.size() > 3) {
            binding.content.reviews.viewAllReviews.setVisibility(View.VISIBLE);
            reviewsAdapter.setItems(reviewList.subList(0, 3));
        } else {
            binding.content.reviews.viewAllReviews.setVisibility(View.GONE);
            reviewsAdapter.setItems(reviewList);
        }

    }

    /**
     * A guest must verify a phone number first, so the OTP dialog receives the booking details. A
     * signed-in user gets a lead created at once with the stored mobile number. A blank
     * registration number becomes "" and a negative vehicle id is clamped to 0 (−1 becomes 0) on
     * both paths.
     */
    public final void requestOtpOrBook(String serviceType, String sortKey) {
        if (authManager.isGuestUser()) {
            showOtpDialog(serviceType, sortKey, vehicleDetail.getMake(), vehicleDetail.getModel()
                    , vehicleDetail.getType(), vehicleDetail.getRowKey()
                    , StringUtils.isEmpty(vehicleDetail.getRegNumber()) ? "" : vehicleDetail.getRegNumber(),
                    Math.max(vehicleDetail.getId(), 0));
        } else {
            serviceDetailPresenter.createLead(authManager.getMobile(), serviceType, sortKey, vehicleDetail.getMake(), vehicleDetail.getModel()
                    , vehicleDetail.getType(), vehicleDetail.getRowKey()
                    , !StringUtils.isEmpty(vehicleDetail.getRegNumber()) ? vehicleDetail.getRegNumber() : ""
                    , Math.max(vehicleDetail.getId(), 0));
        }
    }

    /**
     * The selection sheet returned the sub-items the user picked. It is closed and those items go
     * into the cart together with the current service.
     */
    @Override
    public void onClubbedServicesLoaded(List<? extends ClubbedServiceItem> clubbedServiceItems) {
        bottomSheetFragment.dismiss();
        addToCart((List<ClubbedServiceItem>) clubbedServiceItems, newservice);
    }

    /**
     * Stores the loaded items on the service before serializing it, so the customize sheet
     * receives the updated item list under EXTRA_SERVICE.
     */
    @Override
    public void showServiceItems(List<NewOrderServiceItem> serviceItemList) {
        newservice.setServiceItemList(serviceItemList);
        serviceBottomSheetFragment = new ServiceCustomizeSheet(this);
        Bundle args = new Bundle();
        args.putSerializable("EXTRA_SERVICE", newservice);
        serviceBottomSheetFragment.setArguments(args);
        serviceBottomSheetFragment.show(getSupportFragmentManager(), "select_item");
    }

    /**
     * Main render after a fetch. It relies on vehicleDetail already being set, because the page
     * URL, bindService and tracking read it. bindService assigns newservice, which
     * trackServicePageVisited reads, so the tracking call must stay last.
     */
    @SuppressLint("StringFormatInvalid")
    @Override
    public void showService(NewService newService, boolean isMember, boolean isPremium) {
        // Builds the page URL from the city, make, model, fuel type and service name, all
        // lowercased with spaces turned into hyphens. For example, the model "Grand Tourer"
        // becomes "grand-tourer".
        if (newService.getServiceMeta() != null)
            servicePageUrl = "https://www.carcare.example/car-service/" + authManager.getCity().toLowerCase() + "/"
                    + vehicleDetail.getMake().toLowerCase().replace(" ", "-") + "/"
                    + vehicleDetail.getModel().toLowerCase().replace(" ", "-")
                    + "/" + vehicleDetail.getType().toLowerCase() + "/services/" +
                    newService.getServiceMeta().getName().toLowerCase().replace(" ", "-");
        couponCode = newService.getSusbcriptionCouponName();
        if (newService.getServiceMeta() != null) {
            binding.serviceTitle.setText(newService.getServiceMeta().getName());
            binding.toolbarTitle.setText(newService.getServiceMeta().getName());
        } else {
            binding.serviceTitle.setText(newService.getName());
            binding.toolbarTitle.setText(newService.getName());
        }
        showServicePricing(newService, isMember);
        // A "fixed" slot type gets the spare-parts label. Any other type shows the pickup or
        // at-home label and records source 3 or 1 for the info dialog.
        if (newService.getServiceMeta() != null && newService.getServiceMeta().getSlotType().equalsIgnoreCase("fixed")) {
            binding.content.convenienceText.setText(String.format("%s", "Genuine spare parts"));
        } else {
            binding.content.convenienceText.setVisibility(View.VISIBLE);
            if ("pickup".equalsIgnoreCase(newService.getConvenienceType())) {
                binding.content.convenienceText.setText(TextUtilsKt.toSpanned(getString(R.string.label_pick_drop)));
                source = 3;
            } else {
                binding.content.convenienceText.setText(String.format("%s", "Service at your home"));
                source = 1;
            }
        }
        bindService(newService);
        if (newService.getServiceMeta() != null)
            carModelId = newService.getServiceMeta().getId();
        // Needs both a positive rated count and a positive rating. The rating is halved and shown
        // with one decimal, so a rating of 9 reads "Ratings 4.5".
        if (newService.getServiceMeta() != null && newService.getServiceMeta().getServiceRatedCount() > 0 && newService.getServiceMeta().getRating() > 0) {
            binding.content.ratingLayout.setVisibility(View.VISIBLE);
            binding.content.ratingText.setText(String.format("%s", "Ratings " + String.format(Locale.getDefault(), "%.1f", newService.getServiceMeta().getRating() / 2.0)));
        } else {
            binding.content.ratingLayout.setVisibility(View.GONE);
        }

        // Runs after bindService has set metaContentLayout from the meta content list, so this
        // review check decides that layout's final visibility.
        if (!ListUtils2.isNullOrEmpty(newService.getServiceReviewList())) {
            binding.content.metaContentLayout.setVisibility(View.VISIBLE);
            serviceDetailPresenter.sortReviews(newService.getServiceReviewList());
        } else {
            binding.content.metaContentLayout.setVisibility(View.GONE);
        }

        // A fixed slot shows "Next day delivery". Otherwise the stored duration is shown, or both
        // duration views are hidden when it is blank.
        if (newService.getServiceMeta() != null && newService.getServiceMeta().getSlotType().equalsIgnoreCase("fixed")) {
            binding.content.durationLayout.setVisibility(View.VISIBLE);
            binding.content.durationText.setText(String.format("%s", "Next day delivery"));
            binding.content.durationText.setVisibility(View.VISIBLE);
        } else {
            binding.content.durationLayout.setVisibility(View.VISIBLE);
            if (newService.getServiceMeta() != null && StringUtils.isNotBlank(newService.getServiceMeta().getServiceDuration())) {
                binding.content.durationText.setText(String.format("%s", newService.getServiceMeta().getServiceDuration() + " Service"));
                binding.content.durationValue.setText(String.format("%s", newService.getServiceMeta().getServiceDuration()));
                binding.content.durationText.setVisibility(View.VISIBLE);
                binding.content.durationValue.setVisibility(View.VISIBLE);
            } else {
                binding.content.durationText.setVisibility(View.GONE);
                binding.content.durationValue.setVisibility(View.GONE);
            }
        }
        showRatings(newService);

        trackServicePageVisited();
    }


    /**
     * Fills the detail sections from the service, timed by serviceDetailTrace, and ends by
     * refreshing the cart for this vehicle. Each section is shown or hidden from its own field, so
     * running it again on a new service overwrites the earlier state.
     */
    public final void bindService(NewService newService) {
        serviceDetailTrace.start();
        binding.content.serviceDetailsLayout.setVisibility(View.VISIBLE);
        binding.contentLayout.setVisibility(View.VISIBLE);
        this.newservice = newService;

        if (newService.getServiceMeta() != null && StringUtils.isNotBlank(newService.getServiceMeta().getBannerUrl())) {
            setupBanner(newService.getServiceMeta().getBannerUrl());
        }

        if (newService.getServiceMeta() != null && StringUtils.isNotBlank(newService.getServiceMeta().getNotes())) {
            // Notes arrive as one comma-separated string; the regex also trims the spaces around
            // each comma, so "Oil , Filter,Wash" gives three notes.
            showNotes(Arrays.asList(newService.getServiceMeta().getNotes().split("\\s*,\\s*")));
        }

        //show tags
        if (StringUtils.isNotEmpty(newService.getTag())) {
            if (StringUtils.isNotEmpty(newService.getTag().trim())) {
                if ("SPARES ONLY".equalsIgnoreCase(newService.getTag())) {
                    binding.sparesOnlyTag.setText(newService.getTag());
                    binding.sparesOnlyTag.setVisibility(View.VISIBLE);
                    binding.tagLayout.setVisibility(View.GONE);
                } else {
                    binding.tagText.setText(newService.getTag());
                    binding.tagLayout.setBackgroundColor(binding.tagText.getContext().getResources().getColor(R.color.messageNumberGreen));
                    binding.tagLayout.setVisibility(View.VISIBLE);
                    binding.sparesOnlyTag.setVisibility(View.GONE);
                }

            } else {
                binding.tagLayout.setVisibility(View.GONE);
                binding.sparesOnlyTag.setVisibility(View.GONE);
            }
        } else {
            binding.tagLayout.setVisibility(View.GONE);
            binding.sparesOnlyTag.setVisibility(View.GONE);
        }

        //show warranty and capacity
        showProductDetails(newService.getProductItemDetails());


        if (newService.getServiceMeta() != null) {
            if (StringUtils.isNotEmpty(newService.getServiceMeta().getDescription())) {
                // Backslashes are removed from the HTML before loading it. The view then starts at
                // the collapsed height, and onToggleReadMore switches it between that height and
                // wrap-content.
                binding.content.descriptionWebView.loadDataWithBaseURL(null, newService.getServiceMeta().getDescription().replaceAll("\\\\", ""), "text/html", "UTF-8", null);
                binding.content.descriptionLayout.setVisibility(View.VISIBLE);
                binding.content.descriptionWebView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) binding.content.descriptionWebView.getContext().getResources().getDimension(R.dimen.service_detail_read_more_collapsed_height)));
            } else {
                binding.content.descriptionLayout.setVisibility(View.GONE);
            }

            // The content body is JSON for a list of include entries, parsed with a TypeToken so
            // Gson keeps the generic element type.
            if (newService.getServiceMetaContent() != null) {
                Gson gson = new Gson();
                Type type = new TypeToken<List<ServiceWhatsInclude>>() {
                }.getType();
                String json = newService.getServiceMetaContent().getBody();
                List<ServiceWhatsInclude> whatsInclude = gson.fromJson(newService.getServiceMetaContent().getBody(), type);
                ServiceWhatsIncludeAdapter2 serviceWhatsIncludeAdapter2 = new ServiceWhatsIncludeAdapter2(this);
                binding.content.metaIncludeList.setAdapter(serviceWhatsIncludeAdapter2);
                serviceWhatsIncludeAdapter2.setWhatsIncludes(whatsInclude);
                binding.content.metaIncludeLayout.setVisibility(View.VISIBLE);
            } else {
                binding.content.metaIncludeLayout.setVisibility(View.GONE);
            }

            // These three meta ids use built-in include lists. Only the first five entries appear
            // inline, and the "view included" button opens the full list through
            // showWhatIsIncluded. Every other id parses its inclusion JSON instead and hides that
            // button.
            if (newService.getServiceMeta().getId() == 3 || newService.getServiceMeta().getId() == 48 || newService.getServiceMeta().getId() == 36) {
                IncludeListAdapter serviceWhatsIncludeAdapter2 = new IncludeListAdapter();
                if (newService.getServiceMeta().getId() == 3)
                    serviceWhatsIncludeAdapter2.updateIncludes(WhatIsInclude.Companion.getCompleteCarService().subList(0, 5));
                else if (newService.getServiceMeta().getId() == 48)
                    serviceWhatsIncludeAdapter2.updateIncludes(WhatIsInclude.Companion.getMajorCarService().subList(0, 5));
                else if (newService.getServiceMeta().getId() == 36)
                    serviceWhatsIncludeAdapter2.updateIncludes(WhatIsInclude.Companion.getOilChangeService().subList(0, 5));
                binding.content.includeList.setAdapter(serviceWhatsIncludeAdapter2);
                binding.content.includeLayout.setVisibility(View.VISIBLE);
                binding.content.viewIncludedButton.setVisibility(View.VISIBLE);
            } else {
                binding.content.viewIncludedButton.setVisibility(View.GONE);
                if (StringUtils.isNotEmpty(newService.getServiceMeta().getServiceInclusion())) {
                    Gson gson = new Gson();
                    Type type = new TypeToken<List<ServiceWhatsInclude>>() {
                    }.getType();
                    String json = newService.getServiceMeta().getServiceInclusion();
                    List<ServiceWhatsInclude> whatsInclude = gson.fromJson(json, type);
                    ServiceWhatsIncludeAdapter serviceWhatsIncludeAdapter = new ServiceWhatsIncludeAdapter(this);
                    binding.content.includeList.setAdapter(serviceWhatsIncludeAdapter);
                    serviceWhatsIncludeAdapter.setWhatsIncludes(whatsInclude);
                    binding.content.includeLayout.setVisibility(View.VISIBLE);
                } else {
                    binding.content.includeLayout.setVisibility(View.GONE);
                }
            }

            // The thumbnail address is built from whatever is left of the video URL after the
            // watch-page prefix is removed, which works only for URLs of that form.
            if (StringUtils.isNotEmpty(newService.getServiceMeta().getVideoUrl())) {
                binding.content.videoLayout.setVisibility(View.VISIBLE);
                // The string resource holds a %ServiceName% placeholder, which is filled with
                // plain text replacement.
                binding.content.videoTitle.setText(String.format("%s", getResources().getString(R.string.label_watch_video_on_service).replace("%ServiceName%", newService.getServiceMeta().getName())));
                String url = "http://img.youtube.com/vi/" + newService.getServiceMeta().getVideoUrl().replace("https://www.youtube.com/watch?v="
                        , "") + "/maxresdefault.jpg";
                Glide.with(this).load(url).into(binding.content.videoThumbnail);
            } else {
                binding.content.videoLayout.setVisibility(View.GONE);
            }

            // The guarantee JSON is parsed inside try, so any parse or binding exception hides the
            // section instead of crashing the screen.
            if (StringUtils.isNotEmpty(newService.getServiceMeta().getServiceGuarantee())) {
                binding.content.guaranteeTitle.setText(String.format("%s", "Garagely promise for " + newService.getServiceMeta().getName()));
                Gson gson = new Gson();
                Type type = new TypeToken<List<ServiceGuarantee>>() {
                }.getType();
                try {
                    List<ServiceGuarantee> serviceGuarantee = gson.fromJson(newService.getServiceMeta().getServiceGuarantee(), type);
                    ServiceGuaranteeAdapter serviceGuaranteeAdapter = new ServiceGuaranteeAdapter(this);
                    binding.content.guaranteeList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
                    binding.content.guaranteeList.setAdapter(serviceGuaranteeAdapter);
                    serviceGuaranteeAdapter.setItems(serviceGuarantee);
                    binding.content.guaranteeLayout.setVisibility(View.VISIBLE);
                } catch (Exception e) {
                    binding.content.guaranteeLayout.setVisibility(View.GONE);
                }
            } else {
                binding.content.guaranteeLayout.setVisibility(View.GONE);
            }

            // Called only in this branch because showFaqs dereferences the service meta.
            showFaqs(newService);
        } else {
            // Without meta, only these sections are hidden; the description and FAQ sections keep
            // whatever visibility they already had.
            binding.content.includeLayout.setVisibility(View.GONE);
            binding.content.videoLayout.setVisibility(View.GONE);
            binding.content.guaranteeLayout.setVisibility(View.GONE);
            binding.content.includeLayout.setVisibility(View.GONE);
            binding.content.metaIncludeLayout.setVisibility(View.GONE);
        }

        if (ListUtils2.isNullOrEmpty(newService.getServiceMetaContentList())) {
            binding.content.metaContentLayout.setVisibility(View.GONE);
        } else {
            showServiceMetaContent(newService.getServiceMetaContentList());
        }

        // The fuel type is lowercased for this call, just as on the service-id fetch path.
        serviceDetailPresenter.refreshCart(vehicleDetail.getRowKey(), vehicleDetail.getType().toLowerCase(Locale.getDefault()));
        serviceDetailTrace.stop();
    }

    /**
     * Shows the meta content cards as a horizontal row that snaps one card at a time.
     * attachToRecyclerView throws when the list already has a fling listener, so clearing it first
     * lets this method run again on a re-render.
     */
    public final void showServiceMetaContent(List<ServiceMetaContent> serviceMetaContentList) {
        ServiceMetaAdapter serviceMetaAdapter = new ServiceMetaAdapter();
        binding.content.metaContentList.setAdapter(serviceMetaAdapter);
        binding.content.metaContentList.setLayoutManager(new LinearLayoutManager(NewServiceDetailActivity.this, LinearLayoutManager.HORIZONTAL, false));
        binding.content.metaContentList.setOnFlingListener(null);
        PagerSnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(binding.content.metaContentList);
        serviceMetaAdapter.setServiceMetaContents(serviceMetaContentList);
        binding.content.metaContentLayout.setVisibility(View.VISIBLE);
    }

    /**
     * The argument is used only for the empty check; the list and title are read from newservice,
     * which bindService has already set to the same service. At most three FAQs appear inline,
     * with "view all" shown for more.
     */
    public final void showFaqs(NewService service) {
        if(ListUtils2.isNullOrEmpty(service.getServiceMeta().getFaqBlockList())) {
            binding.content.faqLayout.setVisibility(View.GONE);
        }else {
            binding.content.faqTitle.setText(String.format("%s", "Frequently asked questions on " + newservice.getServiceMeta().getName()));
            FaqAdapter faqAdapter = new FaqAdapter(this);
            binding.content.faqList.setAdapter(faqAdapter);
            if (newservice.getServiceMeta().getFaqBlockList().size() > 3) {
                faqAdapter.setData(newservice.getServiceMeta().getFaqBlockList().subList(0, 3), authManager.getCity(), vehicleDetail.getMake(), vehicleDetail.getModel(), vehicleDetail.getType());
                binding.content.viewAllFaqs.setVisibility(View.VISIBLE);
            } else {
                binding.content.viewAllFaqs.setVisibility(View.GONE);
                faqAdapter.setData(newservice.getServiceMeta().getFaqBlockList(), authManager.getCity(), vehicleDetail.getMake(), vehicleDetail.getModel(), vehicleDetail.getType());
            }
            binding.content.faqLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds the star breakdown from a map of star keys "5" to "1" to count strings, where a blank
     * value counts as 0. Like the average line, it needs the service meta whenever the map is not
     * empty.
     */
    @SuppressLint("DefaultLocale")
    public final void showRatings(NewService newService) {
        if (newService.getRatingMap() != null && !newService.getRatingMap().isEmpty()) {
            binding.content.reviews.ratingSummaryLayout.setVisibility(View.VISIBLE);
            binding.content.reviews.averageRating.setText(String.format("%s", String.format(Locale.getDefault(), "%.2f", newService.getServiceMeta().getRating() / 2.0)));

            // The total adds up every entry in the map, including keys outside "1" to "5", and it
            // serves as both the percentage base and the bar maximum.
            int total = 0;
            for (Map.Entry<String, String> entry : newService.getRatingMap().entrySet()) {
                int value = StringUtils.isNotBlank(entry.getValue()) ? Integer.parseInt(entry.getValue()) : 0;
                total += value;
            }

            // For example, {"5":"6","4":"3","1":"1"} gives a total of 10 and bars at 60, 30, 0, 0
            // and 10 percent.
            int five = 0;
            int four = 0;
            int three = 0;
            int two = 0;
            int one = 0;
            int count = 0;


            if (StringUtils.isNotBlank(newService.getRatingMap().get("5"))) {
                five = Integer.parseInt(newService.getRatingMap().get("5"));
            }
            if (StringUtils.isNotBlank(newService.getRatingMap().get("4")))
                four = Integer.parseInt(newService.getRatingMap().get("4"));
            if (StringUtils.isNotBlank(newService.getRatingMap().get("3")))
                three = Integer.parseInt(newService.getRatingMap().get("3"));
            if (StringUtils.isNotBlank(newService.getRatingMap().get("2")))
                two = Integer.parseInt(newService.getRatingMap().get("2"));
            if (StringUtils.isNotBlank(newService.getRatingMap().get("1")))
                one = Integer.parseInt(newService.getRatingMap().get("1"));

            if (!ListUtils2.isNullOrEmpty(newService.getServiceReviewList()))
                count = newService.getServiceReviewList().size();

            // The review count comes from the loaded review list, not from the rating map, so it
            // can differ from the rating total.
            if (count > 0)
                binding.content.reviews.ratingCount.setText(String.format("%s", total + " ratings " + " | " + count + "  reviews "));
            else
                binding.content.reviews.ratingCount.setText(String.format("%s", total + " ratings"));

            // A map holding only zero or blank counts has no total to divide by
            double fivePercentage = total > 0 ? five * 100 / total : 0;
            // five * 100 / total uses int arithmetic before it widens to double, so 5 of 7 gives
            // 71 and the label reads "71.0".
            double fourPercentage = total > 0 ? four * 100 / total : 0;
            double threePercentage = total > 0 ? three * 100 / total : 0;
            double twoPercentage = total > 0 ? two * 100 / total : 0;
            double onePercentage = total > 0 ? one * 100 / total : 0;

            // A zero share shows the bare label with no percentage.
            if (fivePercentage > 0)
                binding.content.reviews.excellentLabel.setText(
                        String.format("%s", "Excellent (" + String.format("%s", String.format(Locale.getDefault(), "%.1f", fivePercentage)) + "%)")
                );
            else
                binding.content.reviews.excellentLabel.setText(String.format("%s", "Excellent"));

            if (fourPercentage > 0)
                binding.content.reviews.goodLabel.setText(String.format("%s", "Good (" + String.format("%s", String.format(Locale.getDefault(), "%.1f", fourPercentage)) + "%)"));
            else
                binding.content.reviews.goodLabel.setText(String.format("%s", "Good"));

            if (threePercentage > 0)
                binding.content.reviews.averageLabel.setText(String.format("%s", "Average (" + String.format("%s", String.format(Locale.getDefault(), "%.1f", threePercentage)) + "%)"));
            else
                binding.content.reviews.averageLabel.setText(String.format("%s", "Average"));

            if (twoPercentage > 0)
                binding.content.reviews.poorLabel.setText(String.format("%s", "Poor (" + String.format("%s", String.format(Locale.getDefault(), "%.1f", twoPercentage)) + "%)"));
            else
                binding.content.reviews.poorLabel.setText(String.format("%s", "Poor"));

            if (onePercentage > 0)
                binding.content.reviews.worstLabel.setText(String.format("%s", "Worst (" + String.format("%s", String.format(Locale.getDefault(), "%.1f", onePercentage)) + "%)"));
            else
                binding.content.reviews.worstLabel.setText(String.format("%s", "Worst"));

            // Every bar shares the same maximum, so each bar's length is that star's count divided
            // by the total.
            binding.content.reviews.excellentProgress.setMax(total);
            binding.content.reviews.goodProgress.setMax(total);
            binding.content.reviews.averageProgress.setMax(total);
            binding.content.reviews.poorProgress.setMax(total);
            binding.content.reviews.worstProgress.setMax(total);

            binding.content.reviews.excellentProgress.setProgress(five);
            binding.content.reviews.goodProgress.setProgress(four);
            binding.content.reviews.averageProgress.setProgress(three);
            binding.content.reviews.poorProgress.setProgress(two);
            binding.content.reviews.worstProgress.setProgress(one);

        } else {
            binding.content.reviews.ratingSummaryLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void showSnackbar(String msg) {
        Snackbar.make(binding.getRoot(), msg, Snackbar.LENGTH_SHORT).show();
    }

    /**
     * Also used by copyCoupon to confirm a successful copy.
     */
    @Override
    public void showError(String error) {
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
    }

    /**
     * Shows or dismisses the blocking progress dialog through the shared ProgressDialogManager
     * controller.
     */
    @Override
    public void setRefreshing(boolean shouldShow) {
        if (shouldShow) {
            ProgressDialogManager.controller.showDialog(this, false);
        } else {
            ProgressDialogManager.controller.dismissDialog();
        }
    }

    /**
     * Only request 121 is handled. An OK result re-renders the stored service as a member with the
     * current membership status; any other result clears isRefreshPaused so the next resume
     * reloads the vehicle.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 121) {
            if (resultCode == RESULT_OK) {
                showService(newservice, true, authManager.getMembershipStatus());
            } else {
                this.isRefreshPaused = false;
            }
        }

    }

    /**
     * A service picked in the customize sheet goes into the cart with no sub-items. The sheet is
     * dismissed only if it is still visible.
     */
    @Override
    public void onServiceSelected(NewService service) {
        if (serviceBottomSheetFragment != null && serviceBottomSheetFragment.isVisible())
            serviceBottomSheetFragment.dismiss();
        addToCart(new ArrayList<>(), service);
    }

    /**
     * A notification launch has no screen below it to return to, so back opens home instead.
     */
    @Override
    public void onBackPressed() {
        if (isFromNotification) {
            hideEmptyView();
        } else
            super.onBackPressed();
    }

    /**
     * Must run before anything touches binding; onCreate calls it right after super.
     */
    public final void bindViews() {
        binding = (ActivityNewServiceDetailBinding) DataBindingUtil.setContentView(this, R.layout.activity_new_service_detail);
    }

    /**
     * Injection has to come before event.put, which reads the city from authManager. The trace
     * must exist before the first bindService. cartCount is read only on the service-id path, so
     * the launch badge can appear only there.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindViews();
        ((PitstopCustomerApp) getApplication()).getServiceDetailComponent().inject(this);

        serviceDetailTrace = PerformanceMonitor.getInstance().newTrace("service_detail");
        analyticsTracker = ((PitstopCustomerApp) getApplication()).getAppTheme();
        trackScreenLoad();
        event.put("city", authManager.getCity());
        //Check if order opened from push notification
        isFromNotification = getIntent().getBooleanExtra("EXTRA_FROM_NOTIFICATION", false);
        if (isFromNotification) {
            carName = getIntent().getStringExtra("EXTRA_SERVICE_NAME");
        } else {
            // A CATEGORY_ID extra selects the category fetch; otherwise the service id, type,
            // count and sort key are read.
            if (getIntent().hasExtra("CATEGORY_ID")) {
                pitstopCategoryId = getIntent().getIntExtra("CATEGORY_ID", 0);
                category = getIntent().getStringExtra("CATEGORY_NAME");
                carModelId = getIntent().getIntExtra("EXTRA_SERVICE_META_ID", 0);
            } else {
                serviceId = getIntent().getIntExtra("EXTRA_SERVICE_ID", 0);
                serviceType = getIntent().getStringExtra("EXTRA_SERVICE_TYPE");

                cartCount = getIntent().getIntExtra("EXTRA_CART_COUNT", 0);
                sortKey = getIntent().getStringExtra("EXTRA_SORT_KEY");
            }
            // The key is matched exactly as spelled here, so any sender must use this same
            // spelling.
            isFromCart = getIntent().getBooleanExtra("EXRTA_FROM_CART", false);
        }

        if (cartCount > 0) {
            binding.cartCountBadge.setText(String.valueOf(cartCount));
            binding.cartCountBadge.setVisibility(View.VISIBLE);
        }

        binding.cartIcon.setOnClickListener(this::onCartClick);

        binding.viewCartButton.setOnClickListener(this::onCheckoutClick);

        binding.toolbar.setNavigationOnClickListener(
            this::onBackNavClick
        );

        binding.closeButton.setOnClickListener(this::onCloseClick);

        binding.chatIcon.setOnClickListener(this::onChatClick);

        binding.chatButton.setOnClickListener(this::onChatButtonClick);

        binding.searchIcon.setOnClickListener(this::onSearchClick);

        binding.searchButton.setOnClickListener(this::onSearchButtonClick);

        binding.previousBannerButton.setOnClickListener(this::onSegmentPrevClick);

        binding.nextBannerButton.setOnClickListener(this::onSegmentNextClick);

        binding.addToCartButton.setOnClickListener(this::onBookClick);

        binding.content.convenienceText.setOnClickListener(this::onServiceInfoClick);

        binding.appBarLayout.addOnOffsetChangedListener(
            this::onOffsetChanged
        );

        binding.content.reviews.viewAllReviews.setOnClickListener(this::onReviewsClick);

        // Identity fields go into the shared event map once here and stay there for every later
        // event.
        if (authManager.isLoggedIn()) {
            event.put("user_name", authManager.getUserName());
            event.put("user_mobile", authManager.getMobile());
            if (StringUtils.isNotBlank(authManager.getEmail())) {
                event.put("user_email", authManager.getEmail());
            }
            event.put("Identity", authManager.getUserId());
        }

        binding.content.videoPlayButton.setOnClickListener(this::onVideoClick);

        binding.content.viewAllFaqs.setOnClickListener(this::onFaqClick);

        binding.content.copyCouponButton.setOnClickListener(this::onCopyCouponClick);

        binding.content.readMoreToggle.setOnClickListener(this::onToggleReadMore);

        binding.content.viewIncludedButton.setOnClickListener(this::onWhatsIncludeClick);

        binding.sanitizerPromoButton.setOnClickListener(this::onSanitizerClick);

    }

    /**
     * The service-detail component is released here so the next instance gets a fresh injection.
     */
    @Override
    public void onDestroy() {
        ((PitstopCustomerApp) getApplication()).releaseServiceDetailComponent();
        super.onDestroy();
    }

    /**
     * The coupon timer is stopped and the presenter detached before pausing, so no callback
     * reaches a screen that is not in the foreground.
     */
    @Override
    public void onPause() {
        serviceDetailPresenter.stopTimer();
        serviceDetailPresenter.detachView();
        super.onPause();
    }

    /**
     * The presenter is reattached on every resume. Vehicle details, and through them the whole
     * service, reload unless isRefreshPaused is set.
     */
    @Override
    public void onResume() {
        super.onResume();
        serviceDetailPresenter.attachView(this);
        if (!isRefreshPaused) {
            serviceDetailPresenter.loadVehicleDetails();
        }
    }

    private void onCartClick(View view) {
        goToCart();
    }

    private void onCheckoutClick(View view) {
        goToCart();
    }

    /**
     * Dispatches on the current button label. The add-to-cart label adds or customizes the
     * service. "Call Now", set by showServicePricing when cart is disabled, starts the OTP or lead
     * flow. Any other label, such as "please wait", goes to onBottomAction.
     */
    private void onBookClick(View view) {
        if (binding.addToCartButton.getText().toString().equalsIgnoreCase(getResources().getString(R.string.button_add_cart))) {
            if (newservice.isCustomized()) {
                // These meta ids load their order items for the customize sheet. Other
                // customizable services open the selection sheet with their clubbed items, their
                // name and viewType.
                if (newservice.getServiceMeta() != null &&
                        (newservice.getServiceMeta().getId() == 3 || newservice.getServiceMeta().getId() == 48
                                || newservice.getServiceMeta().getId() == 36 || newservice.getServiceMeta().getId() == 87 || newservice.getServiceMeta().getId() == 88)) {
                    serviceDetailPresenter.loadOrderServiceItems(newservice.getId(), newservice.getServiceItemList());
                } else {
                    bottomSheetFragment = new ServiceSelectionBottomSheet(this);
                    Bundle args = new Bundle();
                    args.putInt("EXTRA_VIEW_TYPE", viewType);
                    args.putString("EXTRA_SERVICE_NAME", newservice.getServiceMeta() != null ? newservice.getServiceMeta().getName() : newservice.getName());
                    args.putSerializable("EXTRA_SERVICE_ITEMS", (Serializable) newservice.getClubbedServiceItem());
                    bottomSheetFragment.setArguments(args);
                    bottomSheetFragment.show(getSupportFragmentManager(), "select_item");
                }
            } else {
                addToCart(new ArrayList<>(), newservice);
            }
        } else if (binding.addToCartButton.getText().toString().equalsIgnoreCase("Call Now")) {
            requestOtpOrBook(newservice.getType(), newservice.getShortKey());
        } else {
            onBottomAction();
        }
    }

    /**
     * Meta ids 7, 8 and 11 through 18 show the at-home dialog, and any other meta id does nothing.
     * A service without meta shows the dialog chosen by source.
     */
    private void onServiceInfoClick(View view) {
        if (newservice.getServiceMeta() != null) {
            switch (newservice.getServiceMeta().getId()) {
                case 7:
                case 8:
                case 11:
                case 12:
                case 13:
                case 14:
                case 15:
                case 16:
                case 17:
                case 18:
                    showServiceInfoDialog(2);
                    break;
                default:
                    break;
            }
        } else {
            showServiceInfoDialog(source);
        }
    }

    /**
     * The offset is 0 when expanded and −totalScrollRange when fully collapsed. So with a range of
     * 400, an offset of −400 sums to 0 and the compact toolbar replaces the header.
     */
    private void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        if (appBarLayout.getTotalScrollRange() + verticalOffset == 0) {
            binding.toolbar.setVisibility(View.VISIBLE);
            binding.toolbarTitle.setVisibility(View.VISIBLE);
            binding.headerLayout.setVisibility(View.GONE);
        } else {
            binding.toolbar.setVisibility(View.GONE);
            binding.headerLayout.setVisibility(View.VISIBLE);
            binding.toolbarTitle.setVisibility(View.GONE);
        }
    }

    private void onReviewsClick(View view) {
        openReviews();
    }

    /**
     * Passes only the video id, the URL with its watch-page prefix removed, to the player screen.
     */
    private void onVideoClick(View view) {
        startActivity(new Intent(this, VideoPlayActivity.class)
                .putExtra("EXTRA_VIDEO_URL", newservice.getServiceMeta().getVideoUrl().replace("https://www.youtube.com/watch?v=", "")));
    }

    /**
     * Hands the FAQ screen the service plus the vehicle, city and category, so it can fill in the
     * same details the inline FAQ list uses.
     */
    private void onFaqClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("EXTRA_SERVICE", newservice);
        bundle.putString("EXTRA_CAR_MAKE", vehicleDetail.getMake());
        bundle.putString("EXTRA_CAR_MAKE_MODEL", vehicleDetail.getModel());
        bundle.putString("EXTRA_FUEL", vehicleDetail.getType());
        bundle.putString("EXTRA_CITY", authManager.getCity());
        bundle.putBoolean("EXTRA_IS_SCROLL_ENABLED", true);
        bundle.putString("CATEGORY_NAME", category);

        startActivity(new Intent(this, ServiceFaqActivity.class).putExtras(bundle));
    }

    private void onCopyCouponClick(View view) {
        copyCoupon();
    }

    /**
     * The expanded state lives only in the toggle's text: "Read More" means collapsed. Both states
     * use the collapsed height from the same dimension resource as bindService.
     */
    private void onToggleReadMore(View view) {
        if (binding.content.readMoreToggle.getText().toString().equalsIgnoreCase("Read More")) {
            binding.content.readMoreToggle.setText(String.format("%s", "Read Less"));
            binding.content.descriptionWebView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        } else {
            binding.content.readMoreToggle.setText(String.format("%s", "Read More"));
            binding.content.descriptionWebView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) binding.content.descriptionWebView.getContext().getResources().getDimension(R.dimen.service_detail_read_more_collapsed_height)));
        }
    }

    private void onWhatsIncludeClick(View view) {
        showWhatIsIncluded();
    }

    private void onSanitizerClick(View view) {
        showSanitizerPromo();
    }

    private void onBackNavClick(View view) {
        handleBack();
    }

    private void onCloseClick(View view) {
        handleBack();
    }

    private void onChatClick(View view) {
        openChat();
    }

    private void onChatButtonClick(View view) {
        openChat();
    }

    private void onSearchClick(View view) {
        openSearch();
    }

    private void onSearchButtonClick(View view) {
        openSearch();
    }

    /**
     * Moves back only when past the first segment, pausing auto-advance first.
     */
    private void onSegmentPrevClick(View view) {
        if (selectedPosition > 0) {
            progressBar.pause();
            progressBar.setPosition(selectedPosition - 1);
        }
    }

    /**
     * Moves the banner to its next segment.
     */
    private void onSegmentNextClick(View view) {
        progressBar.next();
    }

    /**
     * Guests get the login prompt instead of chat. For signed-in users the vehicle fields are
     * added to the shared event, and the chat SDK is told who the user is, with their restore id,
     * before conversations open. If identifying fails, the stack trace is printed and the chat
     * still opens.
     */
    public final void openChat() {
        if (!authManager.isGuestUser()) {
            event.put("make", vehicleDetail.getMake());
            event.put("model", vehicleDetail.getModel());
            event.put("fuel_type", vehicleDetail.getType());
            logEvent(event, "Chat Initiated");
            try {
                Freshchat.getInstance(getApplicationContext()).identifyUser(String.valueOf(authManager.getUserId()), authManager.getRestoreId());
            } catch (MethodNotAllowedException e) {
                e.printStackTrace();
            }
            Freshchat.showConversations(this);
        } else
            showLoginPrompt();
    }

    /**
     * Opens search with the user's stored location.
     */
    public final void openSearch() {
        Intent intent = new Intent(this, SearchActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("EXTRA_LOCATION", authManager.getLocation());
        intent.putExtras(bundle);
        startActivity(intent);
    }

    public final void openReviews() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("EXTRA_SERVICE", newservice);
        startActivity(new Intent(this, ServiceReviewActivity.class).putExtras(bundle));
    }

    /**
     * A cart launch returns to the cart already below. Otherwise isRefreshPaused is cleared so
     * this screen reloads on return, the cart flow is set to 2, and FasTag opens only when it is
     * enabled, both showPricing flags are false and the cart has items.
     */
    public final void goToCart() {
        if (isFromCart) {
            onBackPressed();
        } else {
            isRefreshPaused = false;
            authManager.setCartFlow(2);
            if (authManager.isFasTagEnabled() && !isShowCoupons && !hasMoreOptionalItems && cartCount > 0) {
                startActivity(new Intent(this, FasTagActivity.class)
                        .putExtra("EXTRA_LEAD_ID", authManager.getLeadId())
                        .putExtra("EXTRA_CITY", authManager.getCity()));
            } else {
                startActivity(new Intent(this, CartActivity.class)
                        .putExtra("EXTRA_LEAD_ID", authManager.getLeadId()));
            }
        }
    }

    /**
     * The stored count and flags feed goToCart. With a count above zero, both badges and the item
     * count show it, and the total is rounded to a whole rupee, so 1499.6 shows "₹ 1500".
     */
    @Override
    public void showPricing(int cartCount, boolean isCorporate, boolean isMember, boolean showPrime, double prime, ServicesEntity serviceEntity) {
        this.cartCount = cartCount;
        isShowCoupons = isCorporate;
        hasMoreOptionalItems = isMember;
        if (cartCount > 0) {
            binding.cartCountBadge.setText(String.valueOf(cartCount));
            binding.bottomCartCountBadge.setText(String.valueOf(this.cartCount));
            binding.cartItemCount.setText(String.valueOf(this.cartCount));
            binding.cartCountBadge.setVisibility(View.VISIBLE);
            binding.bottomCartCountBadge.setVisibility(View.VISIBLE);
            binding.cartTotalPrice.setText(String.format("%s", "\u20b9 " + String.format(Locale.getDefault(), "%.0f", NetworkUtils.roundToWhole(prime))));
        } else {
            binding.cartCountBadge.setVisibility(View.GONE);
            binding.bottomCartCountBadge.setVisibility(View.GONE);
            binding.cartItemCount.setVisibility(View.GONE);
        }

        // With the promotion on and the user eligible, a non-null entity means the free sanitizer
        // has been won, and its rounded price is shown over the overlay. Otherwise the add-more
        // prompt is shown.
        if (authManager.getSplashResponse().isCartServicePromotionEnabled() && authManager.isCartPromotionEligible()) {
            binding.promotionLayout.setVisibility(View.VISIBLE);
            if (serviceEntity != null) {
                binding.animationOverlay.setVisibility(View.VISIBLE);
                binding.promotionText.setText(String.format("%s", "You have won FREE cabin sanitizer worth \u20b9"
                        + String.format(Locale.getDefault(), "%.0f", NetworkUtils.roundToWhole(serviceEntity.getPrice()))));
            } else {
                showCartPromotion();
            }
        } else
            binding.promotionLayout.setVisibility(View.GONE);

    }

    /**
     * Hides the overlay and invites the user to reach the minimum cart value from the splash
     * response. It hides the whole banner when the promotion is off or the user is not eligible.
     */
    public final void showCartPromotion() {
        SplashResponse splashResponse = authManager.getSplashResponse();
        if (splashResponse.isCartServicePromotionEnabled() && authManager.isCartPromotionEligible()) {
            binding.animationOverlay.setVisibility(View.GONE);
            binding.promotionText.setText(String.format("%s", "Add service worth \u20b9" + splashResponse.getCartServicePromotionMinCarValue() + " to get FREE cabin sanitizer"));
            binding.promotionLayout.setVisibility(View.VISIBLE);
        } else
            binding.promotionLayout.setVisibility(View.GONE);
    }

    /**
     * A notification launch goes back through onBackPressed to home. Otherwise the caller gets
     * RESULT_CANCELED and this screen finishes.
     */
    public final void handleBack() {
        if (isFromNotification)
            onBackPressed();
        else {
            setResult(RESULT_CANCELED, new Intent());
            finish();
        }
    }

    /**
     * Bottom sheet telling a guest to sign in. Its button starts login and then closes the sheet,
     * and the HTML in the string resource is shown as styled text.
     */
    public final void showLoginPrompt() {
        View sheetView = getLayoutInflater().inflate(R.layout.layout_fastag_login_prompt, RelageAlertViewgroup);
        BottomSheetDialog mBottomSheetDialog = new BottomSheetDialog(this);
        mBottomSheetDialog.setContentView(sheetView);
        TextView messageTv = sheetView.findViewById(R.id.message);
        ((Button) sheetView.findViewById(R.id.login_btn)).setOnClickListener(view -> {
            goToLogin();
            mBottomSheetDialog.dismiss();
        });
        messageTv.setText(Html.fromHtml(getResources().getString(R.string.available_later)), TextView.BufferType.SPANNABLE);
        mBottomSheetDialog.setCancelable(true);
        mBottomSheetDialog.show();
    }

    /**
     * States the minimum order value for the free sanitizer, taken from the splash response.
     */
    public final void showSanitizerPromo() {
        View sheetView = getLayoutInflater().inflate(R.layout.layout_sanitizer_promo, RelageAlertViewgroup);
        BottomSheetDialog mBottomSheetDialog = new BottomSheetDialog(this);
        mBottomSheetDialog.setContentView(sheetView);
        SplashResponse splashResponse = authManager.getSplashResponse();
        TextView messageTv = sheetView.findViewById(R.id.sanitizer_message);
        messageTv.setText(String.format("%s", "Free cabin sanitizer on all orders above \u20b9" + splashResponse.getCartServicePromotionMinCarValue()));
        mBottomSheetDialog.setCancelable(true);
        mBottomSheetDialog.show();
    }

    /**
     * Starts login for request code 2 and passes this screen's name so the post-login flow knows
     * where it came from.
     */
    public final void goToLogin() {
        startActivityForResult(new Intent(this, LoginActivity.class).putExtra("EXTRA_POST_LOGIN", true)
                .putExtra("EXTRA_ACTIVITY_CLASS", "NewServiceDetailActivity.class"), 2);
    }

    /**
     * Both branches reach the same result as goToCart, which makes the same isFromCart check.
     */
    public final void onBottomAction() {
        if (isFromCart) {
            onBackPressed();
        } else {
            goToCart();
        }
    }

    /**
     * Sends a screen view for this screen's name and class.
     */
    public final void trackScreenLoad() {
        analyticsTracker.setScreenName("ServiceDetailScreen");
        analyticsTracker.setScreenClass("ServiceDetailScreen");
        analyticsTracker.send(new AnalyticsEventBuilder2()
                .build());
    }

    /**
     * Reads newservice and vehicleDetail, so it must run after bindService and showVehicleDetails.
     * The price goes in only for cart-enabled services. Optional keys put here stay in the shared
     * map for later events.
     */
    public final void trackServicePageVisited() {
        event.put("service_name", newservice.getServiceMeta() != null ? newservice.getServiceMeta().getName() : newservice.getName());
        event.put("service_id", String.valueOf(newservice.getId()));
        event.put("service_type", newservice.getType());
        event.put("make", vehicleDetail.getMake());
        event.put("model", vehicleDetail.getModel());
        event.put("fuel_type", vehicleDetail.getType());
        if (StringUtils.isNotEmpty(category)) {
            event.put("category_name", category);
        }
        if (StringUtils.isNotEmpty(servicePageUrl)) {
            HashMap<String, Object> properties = new HashMap<>();
            properties.put("Service Detail Page URL", servicePageUrl);
            setUserProperties(properties);
        }
        if (newservice.isCartEnabled())
            event.put("service_price", String.valueOf(newservice.getGrandTotal()));
        if (StringUtils.isNotEmpty(newservice.getConvenienceType()))
            event.put("convenience_type", newservice.getConvenienceType());
        logEvent(event, "Service Page Visited");
    }

    /**
     * Logs the add to two sinks: the shared map as "Added To Cart" and a separate Bundle as "add
     * to cart". Unlike trackServicePageVisited, it dereferences the service meta with no null
     * check. The price is the special price when it is above zero, otherwise the grand total.
     */
    public final void trackAddToCart() {
        if (authManager.isLoggedIn()) {
            event.put("user_name", authManager.getUserName());
            event.put("user_mobile", authManager.getMobile());
            if (StringUtils.isNotBlank(authManager.getEmail())) {
                event.put("user_email", authManager.getEmail());
            }
            event.put("Identity", authManager.getUserId());
        }
        if (StringUtils.isNotEmpty(category)) {
            event.put("category_name", category);
        }
        event.put("service_name", newservice.getServiceMeta().getName());
        event.put("service_id", String.valueOf(serviceId));
        event.put("service_type", serviceType);
        event.put("make", vehicleDetail.getMake());
        event.put("model", vehicleDetail.getModel());
        event.put("fuel_type", vehicleDetail.getType());
        if (StringUtils.isNotEmpty(servicePageUrl)) {
            HashMap<String, Object> properties = new HashMap<>();
            properties.put("Service Detail Page URL", servicePageUrl);
            setUserProperties(properties);
        }
        if (newservice.getSpecialPrice() != null && newservice.getSpecialPrice() > 0)
            event.put("service_price", String.valueOf(newservice.getSpecialPrice()));
        else
            event.put("service_price", String.valueOf(newservice.getGrandTotal()));
        logEvent(event, "Added To Cart");

        Bundle eventBundle = new Bundle();
        if (authManager.isLoggedIn()) {
            eventBundle.putString("user_name", authManager.getUserName());
            eventBundle.putString("user_mobile", authManager.getMobile());
            if (StringUtils.isNotBlank(authManager.getEmail())) {
                eventBundle.putString("user_email", authManager.getEmail());
            }
        }

        eventBundle.putString("make", vehicleDetail.getMake());
        eventBundle.putString("model", vehicleDetail.getModel());
        eventBundle.putString("fuel_type", vehicleDetail.getType());
        eventBundle.putString("service_name", newservice.getServiceMeta().getName());
        if (StringUtils.isNotBlank(authManager.getUtmSource()))
            eventBundle.putString("utm_source", authManager.getUtmSource());
        if (StringUtils.isNotBlank(authManager.getUtmCampaign()))
            eventBundle.putString("utm_campaign", authManager.getUtmCampaign());
        if (StringUtils.isNotBlank(authManager.getUtmMedium()))
            eventBundle.putString("utm_medium", authManager.getUtmMedium());

        eventBundle.putString("utm_medium", authManager.getLocation());

        logBundleEvent(eventBundle, "add to cart");
    }

    /**
     * Stamps the tracker with screen, app version, user id and city, then sends one
     * category/action event.
     */
    public final void trackEvent(String eventCategory, String eventAction) {
        analyticsTracker.setScreenName("ServiceDetailScreen");
        analyticsTracker.setAppVersion("2.14.2");
        analyticsTracker.setUserId(String.valueOf(authManager.getUserId()));
        analyticsTracker.setCity(authManager.getCity());
        analyticsTracker.send(new AnalyticsEventBuilder()
                .setCategory(eventCategory)
                .setAction(eventAction)
                .build());
    }

    /**
     * Copies the code shown on screen, which showCoupon put there, to the clipboard.
     */
    public final void copyCoupon() {
        ClipData clipData = ClipData.newPlainText("coupon_code", binding.content.couponCodeText.getText().toString());
        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(clipData);
        showError("Coupon Copied Successfully!");
    }

    /**
     * && binds tighter than ||, so the regular layout shows when the user is neither shown prime
     * nor a member, or when the membership price is not positive. For example, a non-member with
     * showPrime false sees regular prices even with a membership price of 500.
     */
    @SuppressLint("DefaultLocale")
    public final void showServicePricing(NewService newService, boolean showPrime) {
        binding.content.priceLayout.setVisibility(View.VISIBLE);
        if (newService.isCartEnabled()) {
            if (!showPrime && !authManager.getMembershipStatus() || !(newService.getMembershipPrice() > 0)) {
                binding.content.regularPriceLayout.setVisibility(View.VISIBLE);
                binding.content.memberPriceLayout.setVisibility(View.GONE);
                // With a coupon, the discounted figure is the grand total minus the coupon value:
                // 1200 − 200 shows ₹1000, with ₹1200 struck through and "You save ₹200".
                if (StringUtils.isNotBlank(newService.getCouponCode()) && newService.getCouponDiscountValue() > 0) {
                    showCoupon(newService);
                    double discount = newService.getGrandTotal() - newService.getCouponDiscountValue();
                    binding.content.discountedPrice.setText(String.format("%s", "\u20b9" + String.format(Locale.getDefault(), "%.0f", NetworkUtils.roundToWhole(discount))));
                    binding.content.strikePrice.setText(String.format("%s", "\u20b9" + String.format(Locale.getDefault(), "%.0f", NetworkUtils.roundToWhole(newService.getGrandTotal()))));
                    binding.content.strikePrice.setPaintFlags(binding.content.strikePrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    binding.content.savingsText.setText(String.format("%s", "You save \u20b9" + String.format(Locale.getDefault(), "%.0f", NetworkUtils.roundToWhole(newService.getCouponDiscountValue()))));
                    binding.content.couponLayout.setVisibility(View.VISIBLE);
                    binding.content.strikePrice.setVisibility(View.VISIBLE);

                    binding.finalPrice.setText(String.format("%s", "\u20b9 " + String.format(Locale.getDefault(), "%.0f", NetworkUtils.roundToWhole(discount))));
                    binding.originalPrice.setText(String.format("%s", "\u20b9 " + String.format(Locale.getDefault(), "%.0f", NetworkUtils.roundToWhole(newService.getGrandTotal()))));
                    binding.originalPrice.setPaintFlags(binding.originalPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

                } else {
                    binding.content.discountedPrice.setText(String.format("%s", "\u20b9" + String.format(Locale.getDefault(), "%.0f", NetworkUtils.roundToWhole(newService.getGrandTotal()))));
                    binding.finalPrice.setText(String.format("%s", "\u20b9 " + String.format(Locale.getDefault(), "%.0f", NetworkUtils.roundToWhole(newService.getGrandTotal()))));
                    binding.content.savingsText.setVisibility(View.GONE);
                    binding.content.strikePrice.setVisibility(View.GONE);
                    binding.content.couponLayout.setVisibility(View.GONE);
                }

            } else {
                // Members see the membership price as the final figure, with the grand total
                // struck through and noted as the non-member price.
                binding.content.regularPriceLayout.setVisibility(View.GONE);
                binding.content.memberPriceLayout.setVisibility(View.VISIBLE);
                binding.content.memberPrice.setText(String.format("%s", "\u20b9 " + String.format(Locale.getDefault(), "%.0f", NetworkUtils.roundToWhole(newService.getMembershipPrice()))));
                binding.content.nonMemberPrice.setText(String.format("%s", "\u20b9 " + String.format(Locale.getDefault(), "%.0f", NetworkUtils.roundToWhole(newService.getGrandTotal()))));
                binding.content.nonMemberPriceNote.setText(String.format("%s", "\u20b9 " + String.format(Locale.getDefault(), "%.0f", NetworkUtils.roundToWhole(newService.getGrandTotal())) + "  for non-members"));

                binding.finalPrice.setText(String.format("%s", "\u20b9 " + String.format(Locale.getDefault(), "%.0f", NetworkUtils.roundToWhole(newService.getMembershipPrice()))));
                binding.originalPrice.setText(String.format("%s", "\u20b9 " + String.format(Locale.getDefault(), "%.0f", NetworkUtils.roundToWhole(newService.getGrandTotal()))));
                binding.originalPrice.setPaintFlags(binding.originalPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            }
            // The loop checks the service's own isOptionalItem flag, so viewType becomes 1 when
            // the optional list is not empty and that flag is true.
            if (!ListUtils2.isNullOrEmpty(newService.getAdditionalOptionalServiceItem())) {
                for (int i = 0; i < newService.getAdditionalOptionalServiceItem().size(); i++) {
                    if (newService.isOptionalItem()) {
                        viewType = 1;
                        break;
                    }

                }
            }
        } else {
            // Without cart support, the price block is hidden and the button reads "Call Now",
            // which onBookClick treats as the phone-booking path.
            binding.content.priceDetailsLayout.setVisibility(View.GONE);
            binding.addToCartButton.setText(String.format("%s", "Call Now"));
        }
    }

    /**
     * Starts the presenter's timer from the coupon expiry and shows the code that copyCoupon reads
     * back.
     */
    public final void showCoupon(NewService newService) {
        serviceDetailPresenter.startTimer(newService.getCouponExpiryDate());
        binding.content.couponCodeText.setText(newService.getCouponCode());
    }

    /**
     * The banner value holds comma-separated image URLs. Swiping is turned off on the pager, so
     * only the segmented bar and the arrow buttons move it. A single image hides those controls
     * and leaves progressBar unassigned.
     */
    public final void setupBanner(String bannerUrl) {

        ImageSliderAdapter adapter = new ImageSliderAdapter(this);
        List<String> list = Arrays.asList(bannerUrl.split("\\s*,\\s*"));
        adapter.setItems(list);
        binding.bannerPager.setAdapter(adapter);
        binding.bannerPager.setPagingEnabled(false);
        if (list.size() > 1) {
            progressBar = binding.bannerProgress;
            binding.nextBannerButton.setVisibility(View.VISIBLE);
            binding.previousBannerButton.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.VISIBLE);
            progressBar.setViewPager(binding.bannerPager);
            progressBar.setSegmentCount(list.size());
            progressBar.start();
            progressBar.setListener(new SegmentedProgressBarListener() {
                @Override
                public void onFinished() {
                    isComplete = true;
                }

                @Override
                public void onPageChanged(int position, int to) {
                    selectedPosition = position;
                }
            });
        } else {
            binding.bannerProgress.setVisibility(View.GONE);
            binding.nextBannerButton.setVisibility(View.GONE);
            binding.previousBannerButton.setVisibility(View.GONE);
        }
    }
    /**
     * The first call creates and attaches the adapter; every call then replaces its items.
     */
    public final void showNotes(List<String> notes) {
        if (notesAdapter == null) {
            notesAdapter = new NotesAdapter();
            binding.content.notesList.setAdapter(notesAdapter);
        }
        notesAdapter.setItems(notes);
    }

    /**
     * Both tracking events are logged before the cart call. A positive lead id updates that lead's
     * cart, otherwise the service is added as new. Apart from the last argument, the ids, sort key
     * and membership price come from newservice, whose meta must be present. A blank category is
     * sent as "".
     */
    public final void addToCart(List<ClubbedServiceItem> serviceSubitemList, NewService service) {
        trackAddToCart();
        trackEvent(newservice.getName(), "AddToCart");
        if (authManager.getLeadId() > 0) {
            serviceDetailPresenter.updateServiceInCart(authManager.getLeadId(), vehicleDetail.getRowKey()
                    , vehicleDetail.getType(), newservice.getId()
                    , newservice.getShortKey(), newservice.getServiceMeta().getId()
                    , couponCode, serviceSubitemList,
                    newservice.getMembershipPrice(), StringUtils.isNotBlank(category) ? category : "", service);
        } else
            serviceDetailPresenter.addServiceToCart(vehicleDetail.getRowKey()
                    , vehicleDetail.getType(), newservice.getId()
                    , newservice.getShortKey(), newservice.getServiceMeta().getId()
                    , couponCode, serviceSubitemList,
                    newservice.getMembershipPrice(), StringUtils.isNotBlank(category) ? category : "", service);
    }

    /**
     * 1 picks the service-info layout, 2 the at-home layout, and any other value the pickup/drop
     * layout. Only the at-home layout has the second button that is wired up here. The window
     * background is made transparent so the layout's own shape shows, and touching outside does
     * not close the dialog.
     */
    public final void showServiceInfoDialog(int infoType) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = this.getLayoutInflater();
        View dialogView;
        if (infoType == 1)
            dialogView = inflater.inflate(R.layout.dialog_service_info, null);
        else if (infoType == 2)
            dialogView = inflater.inflate(R.layout.dialog_service_at_home, null);
        else
            dialogView = inflater.inflate(R.layout.dialog_service_pickup_drop_info, null);
        builder.setView(dialogView);
        ((AppCompatImageView) dialogView.findViewById(R.id.btnClose)).setOnClickListener(this::onDismissInfo);
        if (infoType == 2)
            ((AppCompatButton) dialogView.findViewById(R.id.AddCarBtn)).setOnClickListener(this::onDismissInfoButton);


        infoDialog = builder.create();
        infoDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        infoDialog.setCanceledOnTouchOutside(false);
        infoDialog.show();
    }

    private void onDismissInfo(View view) {
        infoDialog.dismiss();
    }

    private void onDismissInfoButton(View view) {
        infoDialog.dismiss();
    }

    /**
     * The dialog is reused in two steps by changing its button label. ANDROID_ID and the OS name
     * and release are captured here for the later login call. The booking details are carried into
     * the click handler so login can finish the booking.
     */
    public final void showOtpDialog(String serviceType, String sortKey, String make, String model, String serviceName, String rowKey, String regNumber, int vehicleId) {
        screenState = 1;
        uniqueId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        // Takes the public field at index SDK_INT of VERSION_CODES by reflection and appends the
        // release string.
        versionCode = android.os.Build.VERSION_CODES.class.getFields()[android.os.Build.VERSION.SDK_INT].getName().toString()
                + ", " + android.os.Build.VERSION.RELEASE;
        deviceManufacturer = android.os.Build.MANUFACTURER;
        deviceModel = android.os.Build.MODEL;
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_get_otp, null);
        builder.setView(dialogView);
        TextInputEditText mobileET = dialogView.findViewById(R.id.mobile);
        TextInputEditText otpET = dialogView.findViewById(R.id.OTP);
        Button submitBtn = dialogView.findViewById(R.id.submitButton);
        AppCompatImageView closeBtn = dialogView.findViewById(R.id.btnClose);
        submitBtn.setText(String.format("%s", "Get Otp"));
        submitBtn.setOnClickListener(
            view -> onOtpButtonClick(submitBtn, mobileET, otpET, serviceType, sortKey, make, model,
                    serviceName, rowKey, regNumber, vehicleId, view)
        );
        closeBtn.setOnClickListener(
            this::onOtpCloseClick
        );
        otpDialog = builder.create();
        otpDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        otpDialog.setCanceledOnTouchOutside(true);
        otpDialog.show();
    }


    /**
     * The button label holds the step. "Get Otp" with a mobile number entered stores the number,
     * requests an OTP, shows the OTP field and relabels the button "Submit". The second tap needs
     * a non-blank mobile field and network, then logs in with the stored number and the typed OTP
     * before closing the dialog.
     */
    private void onOtpButtonClick(Button submitButton, TextInputEditText mobileET, TextInputEditText otpET,
                                  String serviceType, String sortKey, String make, String model,
                                  String serviceName, String rowKey, String regNumber, int vehicleId, View view) {

        if (submitButton.getText().toString().equalsIgnoreCase("Get Otp")) {
            if (StringUtils.isNotBlank(mobileET.getText().toString())) {
                mCountryCodeStr = mobileET.getText().toString();
                serviceDetailPresenter.sendOtp(mobileET.getText().toString(), screenState);
                otpET.setVisibility(View.VISIBLE);
                submitButton.setText(String.format("%s", "Submit"));
            } else {
                Toast.makeText(this, "Please enter 10 digit mobile number", Toast.LENGTH_SHORT).show();
            }
        } else {
            if (StringUtils.isNotBlank(mobileET.getText().toString())) {
                if (NetworkUtils.isNetworkAvailable(this)) {
                    serviceDetailPresenter.login(mCountryCodeStr, otpET.getText().toString(), versionCode, uniqueId
                            , deviceManufacturer, deviceModel, serviceType,
                            sortKey, make, model, serviceName, rowKey, regNumber, vehicleId);
                    otpDialog.dismiss();
                } else {
                    Toast.makeText(this, getResources().getString(R.string.error_network_connection), Toast.LENGTH_SHORT).show();
                }
            } else
                Toast.makeText(this, "Please enter valid OTP", Toast.LENGTH_SHORT).show();
        }

    }


    private void onOtpCloseClick(View view) {
        otpDialog.dismiss();
    }

    /**
     * Opens the full built-in include list for the same three meta ids that bindService previews;
     * other ids do nothing.
     */
    public final void showWhatIsIncluded() {
        if (newservice.getServiceMeta().getId() == 3 || newservice.getServiceMeta().getId() == 48 || newservice.getServiceMeta().getId() == 36) {
            Bundle mBundle = new Bundle();
            if (newservice.getServiceMeta().getId() == 3)
                mBundle.putSerializable("EXTRA_WHATS_INCLUDE", (Serializable) WhatIsInclude.Companion.getCompleteCarService());
            else if (newservice.getServiceMeta().getId() == 48)
                mBundle.putSerializable("EXTRA_WHATS_INCLUDE", (Serializable) WhatIsInclude.Companion.getMajorCarService());
            else if (newservice.getServiceMeta().getId() == 36)
                mBundle.putSerializable("EXTRA_WHATS_INCLUDE", (Serializable) WhatIsInclude.Companion.getOilChangeService());

            WhatIsIncludeSheet bottomSheetDialogFragment = WhatIsIncludeSheet.newInstance();
            bottomSheetDialogFragment.setArguments(mBundle);
            bottomSheetDialogFragment.show(getSupportFragmentManager(), "whatIsIncludedBottomSheet");
        }
    }

    /**
     * Requires at least two product details and hides the section otherwise; after the empty check
     * the list is read from newservice, not from the argument. Each of the first two entries fills
     * the warranty or the capacity line. For a warranty, "years" is removed from the value, so "3
     * years" becomes "3 " before it replaces {WARRANTY}.
     */
    public final void showProductDetails(List<ProductItemDetails> productItemDetailsList) {
        if (!ListUtils2.isNullOrEmpty(productItemDetailsList)) {
            binding.content.productDetailsLayout.setVisibility(View.VISIBLE);
            binding.content.exchangeNote.setText(String.format("%s", "(With old battery exchange)"));
            binding.content.memberExchangeNote.setText(String.format("%s", "(With old battery exchange)"));
            binding.content.productDetailsDivider.setVisibility(View.VISIBLE);
            if (newservice.getProductItemDetails().size() > 1) {

                if ("warranty".equalsIgnoreCase(newservice.getProductItemDetails().get(0).getAttrubuteKey()))
                    binding.content.warrantyText.setText(TextUtilsKt.toSpanned(getString(R.string.label_battery_warranty).replace("{WARRANTY}", newservice.getProductItemDetails().get(0).getAttrubuteValue().replace("years", ""))));
                else if ("capacity".equalsIgnoreCase(newservice.getProductItemDetails().get(0).getAttrubuteKey()))
                    binding.content.capacityText.setText(TextUtilsKt.toSpanned(getString(R.string.label_battery_capacity).replace("{CAPACITY}", newservice.getProductItemDetails().get(0).getAttrubuteValue())));

                if ("warranty".equalsIgnoreCase(newservice.getProductItemDetails().get(1).getAttrubuteKey()))
                    binding.content.warrantyText.setText(TextUtilsKt.toSpanned(getString(R.string.label_battery_warranty).replace("{WARRANTY}", newservice.getProductItemDetails().get(1).getAttrubuteValue().replace("years", ""))));
                else if ("capacity".equalsIgnoreCase(newservice.getProductItemDetails().get(1).getAttrubuteKey()))
                    binding.content.capacityText.setText(TextUtilsKt.toSpanned(getString(R.string.label_battery_capacity).replace("{CAPACITY}", newservice.getProductItemDetails().get(1).getAttrubuteValue())));
            } else {
                binding.content.productDetailsDivider.setVisibility(View.INVISIBLE);
                binding.content.productDetailsLayout.setVisibility(View.GONE);
            }
        } else {
            binding.content.productDetailsDivider.setVisibility(View.INVISIBLE);
            binding.content.productDetailsLayout.setVisibility(View.GONE);
        }
    }

}
