/*
 * Turns a root view plus its layout resource id into the generated ViewDataBinding for that
 * layout, and answers the reverse questions of tag to layout id and binding-variable id to name.
 * INTERNAL_LAYOUT_ID_LOOKUP first converts the R.layout id into a dense local number from 1 to
 * 274. getDataBinder then reads the root view's tag and picks one of six range methods by dividing
 * that number by 50. The chosen method's switch checks the tag string before constructing the
 * binding. All lookup tables are static, filled once by static initializers and only read
 * afterwards.
 */
package com.zenviro.pitstopcustomerapp;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.ActivityAboutUsBinding;
import unnamed.ActivityAccountBinding;
import unnamed.ActivityAddApartmentBinding;
import unnamed.ActivityAddApartmentSuccessBinding;
import unnamed.ActivityAddRegNumberBinding;
import unnamed.ActivityAddVehicleBinding;
import unnamed.ActivityAddressBinding;
import unnamed.ActivityApartmentAddressBinding;
import unnamed.ActivityApartmentDetailBinding;
import unnamed.ActivityApartmentHomeBinding;
import unnamed.FormBinding;
import unnamed.ActivityLayoutBinding;
import unnamed.ActivityApartmentsBinding;
import unnamed.CardLayoutBinding;
import com.zenviro.pitstopcustomerapp.databinding.ActivityBankOffeBinding;
import unnamed.CartActivityBinding;
import unnamed.ActivityCategoryListBinding;
import unnamed.ActivityChangeVehicleOptionBinding;
import unnamed.ActivityChatBinding;
import unnamed.ActivityCityGarageBinding;
import unnamed.ActivityClaimProductBinding;
import unnamed.ActivityCouponBinding;
import unnamed.ActivityCouponPaymentBinding;
import unnamed.ActivityDashboardBinding;
import unnamed.ActivityDentingPaintingBinding;
import unnamed.ActivityDocumentVaultBinding;
import unnamed.ActivityDocumentVaultDetailBinding;
import unnamed.ActivityEditVehicleBinding;
import unnamed.ActivityFastagBinding;
import unnamed.ActivityGarageBinding;
import unnamed.ActivityHelpBinding;
import unnamed.ActivityInsuranceClaimBinding;
import unnamed.ActivityInvoiceDetailBinding;
import unnamed.ActivityLoginBinding;
import unnamed.ActivityMasterTechnicianBinding;
import unnamed.ActivityMembershipBinding;
import unnamed.ActivityMyMembershipBinding;
import unnamed.ActivityNewHomeBinding;
import unnamed.ActivityNewPaymentBinding;
import unnamed.ActivityNewServiceDetailBinding;
import unnamed.ActivityOfferLandingBinding;
import unnamed.ActivityOrderConfirmationBinding;
import unnamed.VehicleDetailBinding2;
import unnamed.ActivityOrderDetailBinding;
import unnamed.ActivityOrderInsightDetailBinding;
import com.zenviro.pitstopcustomerapp.databinding.ActivityOrderReportsBinding;
import com.zenviro.pitstopcustomerapp.databinding.ActivityOrderTimelineBinding;
import unnamed.ActivityLayoutBinding2;
import unnamed.LocationMapBinding;
import unnamed.ActivityPrePaymentBinding;
import unnamed.ActivityRazorPayBinding;
import com.zenviro.pitstopcustomerapp.databinding.ActivityRefundBinding;
import unnamed.ActivityRescheduleCancelBinding;
import com.zenviro.pitstopcustomerapp.databinding.ActivityRewardShareBinding;
import unnamed.ActivityScheduleServiceBinding;
import unnamed.ActivitySearchBinding;
import unnamed.ActivitySearchGarageCityBinding;
import unnamed.ActivitySearchMakeModelBinding;
import unnamed.ActivitySelectBankBinding;
import unnamed.ActivitySelectCityBinding;
import unnamed.FormLayoutBinding;
import com.zenviro.pitstopcustomerapp.databinding.ActivitySelectVariantBinding;
import unnamed.ActivitySelectVehicleBinding;
import unnamed.ActivitySelectVehicle2Binding;
import unnamed.ActivityServiceCategoryListBinding;
import unnamed.ActivityServiceDescriptionBinding;
import unnamed.ActivityServiceFaqBinding;
import unnamed.ActivityServiceListBinding;
import unnamed.ActivityServiceReviewBinding;
import unnamed.ActivitySignUpBinding;
import unnamed.ActivitySlotPaymentBinding;
import unnamed.SplashBinding;
import unnamed.ActivitySubscriptionPaymentBinding;
import unnamed.StatusLayoutBinding;
import unnamed.ActivityTyreCareBinding;
import unnamed.ActivityUpdateQuotationBinding;
import unnamed.ActivityVehicleBinding;
import unnamed.ActivityVerifyEmailBinding;
import unnamed.ActivityVideoPlayBinding;
import unnamed.WebPageLayoutBinding;
import unnamed.WelcomeBinding;
import unnamed.ActivityZeroContactServiceDetailBinding;
import unnamed.AddNickNameFragmentBinding;
import unnamed.AppBarHomeBinding;
import unnamed.BottomSheetCompareChartBinding;
import unnamed.BottomSheetConvenienceChargesBinding;
import unnamed.BottomSheetRefundDetailsBinding;
import unnamed.DialogCouponAppliedBinding;
import unnamed.ListItemBinding;
import unnamed.FragmentBottomSheetServiceOptionBinding;
import unnamed.RecyclerFrameBinding;
import unnamed.FragmentDescriptionBinding;
import unnamed.FragmentEnterMobileBinding;
import unnamed.FragmentEnterOtpBinding;
import unnamed.ListItemBindingImpl;
import unnamed.FragmentPaymentCardBinding;
import unnamed.FragmentPaymentNetBankingBinding;
import unnamed.FragmentPaymentUpiBinding;
import unnamed.FragmentPaymentWalletBinding;
import unnamed.FragmentReferBinding;
import unnamed.FragmentSelectFuelBinding;
import unnamed.FragmentSelectMakeBinding;
import unnamed.FragmentSelectModelBinding;
import unnamed.FragmentSubscriptionFaqBinding;
import unnamed.FragmentVehicleListBinding;
import unnamed.WalletCreditsBinding;
import unnamed.FragmentWhatsIncludeBinding;
import unnamed.FragmentWhatsIncludeBottomSheetBinding;
import unnamed.FragmentWhenIsItNeededBinding;
import unnamed.ItemLayInvoiceQuoteBinding;
import unnamed.LayAdvisorBinding;
import unnamed.LayApartmentHowItWorksBinding;
import unnamed.LayApartmentPriceSectionBinding;
import unnamed.LayApartmentSideNavBinding;
import unnamed.LayAppUpdateAvailableBinding;
import unnamed.LayBodyRepairNipponBinding;
import unnamed.LayBottomNavigationViewBinding;
import unnamed.LayBottomSheetCategoryListBinding;
import unnamed.LayBottomSheetCouponDetailsBinding;
import unnamed.LayBottomSheetEngineOilBinding;
import unnamed.LayBottomSheetMapDataBinding;
import unnamed.LayBottomSheetMembershipAddToCartBinding;
import unnamed.LayBottomSheetMembershipAddedCartBinding;
import unnamed.FooterInfoBinding;
import unnamed.LayBottomSheetOtherCouponBinding;
import unnamed.LayBottomSheetPromotionServiceBinding;
import unnamed.LayBottomSheetSelectDootstepSlotBinding;
import unnamed.LayBottomSheetSelectPickUpSlotBinding;
import unnamed.LayBottomSheetTechnicianDriverDetailsBinding;
import unnamed.LayBottomSheetWhatIsIncludedBinding;
import unnamed.RatingReviewsBinding;
import unnamed.LayCancellationReschedulePolicyBinding;
import unnamed.LayCartCouponBinding;
import unnamed.LayCartMembershipBinding;
import unnamed.LayCartPriceDetailsBinding;
import unnamed.LayCategoryBlogsBinding;
import unnamed.KnowYourCategoryBinding;
import unnamed.LayCategoryFaqsBinding;
import unnamed.LayCategoryPitstopPromiseBinding;
import unnamed.LayCategoryServiceViewBinding;
import unnamed.LayCategoryTestimonialsBinding;
import unnamed.LayCategoryVideosBinding;
import unnamed.LayConfirmServiceItemBinding;
import unnamed.VehicleDetailBinding;
import unnamed.LayContentSignUpBinding;
import unnamed.LayCustomerTestimonialsBinding;
import unnamed.LayDateRadioBinding;
import unnamed.LayDelightOnbaordingBinding;
import unnamed.LayDentingPaintingServiceItemListBinding;
import unnamed.LayDentingPaintingServicesFragmentBinding;
import unnamed.LayEmptyCartBinding;
import unnamed.CarSelectionBindingImpl;
import unnamed.LayFasTagBinding;
import unnamed.LayFastagBenefitsBinding;
import unnamed.LayFastagDocRequiredBinding;
import unnamed.LayFasttagWorksBinding;
import unnamed.LayGarageSectionBinding;
import unnamed.LayHomeToolbarBinding;
import unnamed.LayHotDealsBinding;
import unnamed.LayInsuranceClaimHowItWorksBinding;
import unnamed.LayItemAddressBinding;
import unnamed.LayItemApartmentServiceTestimonialBinding;
import unnamed.LayItemApartmentsBinding;
import unnamed.RoundRectCardBinding;
import unnamed.CardLayoutBindingImpl;
import unnamed.LayItemBlogsBinding;
import unnamed.LayItemBlogsHomeBinding;
import unnamed.ShapedImageBinding;
import unnamed.LayItemCarBinding;
import unnamed.LayItemCarVariantBinding;
import unnamed.LayItemCategoriesBinding;
import unnamed.LayItemCategoryBinding;
import unnamed.LayItemCategoryCouponBinding;
import unnamed.LayItemCategoryTestimonialsBinding;
import unnamed.LayItemCategoryVideoBinding;
import unnamed.LayItemCityBinding;
import unnamed.ListItemBinding2;
import unnamed.ContentBindingImpl;
import unnamed.LayItemCouponTagsBinding;
import unnamed.LayItemDocumentVaultBinding;
import unnamed.RadioItemBinding;
import unnamed.LayItemFasTagFaqBinding;
import unnamed.LayItemFastagBinding;
import unnamed.LayItemFuelBinding;
import unnamed.LayItemGalleryBinding;
import unnamed.LayItemGarageBinding;
import unnamed.ConstraintTextBinding;
import unnamed.LayItemHostOtherBenefitsBinding;
import unnamed.LayItemIssuesBinding;
import unnamed.LayItemLocationBinding;
import unnamed.HeaderBindingImpl;
import unnamed.LayItemMembershipBenefitsBinding;
import unnamed.LayItemMembershipOfferBinding;
import unnamed.LayItemMySubscriptionServicesBinding;
import unnamed.LayItemNextServiceBinding;
import unnamed.LayItemOrderListBinding;
import unnamed.LayItemOrderTrackingCurrentBinding;
import unnamed.LayItemOrderTrackingFurureBinding;
import unnamed.LayItemOrderTrackingPreviousBinding;
import unnamed.LayItemPaymentNetBankingBinding;
import unnamed.RadioGroupBinding;
import unnamed.LayItemPaymentWalletBinding;
import unnamed.LayItemPitstopPromisesBinding;
import unnamed.LayItemPopularServicesBannerBinding;
import unnamed.LayItemRefundBinding;
import unnamed.LayItemSasvedVehicleBinding;
import unnamed.LayItemSearchBinding;
import unnamed.LayItemSearchMakeModelBinding;
import unnamed.LayItemSearchServiceCategoryBinding;
import unnamed.LayItemServeCityBinding;
import unnamed.WalletOptionBinding;
import unnamed.LayItemServiceBinding;
import unnamed.LayItemService2Binding;
import unnamed.LayItemServiceBenefitsBinding;
import unnamed.LayItemServiceCategoryBinding;
import unnamed.LayItemServiceFaqBinding;
import unnamed.LayItemServiceIssuesBinding;
import unnamed.LayItemServiceNeededBinding;
import unnamed.LayItemServiceOptionBinding;
import unnamed.LayItemServiceReviewBinding;
import unnamed.LayItemServiceTwoBinding;
import unnamed.LayItemSubscriptionDetailsServicesBinding;
import unnamed.LayItemSubscriptionFaqBinding;
import unnamed.ItemRideCardBinding;
import unnamed.LayItemTechnicianHomeBinding;
import unnamed.LayItemTechnicianTemperatureBinding;
import unnamed.LayItemTestimonialBinding;
import unnamed.LayItemTestimonialsBinding;
import unnamed.LayItemTimeSlotBinding;
import unnamed.CardLayoutBinding3;
import unnamed.LayItemVehicleBinding;
import unnamed.LayItemVehicle2Binding;
import unnamed.LayItemWalletBinding;
import unnamed.LayItemWalletOfferBinding;
import unnamed.LayItemWhatIsIncludedViewOneBinding;
import unnamed.LayItemWhatIsIncludedViewTwoBinding;
import unnamed.LayItemWhatsIncludeBinding;
import unnamed.LayItemWhyChooseGarageBinding;
import unnamed.LayKnowYourCategoryBinding;
import unnamed.LayLiveOrderBinding;
import unnamed.LayMembershipContentTwoBinding;
import unnamed.LayMembershipServicePriceBinding;
import unnamed.CardListBinding;
import unnamed.LayNoCouponBinding;
import unnamed.LayNoInternetBinding;
import unnamed.LayNoLocationBinding;
import unnamed.LayNoServiceBinding;
import unnamed.LayNonMemberPriceSectionBinding;
import unnamed.LayOrderDetailRecentActivityPartBinding;
import unnamed.LayOrderDetailReferBinding;
import unnamed.LayOrderDetailSummaryPartBinding;
import unnamed.LayPaymentDetailsBinding;
import unnamed.LayPitstopProtectBinding;
import unnamed.LayPitstopTechniciansBinding;
import unnamed.ListLayoutBinding;
import unnamed.ShimmerLoadingBinding;
import unnamed.ShimmerPlaceholderBinding;
import unnamed.LayRatingAndReviewsBinding;
import unnamed.LayRefundDetailsBinding;
import unnamed.LayServicePriceSectionBinding;
import unnamed.LayServiceRatingsRivewBinding;
import unnamed.LaySocialPlatformContentsBinding;
import unnamed.LayTechnicianTemperatureBinding;
import unnamed.LayTopRatedServiceItemBinding;
import unnamed.LayVehicleBinding;
import unnamed.CardLayoutBinding2;
import unnamed.LayoutBlogsBinding;
import unnamed.LayoutCartItemBinding;
import unnamed.LayoutHomeContentBinding;
import unnamed.LayoutNavigationBinding;
import unnamed.LayoutOrderCancelBinding;
import unnamed.LoginSliderOneBinding;
import unnamed.ShapeCardBinding;
import unnamed.LoginSliderTwoBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

/**
 * Subclass of the androidx DataBinderMapper; the overridden methods are the ones the base class
 * declares, and the five public final getBindingForLayouts methods are helpers that only
 * getDataBinder calls here. The class has no instance fields, so every instance reads the same
 * static tables and behaves identically. The range methods are declared out of numeric order,
 * which has no effect because dispatch goes through a switch on the group number, not through
 * declaration order.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are R.layout ids, which are build-assigned resource integers. Values are local numbers 1
   * to 274 that select a range method and a case inside it. SparseIntArray.get returns 0 for a key
   * it does not hold, and 0 is never stored, so a result of 0 means the layout does not belong to
   * this mapper. The capacity of 274 equals the number of puts below, so the backing arrays do not
   * have to grow during the static initializer.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(274);

  static {
    // Numbering starts at 1 because 0 is reserved as the missing-key result of SparseIntArray.get.
    // Worked example: R.layout.activity_about_us gets 1, so getDataBinder computes (1 - 1) / 50 =
    // 0 and routes it to getBindingForLayouts1To50, whose case 1 accepts only the tag
    // "layout/activity_about_us_0".
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.activity_about_us, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.activity_account, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.activity_add_apartment, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.activity_add_apartment_success, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.activity_add_reg_number, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.activity_add_vehicle, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.activity_address, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.activity_apartment_address, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.activity_apartment_detail, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.activity_apartment_home, 10);
    // Local numbers 11 and 12 are bound by FormBinding and ActivityLayoutBinding in their cases,
    // not by classes named after these layouts. The number given here is the only link between
    // this resource id and that case, so it must stay identical to the case label.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.activity_apartment_list, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.activity_apartment_service_detail, 12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.activity_apartments, 13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.activity_app_feedback, 14);
    // The layout name used here is spelled activity_bank_offe, and the tag string, the case
    // message and the reverse table all repeat that exact spelling. Renaming the layout file
    // changes the R.layout field name, so all four places would have to change together.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.activity_bank_offe, 15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.activity_cart, 16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.activity_category_list, 17);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.activity_change_vehicle_option, 18);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.activity_chat, 19);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.activity_city_garage, 20);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.activity_claim_product, 21);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.activity_coupon, 22);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.activity_coupon_payment, 23);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.activity_dashboard, 24);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.activity_denting_painting, 25);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.activity_document_vault, 26);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.activity_document_vault_detail, 27);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.activity_edit_vehicle, 28);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.activity_fastag, 29);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.activity_garage, 30);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.activity_help, 31);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.activity_insurance_claim, 32);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.activity_invoice_detail, 33);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.activity_login, 34);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.activity_master_technician, 35);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.activity_membership, 36);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.activity_my_membership, 37);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.activity_new_home, 38);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.activity_new_payment, 39);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.activity_new_service_detail, 40);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.activity_offer_landing, 41);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.activity_order_confirmation, 42);
    // activity_order_confirmed takes 43, and its case constructs VehicleDetailBinding2. That class
    // is distinct from VehicleDetailBinding, which case 144 uses for lay_content_service_details.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.activity_order_confirmed, 43);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.activity_order_detail, 44);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.activity_order_insight_detail, 45);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.activity_order_reports, 46);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.activity_order_timeline, 47);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.activity_payment_success_faliure, 48);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.activity_pick_location, 49);
    // Local number 50 is the last one in group 0, because (50 - 1) / 50 = 0. A number placed here
    // must have a matching case in getBindingForLayouts1To50; otherwise that method's switch falls
    // through and getDataBinder returns null for a layout this table claims to know.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.activity_pre_payment, 50);
    // Local number 51 opens group 1, because (51 - 1) / 50 = 1. activity_razor_pay is therefore
    // served by getBindingForLayouts51To100, not by the 1To50 method. The division is the only
    // thing deciding which method sees a number, so moving an entry across a multiple of 50 moves
    // its case to another method.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.activity_razor_pay, 51);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.activity_refund, 52);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.activity_reschedule_cancel, 53);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.activity_reward_share, 54);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.activity_schedule_service, 55);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.activity_search, 56);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.activity_search_garage_city, 57);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.activity_search_make_model, 58);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.activity_select_bank, 59);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.activity_select_city, 60);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.activity_select_issues, 61);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.activity_select_variant, 62);
    // activity_select_vehicle and activity_select_vehicle2 are separate resources with separate
    // numbers (63 and 64) and separate binding classes. Their tags differ only in the trailing 2,
    // and the cases compare with exact equals, so one layout's tag never satisfies the other's
    // case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.activity_select_vehicle, 63);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.activity_select_vehicle2, 64);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.activity_service_category_list, 65);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.activity_service_description, 66);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.activity_service_faq, 67);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.activity_service_list, 68);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.activity_service_review, 69);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.activity_sign_up, 70);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.activity_slot_payment, 71);
    // activity_splash gets 72, and its case builds SplashBinding. Numbers 74, 80 and 81 likewise
    // map to StatusLayoutBinding, WebPageLayoutBinding and WelcomeBinding, whose names do not
    // follow their layout names. Only the case bodies in getBindingForLayouts51To100 record which
    // class goes with which layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.activity_splash, 72);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.activity_subscription_payment, 73);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.activity_time_slot, 74);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.activity_tyre_care, 75);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.activity_update_quotation, 76);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.activity_vehicle, 77);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.activity_verify_email, 78);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.activity_video_play, 79);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.activity_web_view, 80);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.activity_welcome, 81);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.activity_zero_contact_service_detail, 82);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.add_nick_name_fragment, 83);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.app_bar_home, 84);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.bottom_sheet_compare_chart, 85);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.bottom_sheet_convenience_charges, 86);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.bottom_sheet_refund_details, 87);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.dialog_coupon_applied, 88);
    // Numbers 89 and 90 are two layouts whose names differ only by "change_". They map to two
    // different classes, ListItemBinding and FragmentBottomSheetServiceOptionBinding, so swapping
    // these numbers would build the wrong class for each view and fail at the tag check.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.fragment_bottom_sheet_change_service_option, 89);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.fragment_bottom_sheet_service_option, 90);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.fragment_cost_breakup, 91);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.fragment_description, 92);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.fragment_enter_mobile, 93);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.fragment_enter_otp, 94);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.fragment_faq, 95);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.fragment_payment_card, 96);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.fragment_payment_net_banking, 97);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.fragment_payment_upi, 98);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.fragment_payment_wallet, 99);
    // fragment_refer at 100 is the last entry of group 1, since (100 - 1) / 50 = 1. The very next
    // number, 101, gives (101 - 1) / 50 = 2 and lands in a different method.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.fragment_refer, 100);
    // Local number 101 opens group 2 and is handled by getBindingForLayouts101To150. That method's
    // first case must therefore be 101; a case 100 placed there would never be reached, because
    // the division sends 100 to group 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.fragment_select_fuel, 101);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.fragment_select_make, 102);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.fragment_select_model, 103);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.fragment_subscription_faq, 104);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.fragment_vehicle_list, 105);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.fragment_wallet, 106);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.fragment_whats_include, 107);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.fragment_whats_include_botton_sheet, 108);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.fragment_when_is_it_needed, 109);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.item_lay_invoice_quote, 110);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.lay_advisor, 111);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.lay_apartment_how_it_works, 112);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.lay_apartment_price_section, 113);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.lay_apartment_side_nav, 114);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.lay_app_update_available, 115);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.lay_body_repair_nippon, 116);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.lay_bottom_navigation_view, 117);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.lay_bottom_sheet_category_list, 118);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.lay_bottom_sheet_coupon_details, 119);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.lay_bottom_sheet_engine_oil, 120);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.lay_bottom_sheet_map_data, 121);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.lay_bottom_sheet_membership_add_to_cart, 122);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.lay_bottom_sheet_membership_added_cart, 123);
    // lay_bottom_sheet_membership_purchase_history gets 124, and case 124 builds FooterInfoBinding
    // for it. Nothing in the class name ties it to this layout, so this number, the case label and
    // the tag literal are what keep the pair together.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.lay_bottom_sheet_membership_purchase_history, 124);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.lay_bottom_sheet_other_coupon, 125);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.lay_bottom_sheet_promotion_service, 126);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.lay_bottom_sheet_select_dootstep_slot, 127);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.lay_bottom_sheet_select_pick_up_slot, 128);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.lay_bottom_sheet_technician_driver_details, 129);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.lay_bottom_sheet_what_is_included, 130);
    // lay_brands_we_work_with gets 131, bound by RatingReviewsBinding. lay_rating_and_reviews, at
    // 258, uses a different class, LayRatingAndReviewsBinding. The similar-looking names do not
    // share a binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.lay_brands_we_work_with, 131);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.lay_cancellation_reschedule_policy, 132);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.lay_cart_coupon, 133);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.lay_cart_membership, 134);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.lay_cart_price_details, 135);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.lay_category_blogs, 136);
    // lay_category_content gets 137 and is built as KnowYourCategoryBinding.
    // lay_know_your_category, at 239, is a separate layout built as LayKnowYourCategoryBinding, so
    // the two classes must not be swapped in their cases.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.lay_category_content, 137);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.lay_category_faqs, 138);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.lay_category_pitstop_promise, 139);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.lay_category_service_view, 140);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.lay_category_testimonials, 141);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.lay_category_videos, 142);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.lay_confirm_service_item, 143);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.lay_content_service_details, 144);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.lay_content_sign_up, 145);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.lay_customer_testimonials, 146);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.lay_date_radio, 147);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.lay_delight_onbaording, 148);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.lay_denting_painting_service_item_list, 149);
    // 150 closes group 2 ((150 - 1) / 50 = 2). It is the last case of
    // getBindingForLayouts101To150.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.lay_denting_painting_services_fragment, 150);
    // 151 opens group 3 ((151 - 1) / 50 = 3), served by getBindingForLayouts151To200. That method
    // sits after getDataBinder in the file, but the switch reaches it by name, so its position in
    // the file does not matter.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.lay_empty_cart, 151);
    // lay_empty_wallet gets 152, and case 152 constructs CarSelectionBindingImpl. The name of that
    // class gives no hint of this layout, so its case is the place to look before renaming either
    // side.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.lay_empty_wallet, 152);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.lay_fas_tag, 153);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.lay_fastag_benefits, 154);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.lay_fastag_doc_required, 155);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.lay_fasttag_works, 156);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.lay_garage_section, 157);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.lay_home_toolbar, 158);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.lay_hot_deals, 159);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.lay_insurance_claim_how_it_works, 160);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.lay_item_address, 161);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.lay_item_apartment_service_testimonial, 162);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.lay_item_apartments, 163);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.lay_item_bank_offer, 164);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.lay_item_banner, 165);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.lay_item_blogs, 166);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.lay_item_blogs_home, 167);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.lay_item_brands, 168);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.lay_item_car, 169);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.lay_item_car_variant, 170);
    // lay_item_categories (171) and lay_item_category (172) are different layouts with different
    // classes, LayItemCategoriesBinding and LayItemCategoryBinding. Their tags differ by one
    // letter, and equals tells them apart exactly.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.lay_item_categories, 171);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.lay_item_category, 172);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.lay_item_category_coupon, 173);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.lay_item_category_testimonials, 174);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.lay_item_category_video, 175);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.lay_item_city, 176);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.lay_item_compare_data, 177);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.lay_item_coupon, 178);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.lay_item_coupon_tags, 179);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.lay_item_document_vault, 180);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.lay_item_engine_oil, 181);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.lay_item_fas_tag_faq, 182);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.lay_item_fastag, 183);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.lay_item_fuel, 184);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.lay_item_gallery, 185);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.lay_item_garage, 186);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.lay_item_garage_city, 187);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.lay_item_host_other_benefits, 188);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.lay_item_issues, 189);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.lay_item_location, 190);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.lay_item_make, 191);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.lay_item_membership_benefits, 192);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.lay_item_membership_offer, 193);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.lay_item_my_subscription_services, 194);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.lay_item_next_service, 195);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.lay_item_order_list, 196);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.lay_item_order_tracking_current, 197);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.lay_item_order_tracking_furure, 198);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.lay_item_order_tracking_previous, 199);
    // 200 is the last number of group 3 ((200 - 1) / 50 = 3). Its case ends
    // getBindingForLayouts151To200.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.lay_item_payment_net_banking, 200);
    // lay_item_payment_net_banking_2 takes 201, which opens group 4, while its sibling
    // lay_item_payment_net_banking at 200 stays in group 3. The two related layouts are served by
    // different methods: 200 by 151To200 with LayItemPaymentNetBankingBinding, and 201 by 201To250
    // with RadioGroupBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.lay_item_payment_net_banking_2, 201);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.lay_item_payment_wallet, 202);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.lay_item_pitstop_promises, 203);
    // lay_item_popular_services_banner (204) and lay_popular_services_banner (255) are distinct
    // layouts. They fall in different groups and are built as LayItemPopularServicesBannerBinding
    // and ListLayoutBinding respectively.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.lay_item_popular_services_banner, 204);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.lay_item_refund, 205);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.lay_item_sasved_vehicle, 206);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.lay_item_search, 207);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.lay_item_search_make_model, 208);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.lay_item_search_service_category, 209);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.lay_item_serve_city, 210);
    // lay_item_servic_option_radio gets 211, and the tag literal in case 211 repeats this exact
    // spelling. The binding built for it is WalletOptionBinding, so a search by class name will
    // not lead back to this layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.lay_item_servic_option_radio, 211);
    // lay_item_service (212), lay_item_service_2 (213) and lay_item_service_two (221) are three
    // separate layouts. They map to LayItemServiceBinding, LayItemService2Binding and
    // LayItemServiceTwoBinding. 213 and 221 look alike but are different numbers, cases and
    // classes.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.lay_item_service, 212);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.lay_item_service_2, 213);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.lay_item_service_benefits, 214);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.lay_item_service_category, 215);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.lay_item_service_faq, 216);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.lay_item_service_issues, 217);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.lay_item_service_needed, 218);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.lay_item_service_option, 219);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.lay_item_service_review, 220);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.lay_item_service_two, 221);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.lay_item_subscription_details_services, 222);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.lay_item_subscription_faq, 223);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.lay_item_technician, 224);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.lay_item_technician_home, 225);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.lay_item_technician_temperature, 226);
    // lay_item_testimonial (227) and lay_item_testimonials (228) differ only by the trailing s.
    // Each has its own class and its own exact tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.lay_item_testimonial, 227);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.lay_item_testimonials, 228);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.lay_item_time_slot, 229);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.lay_item_tyre, 230);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.lay_item_vehicle, 231);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.lay_item_vehicle2, 232);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.lay_item_wallet, 233);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.lay_item_wallet_offer, 234);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.lay_item_what_is_included_view_one, 235);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.lay_item_what_is_included_view_two, 236);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.lay_item_whats_include, 237);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.lay_item_why_choose_garage, 238);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.lay_know_your_category, 239);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.lay_live_order, 240);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.lay_membership_content_two, 241);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.lay_membership_service_price, 242);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.lay_my_subscription, 243);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.lay_no_coupon, 244);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.lay_no_internet, 245);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.lay_no_location, 246);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.lay_no_service, 247);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.lay_non_member_price_section, 248);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.lay_order_detail_recent_activity_part, 249);
    // 250 is the last number of group 4 ((250 - 1) / 50 = 4). It is handled by the final case of
    // getBindingForLayouts201To250.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.lay_order_detail_refer, 250);
    // 251 opens group 5 ((251 - 1) / 50 = 5), the last group getDataBinder knows. It is served by
    // getBindingForLayouts251To274.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.lay_order_detail_summary_part, 251);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.lay_payment_details, 252);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.lay_pitstop_protect, 253);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.lay_pitstop_technicians, 254);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.lay_popular_services_banner, 255);
    // lay_progress_placeholder (256) and lay_progress_service_placeholder (257) are built as
    // ShimmerLoadingBinding and ShimmerPlaceholderBinding. These class names share no words with
    // the layout names, so the cases are the only record of the pairing.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.lay_progress_placeholder, 256);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.lay_progress_service_placeholder, 257);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.lay_rating_and_reviews, 258);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.lay_refund_details, 259);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.lay_service_price_section, 260);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.lay_service_ratings_rivew, 261);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.lay_social_platform_contents, 262);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.lay_technician_temperature, 263);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.lay_top_rated_service_item, 264);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.lay_vehicle, 265);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.lay_whats_new, 266);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.layout_blogs, 267);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.layout_cart_item, 268);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.layout_home_content, 269);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.layout_navigation, 270);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.layout_order_cancel, 271);
    // login_slider_one, login_slider_three and login_slider_two get 272, 273 and 274. The numbers
    // follow the order of the names as listed, not the words one, two, three, so 273 is the third
    // slider. Only 273 uses a differently named class, ShapeCardBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.login_slider_one, 272);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.login_slider_three, 273);
    // 274 is the highest number and matches the capacity of 274 given to both tables. By the
    // division, group 5 spans 251 to 300, but getBindingForLayouts251To274 has cases only up to
    // 274. A new entry 275 would reach that method and come back null unless a case is added
    // there. An entry of 301 or more would compute group 6, for which getDataBinder has no branch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenviro.pitstopcustomerapp.R.layout.login_slider_two, 274);
  }

  /**
   * Builds the binding for local numbers 51 to 100. getDataBinder has already checked that the
   * number is positive and the tag non-null before calling. Each case accepts only the exact tag
   * string of its own layout and otherwise throws IllegalArgumentException, so a view inflated
   * from one layout cannot be wrapped in another layout's class. The method returns null only when
   * given a number outside its cases.
   */
  public final ViewDataBinding getBindingForLayouts51To100(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // The tag literal sits on the left of equals. A tag that is not a String, for instance an
      // Integer, simply compares unequal and reaches the throw below instead of causing a
      // ClassCastException.
      case  51: {
        if ("layout/activity_razor_pay_0".equals(tag)) {
          return new ActivityRazorPayBinding(component, view);
        }
        // Reached on any tag mismatch for this layout. String concatenation calls the tag's
        // toString, or prints "null", so the message shows exactly what the view carried next to
        // the layout it was supposed to be.
        throw new IllegalArgumentException("The tag for activity_razor_pay is invalid. Received: " + tag);
      }
      case  52: {
        if ("layout/activity_refund_0".equals(tag)) {
          // ActivityRefundBinding is imported from com.zenviro.pitstopcustomerapp.databinding,
          // while most neighbouring classes come from the unnamed package. Moving the class to
          // another package means changing its import at the top of the file, not this case.
          return new ActivityRefundBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_refund is invalid. Received: " + tag);
      }
      case  53: {
        if ("layout/activity_reschedule_cancel_0".equals(tag)) {
          // Case 53 follows the common shape: the class name matches the layout name, the tag is
          // the layout path with "_0" appended, and the message names the layout without the path.
          return new ActivityRescheduleCancelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reschedule_cancel is invalid. Received: " + tag);
      }
      case  54: {
        if ("layout/activity_reward_share_0".equals(tag)) {
          // Like case 52, this class comes from the com.zenviro.pitstopcustomerapp.databinding
          // package rather than the unnamed one. Only the import distinguishes it here.
          return new ActivityRewardShareBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reward_share is invalid. Received: " + tag);
      }
      case  55: {
        if ("layout/activity_schedule_service_0".equals(tag)) {
          return new ActivityScheduleServiceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_schedule_service is invalid. Received: " + tag);
      }
      case  56: {
        if ("layout/activity_search_0".equals(tag)) {
          return new ActivitySearchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      case  57: {
        if ("layout/activity_search_garage_city_0".equals(tag)) {
          return new ActivitySearchGarageCityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_garage_city is invalid. Received: " + tag);
      }
      case  58: {
        if ("layout/activity_search_make_model_0".equals(tag)) {
          return new ActivitySearchMakeModelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_make_model is invalid. Received: " + tag);
      }
      case  59: {
        if ("layout/activity_select_bank_0".equals(tag)) {
          return new ActivitySelectBankBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_bank is invalid. Received: " + tag);
      }
      case  60: {
        if ("layout/activity_select_city_0".equals(tag)) {
          return new ActivitySelectCityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_city is invalid. Received: " + tag);
      }
      case  61: {
        if ("layout/activity_select_issues_0".equals(tag)) {
          // activity_select_issues is bound by FormLayoutBinding, a name that does not follow the
          // layout name. The link exists only in this case, so renaming either the layout or the
          // class means editing the tag literal, the message, the number in
          // INTERNAL_LAYOUT_ID_LOOKUP and the key in InnerLayoutIdLookup together.
          // FormLayoutBinding is also distinct from FormBinding, which case 11 uses.
          return new FormLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_issues is invalid. Received: " + tag);
      }
      case  62: {
        if ("layout/activity_select_variant_0".equals(tag)) {
          // ActivitySelectVariantBinding is one of the six classes here imported from the
          // com.zenviro.pitstopcustomerapp.databinding package.
          return new ActivitySelectVariantBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_variant is invalid. Received: " + tag);
      }
      case  63: {
        if ("layout/activity_select_vehicle_0".equals(tag)) {
          return new ActivitySelectVehicleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_vehicle is invalid. Received: " + tag);
      }
      case  64: {
        if ("layout/activity_select_vehicle2_0".equals(tag)) {
          // Case 64 must stay separate from case 63. The tags "layout/activity_select_vehicle_0"
          // and "layout/activity_select_vehicle2_0" share a prefix, but equals compares whole
          // strings, so a view from either layout only passes its own case.
          return new ActivitySelectVehicle2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_vehicle2 is invalid. Received: " + tag);
      }
      case  65: {
        if ("layout/activity_service_category_list_0".equals(tag)) {
          return new ActivityServiceCategoryListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_service_category_list is invalid. Received: " + tag);
      }
      case  66: {
        if ("layout/activity_service_description_0".equals(tag)) {
          return new ActivityServiceDescriptionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_service_description is invalid. Received: " + tag);
      }
      case  67: {
        if ("layout/activity_service_faq_0".equals(tag)) {
          return new ActivityServiceFaqBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_service_faq is invalid. Received: " + tag);
      }
      case  68: {
        if ("layout/activity_service_list_0".equals(tag)) {
          return new ActivityServiceListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_service_list is invalid. Received: " + tag);
      }
      case  69: {
        if ("layout/activity_service_review_0".equals(tag)) {
          return new ActivityServiceReviewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_service_review is invalid. Received: " + tag);
      }
      case  70: {
        if ("layout/activity_sign_up_0".equals(tag)) {
          return new ActivitySignUpBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sign_up is invalid. Received: " + tag);
      }
      case  71: {
        if ("layout/activity_slot_payment_0".equals(tag)) {
          return new ActivitySlotPaymentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_slot_payment is invalid. Received: " + tag);
      }
      case  72: {
        if ("layout/activity_splash_0".equals(tag)) {
          // activity_splash is built as SplashBinding. The throw below still names
          // activity_splash, because the messages always use the layout name, not the class name.
          return new SplashBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  73: {
        if ("layout/activity_subscription_payment_0".equals(tag)) {
          return new ActivitySubscriptionPaymentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_subscription_payment is invalid. Received: " + tag);
      }
      case  74: {
        if ("layout/activity_time_slot_0".equals(tag)) {
          // activity_time_slot is built as StatusLayoutBinding. A maintainer searching for a
          // time-slot binding class will not find one by name; this case is where the two are
          // joined.
          return new StatusLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_time_slot is invalid. Received: " + tag);
      }
      case  75: {
        if ("layout/activity_tyre_care_0".equals(tag)) {
          return new ActivityTyreCareBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tyre_care is invalid. Received: " + tag);
      }
      case  76: {
        if ("layout/activity_update_quotation_0".equals(tag)) {
          return new ActivityUpdateQuotationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_update_quotation is invalid. Received: " + tag);
      }
      case  77: {
        if ("layout/activity_vehicle_0".equals(tag)) {
          return new ActivityVehicleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vehicle is invalid. Received: " + tag);
      }
      case  78: {
        if ("layout/activity_verify_email_0".equals(tag)) {
          return new ActivityVerifyEmailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_verify_email is invalid. Received: " + tag);
      }
      case  79: {
        if ("layout/activity_video_play_0".equals(tag)) {
          return new ActivityVideoPlayBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_play is invalid. Received: " + tag);
      }
      case  80: {
        if ("layout/activity_web_view_0".equals(tag)) {
          // activity_web_view is built as WebPageLayoutBinding. The tag still follows the layout
          // file name, so the layout's file name, not the class name, decides which case accepts
          // the view.
          return new WebPageLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
      }
      case  81: {
        if ("layout/activity_welcome_0".equals(tag)) {
          // activity_welcome is built as WelcomeBinding, the class named after the screen rather
          // than with the Activity prefix that most cases in this method use.
          return new WelcomeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
      }
      case  82: {
        if ("layout/activity_zero_contact_service_detail_0".equals(tag)) {
          return new ActivityZeroContactServiceDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_zero_contact_service_detail is invalid. Received: " + tag);
      }
      case  83: {
        if ("layout/add_nick_name_fragment_0".equals(tag)) {
          return new AddNickNameFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for add_nick_name_fragment is invalid. Received: " + tag);
      }
      case  84: {
        if ("layout/app_bar_home_0".equals(tag)) {
          return new AppBarHomeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_bar_home is invalid. Received: " + tag);
      }
      case  85: {
        if ("layout/bottom_sheet_compare_chart_0".equals(tag)) {
          return new BottomSheetCompareChartBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_compare_chart is invalid. Received: " + tag);
      }
      case  86: {
        if ("layout/bottom_sheet_convenience_charges_0".equals(tag)) {
          return new BottomSheetConvenienceChargesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_convenience_charges is invalid. Received: " + tag);
      }
      case  87: {
        if ("layout/bottom_sheet_refund_details_0".equals(tag)) {
          return new BottomSheetRefundDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_refund_details is invalid. Received: " + tag);
      }
      case  88: {
        if ("layout/dialog_coupon_applied_0".equals(tag)) {
          return new DialogCouponAppliedBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_coupon_applied is invalid. Received: " + tag);
      }
      case  89: {
        if ("layout/fragment_bottom_sheet_change_service_option_0".equals(tag)) {
          // fragment_bottom_sheet_change_service_option is built as ListItemBinding. That class is
          // distinct from ListItemBindingImpl (case 95) and ListItemBinding2 (case 177), so the
          // three similar names must not be interchanged.
          return new ListItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bottom_sheet_change_service_option is invalid. Received: " + tag);
      }
      case  90: {
        if ("layout/fragment_bottom_sheet_service_option_0".equals(tag)) {
          // Case 90 is the sibling of case 89. Its layout name lacks "change_" and it uses a class
          // named after the layout, so an exact tag match keeps the two apart.
          return new FragmentBottomSheetServiceOptionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bottom_sheet_service_option is invalid. Received: " + tag);
      }
      case  91: {
        if ("layout/fragment_cost_breakup_0".equals(tag)) {
          // fragment_cost_breakup is built as RecyclerFrameBinding. This is the only place that
          // records the pairing.
          return new RecyclerFrameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cost_breakup is invalid. Received: " + tag);
      }
      case  92: {
        if ("layout/fragment_description_0".equals(tag)) {
          return new FragmentDescriptionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_description is invalid. Received: " + tag);
      }
      case  93: {
        if ("layout/fragment_enter_mobile_0".equals(tag)) {
          return new FragmentEnterMobileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_enter_mobile is invalid. Received: " + tag);
      }
      case  94: {
        if ("layout/fragment_enter_otp_0".equals(tag)) {
          return new FragmentEnterOtpBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_enter_otp is invalid. Received: " + tag);
      }
      case  95: {
        if ("layout/fragment_faq_0".equals(tag)) {
          // fragment_faq is built as ListItemBindingImpl. This is a separate class from
          // ListItemBinding, despite the shared prefix, and changing the constructor call here
          // would change which generated class every fragment_faq view receives.
          return new ListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_faq is invalid. Received: " + tag);
      }
      case  96: {
        if ("layout/fragment_payment_card_0".equals(tag)) {
          return new FragmentPaymentCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment_card is invalid. Received: " + tag);
      }
      case  97: {
        if ("layout/fragment_payment_net_banking_0".equals(tag)) {
          return new FragmentPaymentNetBankingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment_net_banking is invalid. Received: " + tag);
      }
      case  98: {
        if ("layout/fragment_payment_upi_0".equals(tag)) {
          return new FragmentPaymentUpiBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment_upi is invalid. Received: " + tag);
      }
      case  99: {
        if ("layout/fragment_payment_wallet_0".equals(tag)) {
          return new FragmentPaymentWalletBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment_wallet is invalid. Received: " + tag);
      }
      case  100: {
        if ("layout/fragment_refer_0".equals(tag)) {
          // Case 100 is the highest number this method handles. By the division in getDataBinder,
          // 100 still belongs to group 1, since (100 - 1) / 50 = 1.
          return new FragmentReferBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_refer is invalid. Received: " + tag);
      }
    }
    // Reached only when the number matches none of the cases above. getDataBinder sends only 51 to
    // 100 here, so this happens only if INTERNAL_LAYOUT_ID_LOOKUP holds a number in that range
    // with no case for it.
    return null;
  }

  /**
   * Builds the binding for local numbers 1 to 50, the range getDataBinder selects for group 0. The
   * contract matches the other range methods: an exact tag match constructs the class, any other
   * tag throws IllegalArgumentException, and an unlisted number returns null.
   */
  public final ViewDataBinding getBindingForLayouts1To50(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  1: {
        if ("layout/activity_about_us_0".equals(tag)) {
          // Number 1 is the lowest any layout receives. Worked trace: R.layout.activity_about_us,
          // then lookup gives 1, then group (1 - 1) / 50 = 0, then this method, then the tag check
          // against "layout/activity_about_us_0", then ActivityAboutUsBinding.
          return new ActivityAboutUsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
      }
      case  2: {
        if ("layout/activity_account_0".equals(tag)) {
          return new ActivityAccountBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account is invalid. Received: " + tag);
      }
      case  3: {
        if ("layout/activity_add_apartment_0".equals(tag)) {
          return new ActivityAddApartmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_apartment is invalid. Received: " + tag);
      }
      case  4: {
        if ("layout/activity_add_apartment_success_0".equals(tag)) {
          return new ActivityAddApartmentSuccessBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_apartment_success is invalid. Received: " + tag);
      }
      case  5: {
        if ("layout/activity_add_reg_number_0".equals(tag)) {
          return new ActivityAddRegNumberBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_reg_number is invalid. Received: " + tag);
      }
      case  6: {
        if ("layout/activity_add_vehicle_0".equals(tag)) {
          return new ActivityAddVehicleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_vehicle is invalid. Received: " + tag);
      }
      case  7: {
        if ("layout/activity_address_0".equals(tag)) {
          return new ActivityAddressBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_address is invalid. Received: " + tag);
      }
      case  8: {
        if ("layout/activity_apartment_address_0".equals(tag)) {
          return new ActivityApartmentAddressBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_apartment_address is invalid. Received: " + tag);
      }
      case  9: {
        if ("layout/activity_apartment_detail_0".equals(tag)) {
          return new ActivityApartmentDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_apartment_detail is invalid. Received: " + tag);
      }
      case  10: {
        if ("layout/activity_apartment_home_0".equals(tag)) {
          return new ActivityApartmentHomeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_apartment_home is invalid. Received: " + tag);
      }
      case  11: {
        if ("layout/activity_apartment_list_0".equals(tag)) {
          // activity_apartment_list is built as FormBinding, not as FormLayoutBinding, which case
          // 61 uses for activity_select_issues. The similar class names belong to different
          // layouts.
          return new FormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_apartment_list is invalid. Received: " + tag);
      }
      case  12: {
        if ("layout/activity_apartment_service_detail_0".equals(tag)) {
          // activity_apartment_service_detail is built as ActivityLayoutBinding.
          // ActivityLayoutBinding2, used by case 48, is a different class for a different layout.
          return new ActivityLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_apartment_service_detail is invalid. Received: " + tag);
      }
      case  13: {
        if ("layout/activity_apartments_0".equals(tag)) {
          return new ActivityApartmentsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_apartments is invalid. Received: " + tag);
      }
      case  14: {
        if ("layout/activity_app_feedback_0".equals(tag)) {
          // activity_app_feedback is built as CardLayoutBinding. CardLayoutBinding2 (case 266),
          // CardLayoutBinding3 (case 230) and CardLayoutBindingImpl (case 165) are four distinct
          // classes for four distinct layouts.
          return new CardLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_app_feedback is invalid. Received: " + tag);
      }
      case  15: {
        if ("layout/activity_bank_offe_0".equals(tag)) {
          // ActivityBankOffeBinding comes from the com.zenviro.pitstopcustomerapp.databinding
          // package. The tag keeps the spelling activity_bank_offe, and equals requires it
          // exactly.
          return new ActivityBankOffeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bank_offe is invalid. Received: " + tag);
      }
      case  16: {
        if ("layout/activity_cart_0".equals(tag)) {
          // activity_cart is built as CartActivityBinding. The words are in the opposite order
          // from the layout name, so a search for ActivityCartBinding will not find it.
          return new CartActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cart is invalid. Received: " + tag);
      }
      case  17: {
        if ("layout/activity_category_list_0".equals(tag)) {
          return new ActivityCategoryListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_category_list is invalid. Received: " + tag);
      }
      case  18: {
        if ("layout/activity_change_vehicle_option_0".equals(tag)) {
          return new ActivityChangeVehicleOptionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_vehicle_option is invalid. Received: " + tag);
      }
      case  19: {
        if ("layout/activity_chat_0".equals(tag)) {
          return new ActivityChatBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " + tag);
      }
      case  20: {
        if ("layout/activity_city_garage_0".equals(tag)) {
          return new ActivityCityGarageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_city_garage is invalid. Received: " + tag);
      }
      case  21: {
        if ("layout/activity_claim_product_0".equals(tag)) {
          return new ActivityClaimProductBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_claim_product is invalid. Received: " + tag);
      }
      case  22: {
        if ("layout/activity_coupon_0".equals(tag)) {
          return new ActivityCouponBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_coupon is invalid. Received: " + tag);
      }
      case  23: {
        if ("layout/activity_coupon_payment_0".equals(tag)) {
          return new ActivityCouponPaymentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_coupon_payment is invalid. Received: " + tag);
      }
      case  24: {
        if ("layout/activity_dashboard_0".equals(tag)) {
          // Case 24 shows the usual pattern: the class name is the layout name in camel case with
          // Binding appended, and the tag is "layout/" plus the layout name plus "_0".
          return new ActivityDashboardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dashboard is invalid. Received: " + tag);
      }
      case  25: {
        if ("layout/activity_denting_painting_0".equals(tag)) {
          return new ActivityDentingPaintingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_denting_painting is invalid. Received: " + tag);
      }
      case  26: {
        if ("layout/activity_document_vault_0".equals(tag)) {
          return new ActivityDocumentVaultBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_document_vault is invalid. Received: " + tag);
      }
      case  27: {
        if ("layout/activity_document_vault_detail_0".equals(tag)) {
          return new ActivityDocumentVaultDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_document_vault_detail is invalid. Received: " + tag);
      }
      case  28: {
        if ("layout/activity_edit_vehicle_0".equals(tag)) {
          return new ActivityEditVehicleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_vehicle is invalid. Received: " + tag);
      }
      case  29: {
        if ("layout/activity_fastag_0".equals(tag)) {
          return new ActivityFastagBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fastag is invalid. Received: " + tag);
      }
      case  30: {
        if ("layout/activity_garage_0".equals(tag)) {
          return new ActivityGarageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_garage is invalid. Received: " + tag);
      }
      case  31: {
        if ("layout/activity_help_0".equals(tag)) {
          return new ActivityHelpBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_help is invalid. Received: " + tag);
      }
      case  32: {
        if ("layout/activity_insurance_claim_0".equals(tag)) {
          return new ActivityInsuranceClaimBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_insurance_claim is invalid. Received: " + tag);
      }
      case  33: {
        if ("layout/activity_invoice_detail_0".equals(tag)) {
          return new ActivityInvoiceDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_invoice_detail is invalid. Received: " + tag);
      }
      case  34: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  35: {
        if ("layout/activity_master_technician_0".equals(tag)) {
          return new ActivityMasterTechnicianBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_master_technician is invalid. Received: " + tag);
      }
      case  36: {
        if ("layout/activity_membership_0".equals(tag)) {
          return new ActivityMembershipBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_membership is invalid. Received: " + tag);
      }
      case  37: {
        if ("layout/activity_my_membership_0".equals(tag)) {
          return new ActivityMyMembershipBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_membership is invalid. Received: " + tag);
      }
      case  38: {
        if ("layout/activity_new_home_0".equals(tag)) {
          return new ActivityNewHomeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_home is invalid. Received: " + tag);
      }
      case  39: {
        if ("layout/activity_new_payment_0".equals(tag)) {
          return new ActivityNewPaymentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_payment is invalid. Received: " + tag);
      }
      case  40: {
        if ("layout/activity_new_service_detail_0".equals(tag)) {
          return new ActivityNewServiceDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_service_detail is invalid. Received: " + tag);
      }
      case  41: {
        if ("layout/activity_offer_landing_0".equals(tag)) {
          return new ActivityOfferLandingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_offer_landing is invalid. Received: " + tag);
      }
      case  42: {
        if ("layout/activity_order_confirmation_0".equals(tag)) {
          return new ActivityOrderConfirmationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_confirmation is invalid. Received: " + tag);
      }
      case  43: {
        if ("layout/activity_order_confirmed_0".equals(tag)) {
          // activity_order_confirmed is built as VehicleDetailBinding2. VehicleDetailBinding, used
          // by case 144, belongs to lay_content_service_details, so the suffix 2 is what separates
          // the two.
          return new VehicleDetailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_confirmed is invalid. Received: " + tag);
      }
      case  44: {
        if ("layout/activity_order_detail_0".equals(tag)) {
          return new ActivityOrderDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_detail is invalid. Received: " + tag);
      }
      case  45: {
        if ("layout/activity_order_insight_detail_0".equals(tag)) {
          return new ActivityOrderInsightDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_insight_detail is invalid. Received: " + tag);
      }
      case  46: {
        if ("layout/activity_order_reports_0".equals(tag)) {
          // ActivityOrderReportsBinding is imported from the
          // com.zenviro.pitstopcustomerapp.databinding package.
          return new ActivityOrderReportsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_reports is invalid. Received: " + tag);
      }
      case  47: {
        if ("layout/activity_order_timeline_0".equals(tag)) {
          // ActivityOrderTimelineBinding, like case 46, comes from the
          // com.zenviro.pitstopcustomerapp.databinding package.
          return new ActivityOrderTimelineBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_timeline is invalid. Received: " + tag);
      }
      case  48: {
        if ("layout/activity_payment_success_faliure_0".equals(tag)) {
          // activity_payment_success_faliure is built as ActivityLayoutBinding2. The tag literal
          // repeats the layout name's exact spelling, so changing it in only one of the tag, the
          // lookup key or the layout file makes every such view throw here.
          return new ActivityLayoutBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_payment_success_faliure is invalid. Received: " + tag);
      }
      case  49: {
        if ("layout/activity_pick_location_0".equals(tag)) {
          // activity_pick_location is built as LocationMapBinding. Case 50 below ends the range;
          // number 51 goes to the next method.
          return new LocationMapBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pick_location is invalid. Received: " + tag);
      }
      case  50: {
        if ("layout/activity_pre_payment_0".equals(tag)) {
          return new ActivityPrePaymentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pre_payment is invalid. Received: " + tag);
      }
    }
    // Reached only if this method gets a number in 1 to 50 that has no case above. getDataBinder
    // never sends it numbers outside that range.
    return null;
  }

  /**
   * Reports the other mappers this one relies on: a single base-adapters mapper from the androidx
   * data binding library. Layout ids and binding ids that this class does not know then have
   * another mapper to be resolved against.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Initial capacity 1 matches the single add below, so the list does not resize.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new mapper instance and a new list are created on each call. A caller that changes the
    // returned list does not affect what later calls return.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for local numbers 251 to 274, the 24 layouts of group 5. Group 5 spans 251
   * to 300 by the division, so a number above 274 added to INTERNAL_LAYOUT_ID_LOOKUP would land
   * here and get null until a case is added.
   */
  public final ViewDataBinding getBindingForLayouts251To274(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  251: {
        if ("layout/lay_order_detail_summary_part_0".equals(tag)) {
          // Case 251 is the first number of group 5, since (251 - 1) / 50 = 5.
          return new LayOrderDetailSummaryPartBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lay_order_detail_summary_part is invalid. Received: " + tag);
      }
      case  252: {
        if ("layout/lay_payment_details_0".equals(tag)) {
          return new LayPaymentDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lay_payment_details is invalid. Received: " + tag);
      }
      case  253: {
        if ("layout/lay_pitstop_protect_0".equals(tag)) {
          return new LayPitstopProtectBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lay_pitstop_protect is invalid. Received: " + tag);
      }
      case  254: {
        if ("layout/lay_pitstop_technicians_0".equals(tag)) {
          return new LayPitstopTechniciansBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lay_pitstop_technicians is invalid. Received: " + tag);
      }
      case  255: {
        if ("layout/lay_popular_services_banner_0".equals(tag)) {
          // lay_popular_services_banner is built as ListLayoutBinding, unlike
          // lay_item_popular_services_banner (case 204), which uses
          // LayItemPopularServicesBannerBinding.
          return new ListLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lay_popular_services_banner is invalid. Received: " + tag);
      }
      case  256: {
        if ("layout/lay_progress_placeholder_0".equals(tag)) {
          // lay_progress_placeholder is built as ShimmerLoadingBinding. Case 257 uses the
          // different class ShimmerPlaceholderBinding for lay_progress_service_placeholder.
          return new ShimmerLoadingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lay_progress_placeholder is invalid. Received: " + tag);
      }
      case  257: {
        if ("layout/lay_progress_service_placeholder_0".equals(tag)) {
          // lay_progress_service_placeholder is built as ShimmerPlaceholderBinding, which shares
          // no words with the layout name.
          return new ShimmerPlaceholderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lay_progress_service_placeholder is invalid. Received: " + tag);
      }
      case  258: {
        if ("layout/lay_rating_and_reviews_0".equals(tag)) {
          return new LayRatingAndReviewsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lay_rating_and_reviews is invalid. Received: " + tag);
      }
      case  259: {
        if ("layout/lay_refund_details_0".equals(tag)) {
          return new LayRefundDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lay_refund_details is invalid. Received: " + tag);
      }
      case  260: {
        if ("layout/lay_service_price_section_0".equals(tag)) {
          return new LayServicePriceSectionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lay_service_price_section is invalid. Received: " + tag);
      }
      case  261: {
        if ("layout/lay_service_ratings_rivew_0".equals(tag)) {
          // The tag spells the layout name lay_service_ratings_rivew, matching both the class name
          // and the lookup key, so all three use this one spelling.
          return new LayServiceRatingsRivewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lay_service_ratings_rivew is invalid. Received: " + tag);
      }
      case  262: {
        if ("layout/lay_social_platform_contents_0".equals(tag)) {
          return new LaySocialPlatformContentsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lay_social_platform_contents is invalid. Received: " + tag);
      }
      case  263: {
        if ("layout/lay_technician_temperature_0".equals(tag)) {
          return new LayTechnicianTemperatureBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lay_technician_temperature is invalid. Received: " + tag);
      }
      case  264: {
        if ("layout/lay_top_rated_service_item_0".equals(tag)) {
          return new LayTopRatedServiceItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lay_top_rated_service_item is invalid. Received: " + tag);
      }
      case  265: {
        if ("layout/lay_vehicle_0".equals(tag)) {
          return new LayVehicleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lay_vehicle is invalid. Received: " + tag);
      }
      case  266: {
        if ("layout/lay_whats_new_0".equals(tag)) {
          // lay_whats_new is built as CardLayoutBinding2. This is one of four CardLayout classes
          // in this file, each tied to a different layout.
          return new CardLayoutBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for lay_whats_new is invalid. Received: " + tag);
      }
      case  267: {
        if ("layout/layout_blogs_0".equals(tag)) {
          return new LayoutBlogsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_blogs is invalid. Received: " + tag);
      }
      case  268: {
        if ("layout/layout_cart_item_0".equals(tag)) {
          return new LayoutCartItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cart_item is invalid. Received: " + tag);
      }
      case  269: {
        if ("layout/layout_home_content_0".equals(tag)) {
          return new LayoutHomeContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_content is invalid. Received: " + tag);
      }
      case  270: {
        if ("layout/layout_navigation_0".equals(tag)) {
          return new LayoutNavigationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_navigation is invalid. Received: " + tag);
      }
      case  271: {
        if ("layout/layout_order_cancel_0".equals(tag)) {
          return new LayoutOrderCancelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_order_cancel is invalid. Received: " + tag);
      }
      case  272: {
        if ("layout/login_slider_one_0".equals(tag)) {
          // login_slider_one at 272 uses a class named after its layout, as does login_slider_two
          // at 274.
          return new LoginSliderOneBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for login_slider_one is invalid. Received: " + tag);
      }
      case  273: {
        if ("layout/login_slider_three_0".equals(tag)) {
          // login_slider_three is number 273, between one and two, and is built as
          // ShapeCardBinding. This is the only slider whose class name does not follow its layout.
          return new ShapeCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for login_slider_three is invalid. Received: " + tag);
      }
      case  274: {
        if ("layout/login_slider_two_0".equals(tag)) {
          // Case 274 is the highest case in the whole mapper. A layout given a higher number needs
          // a case either here, up to 300, or in a new group method with a matching branch in
          // getDataBinder.
          return new LoginSliderTwoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for login_slider_two is invalid. Received: " + tag);
      }
    }
    // Reached only for numbers in group 5 that are above 274 or otherwise missing a case. This
    // null passes straight back out of getDataBinder.
    return null;
  }

  /**
   * Builds the binding for local numbers 101 to 150 (group 2). As in the other range methods, the
   * caller has already checked the tag for null, and each case still rejects a tag of the wrong
   * layout.
   */
  public final ViewDataBinding getBindingForLayouts101To150(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  101: {
        if ("layout/fragment_select_fuel_0".equals(tag)) {
          return new FragmentSelectFuelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_fuel is invalid. Received: " + tag);
      }
      case  102: {
        if ("layout/fragment_select_make_0".equals(tag)) {
          return new FragmentSelectMakeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_make is invalid. Received: " + tag);
      }
      case  103: {
        if ("layout/fragment_select_model_0".equals(tag)) {
          return new FragmentSelectModelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_model is invalid. Received: " + tag);
      }
      case  104: {
        if ("layout/fragment_subscription_faq_0".equals(tag)) {
          return new FragmentSubscriptionFaqBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_subscription_faq is invalid. Received: " + tag);
      }
      case  105: {
        if ("layout/fragment_vehicle_list_0".equals(tag)) {
          return new FragmentVehicleListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vehicle_list is invalid. Received: " + tag);
      }
      case  106: {
        if ("layout/fragment_wallet_0".equals(tag)) {
          // fragment_wallet is built as WalletCreditsBinding. This is the only place that connects
          // the two names.
          return new WalletCreditsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wallet is invalid. Received: " + tag);
      }
      case  107: {
        if ("layout/fragment_whats_include_0".equals(tag)) {
          return new FragmentWhatsIncludeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_whats_include is invalid. Received: " + tag);
      }
      case  108: {
        if ("layout/fragment_whats_include_botton_sheet_0".equals(tag)) {
          // The tag uses the spelling fragment_whats_include_botton_sheet, while the class is
          // FragmentWhatsIncludeBottomSheetBinding. The tag has to follow the layout file name,
          // not the class name.
          return new FragmentWhatsIncludeBottomSheetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_whats_include_botton_sheet is invalid. Received: " + tag);
      }
      case  109: {
        if ("layout/fragment_when_is_it_needed_0".equals(tag)) {
          return new FragmentWhenIsItNeededBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_when_is_it_needed is invalid. Received: " + tag);
      }
      case  110: {
        if ("layout/item_lay_invoice_quote_0".equals(tag)) {
          // item_lay_invoice_quote starts with item_ rather than lay_item_. The tag follows the
          // file name exactly, so it reads "layout/item_lay_invoice_quote_0".
          return new ItemLayInvoiceQuoteBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_lay_invoice_quote is invalid. Received: " + tag);
      }
      case  111: {
        if ("layout/lay_advisor_0".equals(tag)) {
          return new LayAdvisorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lay_advisor is invalid. Received: " + tag);
      }
      case  112: {
        if ("layout/lay_apartment_how_it_works_0".equals(tag)) {
          return new LayApartmentHowItWorksBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lay_apartment_how_it_works is invalid. Received: " + tag);
      }
      case  113: {
        if ("layout/lay_apartment_price_section_0".equals(tag)) {
          return new LayApartmentPriceSectionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lay_apartment_price_section is invalid. Received: " + tag);
      }
      case  114: {
        if ("layout/lay_apartment_side_nav_0".equals(tag)) {
          return new LayApartmentSideNavBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lay_apartment_side_nav is invalid. Received: " + tag);
      }
      case  115: {
        if ("layout/lay_app_update_available_0".equals(tag)) {
          return new LayAppUpdateAvailableBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lay_app_update_available is invalid. Received: " + tag);
      }
      case  116: {
        if ("layout/lay_body_repair_nippon_0".equals(tag)) {
          return new LayBodyRepairNipponBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lay_body_repair_nippon is invalid. Received: " + tag);
      }
      case  117: {
        if ("layout/lay_bottom_navigation_view_0".equals(tag)) {
          return new LayBottomNavigationViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lay_bottom_navigation_view is invalid. Received: " + tag);
      }
      case  118: {
        if ("layout/lay_bottom_sheet_category_list_0".equals(tag)) {
          return new LayBottomSheetCategoryListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lay_bottom_sheet_category_list is invalid. Received: " + tag);
      }
      case  119: {
        if ("layout/lay_bottom_sheet_coupon_details_0".equals(tag)) {
          return new LayBottomSheetCouponDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lay_bottom_sheet_coupon_details is invalid. Received: " + tag);
      }
      case  120: {
        if ("layout/lay_bottom_sheet_engine_oil_0".equals(tag)) {
          return new LayBottomSheetEngineOilBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lay_bottom_sheet_engine_oil is invalid. Received: " + tag);
      }
      case  121: {
        if ("layout/lay_bottom_sheet_map_data_0".equals(tag)) {
          return new LayBottomSheetMapDataBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lay_bottom_sheet_map_data is invalid. Received: " + tag);
      }
      case  122: {
        if ("layout/lay_bottom_sheet_membership_add_to_cart_0".equals(tag)) {
          return new LayBottomSheetMembershipAddToCartBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lay_bottom_sheet_membership_add_to_cart is invalid. Received: " + tag);
      }
      case  123: {
        if ("layout/lay_bottom_sheet_membership_added_cart_0".equals(tag)) {
          return new LayBottomSheetMembershipAddedCartBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lay_bottom_sheet_membership_added_cart is invalid. Received: " + tag);
      }
      case  124: {
        if ("layout/lay_bottom_sheet_membership_purchase_history_0".equals(tag)) {
          // lay_bottom_sheet_membership_purchase_history is built as FooterInfoBinding. Renaming
          // the layout requires changing the tag literal and message here as well as both lookup
          // tables.
          return new FooterInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lay_bottom_sheet_membership_purchase_history is invalid. Received: " + tag);
      }
      case  125: {
        if ("layout/lay_bottom_sheet_other_coupon_0".equals(tag)) {
          return new LayBottomSheetOtherCouponBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lay_bottom_sheet_other_coupon is invalid. Received: " + tag);
      }
      case  126: {
        if ("layout/lay_bottom_sheet_promotion_service_0".equals(tag)) {
          return new LayBottomSheetPromotionServiceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lay_bottom_sheet_promotion_service is invalid. Received: " + tag);
      }
      case  127: {
        if ("layout/lay_bottom_sheet_select_dootstep_slot_0".equals(tag)) {
          // The layout, tag and class all use the spelling dootstep, so they agree with each
          // other. Changing one spelling alone makes equals fail and this case throw.
          return new LayBottomSheetSelectDootstepSlotBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lay_bottom_sheet_select_dootstep_slot is invalid. Received: " + tag);
      }
      case  128: {
        if ("layout/lay_bottom_sheet_select_pick_up_slot_0".equals(tag)) {
          return new LayBottomSheetSelectPickUpSlotBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lay_bottom_sheet_select_pick_up_slot is invalid. Received: " + tag);
      }
      case  129: {
        if ("layout/lay_bottom_sheet_technician_driver_details_0".equals(tag)) {
          return new LayBottomSheetTechnicianDriverDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lay_bottom_sheet_technician_driver_details is invalid. Received: " + tag);
      }
      case  130: {
        if ("layout/lay_bottom_sheet_what_is_included_0".equals(tag)) {
          return new LayBottomSheetWhatIsIncludedBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lay_bottom_sheet_what_is_included is invalid. Received: " + tag);
      }
      case  131: {
        if ("layout/lay_brands_we_work_with_0".equals(tag)) {
          // lay_brands_we_work_with is built as RatingReviewsBinding, despite the class name
          // suggesting ratings. lay_rating_and_reviews (case 258) has its own class.
          return new RatingReviewsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lay_brands_we_work_with is invalid. Received: " + tag);
      }
      case  132: {
        if ("layout/lay_cancellation_reschedule_policy_0".equals(tag)) {
          return new LayCancellationReschedulePolicyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lay_cancellation_reschedule_policy is invalid. Received: " + tag);
      }
      case  133: {
        if ("layout/lay_cart_coupon_0".equals(tag)) {
          return new LayCartCouponBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lay_cart_coupon is invalid. Received: " + tag);
      }
      case  134: {
        if ("layout/lay_cart_membership_0".equals(tag)) {
          return new LayCartMembershipBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lay_cart_membership is invalid. Received: " + tag);
      }
      case  135: {
        if ("layout/lay_cart_price_details_0".equals(tag)) {
          return new LayCartPriceDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lay_cart_price_details is invalid. Received: " + tag);
      }
      case  136: {
        if ("layout/lay_category_blogs_0".equals(tag)) {
          return new LayCategoryBlogsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lay_category_blogs is invalid. Received: " + tag);
      }
      case  137: {
        if ("layout/lay_category_content_0".equals(tag)) {
          // lay_category_content is built as KnowYourCategoryBinding. Case 239,
          // lay_know_your_category, builds LayKnowYourCategoryBinding, so the Lay prefix is what
          // separates the two classes.
          return new KnowYourCategoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lay_category_content is invalid. Received: " + tag);
      }
      case  138: {
        if ("layout/lay_category_faqs_0".equals(tag)) {
          return new LayCategoryFaqsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lay_category_faqs is invalid. Received: " + tag);
      }
      case  139: {
        if ("layout/lay_category_pitstop_promise_0".equals(tag)) {
          return new LayCategoryPitstopPromiseBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lay_category_pitstop_promise is invalid. Received: " + tag);
      }
      case  140: {
        if ("layout/lay_category_service_view_0".equals(tag)) {
          return new LayCategoryServiceViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lay_category_service_view is invalid. Received: " + tag);
      }
      case  141: {
        if ("layout/lay_category_testimonials_0".equals(tag)) {
          return new LayCategoryTestimonialsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lay_category_testimonials is invalid. Received: " + tag);
      }
      case  142: {
        if ("layout/lay_category_videos_0".equals(tag)) {
          return new LayCategoryVideosBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lay_category_videos is invalid. Received: " + tag);
      }
      case  143: {
        if ("layout/lay_confirm_service_item_0".equals(tag)) {
          return new LayConfirmServiceItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lay_confirm_service_item is invalid. Received: " + tag);
      }
      case  144: {
        if ("layout/lay_content_service_details_0".equals(tag)) {
          // lay_content_service_details is built as VehicleDetailBinding. This is distinct from
          // VehicleDetailBinding2, used for activity_order_confirmed in case 43.
          return new VehicleDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lay_content_service_details is invalid. Received: " + tag);
      }
      case  145: {
        if ("layout/lay_content_sign_up_0".equals(tag)) {
          return new LayContentSignUpBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lay_content_sign_up is invalid. Received: " + tag);
      }
      case  146: {
        if ("layout/lay_customer_testimonials_0".equals(tag)) {
          return new LayCustomerTestimonialsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lay_customer_testimonials is invalid. Received: " + tag);
      }
      case  147: {
        if ("layout/lay_date_radio_0".equals(tag)) {
          return new LayDateRadioBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lay_date_radio is invalid. Received: " + tag);
      }
      case  148: {
        if ("layout/lay_delight_onbaording_0".equals(tag)) {
          // The tag, message and class all use the spelling onbaording. The binding is found only
          // when the view's tag carries this exact string.
          return new LayDelightOnbaordingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lay_delight_onbaording is invalid. Received: " + tag);
      }
      case  149: {
        if ("layout/lay_denting_painting_service_item_list_0".equals(tag)) {
          return new LayDentingPaintingServiceItemListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lay_denting_painting_service_item_list is invalid. Received: " + tag);
      }
      case  150: {
        if ("layout/lay_denting_painting_services_fragment_0".equals(tag)) {
          // Case 150 is the last of group 2. Number 151, lay_empty_cart, is served by
          // getBindingForLayouts151To200.
          return new LayDentingPaintingServicesFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lay_denting_painting_services_fragment is invalid. Received: " + tag);
      }
    }
    // Reached only for a number in 101 to 150 without a case above. With the current table every
    // number in that range has a case.
    return null;
  }

  /**
   * Builds the binding for local numbers 201 to 250 (group 4). It is the same shape as the other
   * range methods: exact tag match builds the class, mismatch throws, and an unlisted number
   * returns null.
   */
  public final ViewDataBinding getBindingForLayouts201To250(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  201: {
        if ("layout/lay_item_payment_net_banking_2_0".equals(tag)) {
          // lay_item_payment_net_banking_2 is built as RadioGroupBinding, while
          // lay_item_payment_net_banking (case 200) uses LayItemPaymentNetBankingBinding in the
          // previous range method. The _2 in the tag is what routes a view to this class.
          return new RadioGroupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lay_item_payment_net_banking_2 is invalid. Received: " + tag);
      }
      case  202: {
        if ("layout/lay_item_payment_wallet_0".equals(tag)) {
          return new LayItemPaymentWalletBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lay_item_payment_wallet is invalid. Received: " + tag);
      }
      case  203: {
        if ("layout/lay_item_pitstop_promises_0".equals(tag)) {
          return new LayItemPitstopPromisesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lay_item_pitstop_promises is invalid. Received: " + tag);
      }
      case  204: {
        if ("layout/lay_item_popular_services_banner_0".equals(tag)) {
          return new LayItemPopularServicesBannerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lay_item_popular_services_banner is invalid. Received: " + tag);
      }
      case  205: {
        if ("layout/lay_item_refund_0".equals(tag)) {
          return new LayItemRefundBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lay_item_refund is invalid. Received: " + tag);
      }
      case  206: {
        if ("layout/lay_item_sasved_vehicle_0".equals(tag)) {
          // The tag, class and lookup key all use the spelling sasved. Renaming the layout file
          // would need all of them changed together.
          return new LayItemSasvedVehicleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lay_item_sasved_vehicle is invalid. Received: " + tag);
      }
      case  207: {
        if ("layout/lay_item_search_0".equals(tag)) {
          return new LayItemSearchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lay_item_search is invalid. Received: " + tag);
      }
      case  208: {
        if ("layout/lay_item_search_make_model_0".equals(tag)) {
          return new LayItemSearchMakeModelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lay_item_search_make_model is invalid. Received: " + tag);
      }
      case  209: {
        if ("layout/lay_item_search_service_category_0".equals(tag)) {
          return new LayItemSearchServiceCategoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lay_item_search_service_category is invalid. Received: " + tag);
      }
      case  210: {
        if ("layout/lay_item_serve_city_0".equals(tag)) {
          return new LayItemServeCityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lay_item_serve_city is invalid. Received: " + tag);
      }
      case  211: {
        if ("layout/lay_item_servic_option_radio_0".equals(tag)) {
          // lay_item_servic_option_radio is built as WalletOptionBinding. Neither name points to
          // the other, so this case is the only link.
          return new WalletOptionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lay_item_servic_option_radio is invalid. Received: " + tag);
      }
      case  212: {
        if ("layout/lay_item_service_0".equals(tag)) {
          return new LayItemServiceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lay_item_service is invalid. Received: " + tag);
      }
      case  213: {
        if ("layout/lay_item_service_2_0".equals(tag)) {
          // lay_item_service_2 (213) is distinct from lay_item_service_two (221). They are built
          // as LayItemService2Binding and LayItemServiceTwoBinding, and their tags must not be
          // swapped.
          return new LayItemService2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for lay_item_service_2 is invalid. Received: " + tag);
      }
      case  214: {
        if ("layout/lay_item_service_benefits_0".equals(tag)) {
          return new LayItemServiceBenefitsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lay_item_service_benefits is invalid. Received: " + tag);
      }
      case  215: {
        if ("layout/lay_item_service_category_0".equals(tag)) {
          return new LayItemServiceCategoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lay_item_service_category is invalid. Received: " + tag);
      }
      case  216: {
        if ("layout/lay_item_service_faq_0".equals(tag)) {
          return new LayItemServiceFaqBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lay_item_service_faq is invalid. Received: " + tag);
      }
      case  217: {
        if ("layout/lay_item_service_issues_0".equals(tag)) {
          return new LayItemServiceIssuesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lay_item_service_issues is invalid. Received: " + tag);
      }
      case  218: {
        if ("layout/lay_item_service_needed_0".equals(tag)) {
          return new LayItemServiceNeededBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lay_item_service_needed is invalid. Received: " + tag);
      }
      case  219: {
        if ("layout/lay_item_service_option_0".equals(tag)) {
          return new LayItemServiceOptionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lay_item_service_option is invalid. Received: " + tag);
      }
      case  220: {
        if ("layout/lay_item_service_review_0".equals(tag)) {
          return new LayItemServiceReviewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lay_item_service_review is invalid. Received: " + tag);
      }
      case  221: {
        if ("layout/lay_item_service_two_0".equals(tag)) {
          // lay_item_service_two at 221 is the word-spelled sibling of case 213 and has its own
          // class.
          return new LayItemServiceTwoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lay_item_service_two is invalid. Received: " + tag);
      }
      case  222: {
        if ("layout/lay_item_subscription_details_services_0".equals(tag)) {
          return new LayItemSubscriptionDetailsServicesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lay_item_subscription_details_services is invalid. Received: " + tag);
      }
      case  223: {
        if ("layout/lay_item_subscription_faq_0".equals(tag)) {
          return new LayItemSubscriptionFaqBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lay_item_subscription_faq is invalid. Received: " + tag);
      }
      case  224: {
        if ("layout/lay_item_technician_0".equals(tag)) {
          // lay_item_technician is built as ItemRideCardBinding. The neighbouring technician
          // layouts at 225 and 226 use classes named after their layouts.
          return new ItemRideCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lay_item_technician is invalid. Received: " + tag);
      }
      case  225: {
        if ("layout/lay_item_technician_home_0".equals(tag)) {
          return new LayItemTechnicianHomeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lay_item_technician_home is invalid. Received: " + tag);
      }
      case  226: {
        if ("layout/lay_item_technician_temperature_0".equals(tag)) {
          return new LayItemTechnicianTemperatureBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lay_item_technician_temperature is invalid. Received: " + tag);
      }
      case  227: {
        if ("layout/lay_item_testimonial_0".equals(tag)) {
          // lay_item_testimonial (227) and lay_item_testimonials (228) are separate cases with
          // separate classes. The trailing s in the tag decides which case accepts a view.
          return new LayItemTestimonialBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lay_item_testimonial is invalid. Received: " + tag);
      }
      case  228: {
        if ("layout/lay_item_testimonials_0".equals(tag)) {
          return new LayItemTestimonialsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lay_item_testimonials is invalid. Received: " + tag);
      }
      case  229: {
        if ("layout/lay_item_time_slot_0".equals(tag)) {
          return new LayItemTimeSlotBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lay_item_time_slot is invalid. Received: " + tag);
      }
      case  230: {
        if ("layout/lay_item_tyre_0".equals(tag)) {
          // lay_item_tyre is built as CardLayoutBinding3, one of the four CardLayout-named classes
          // in this mapper.
          return new CardLayoutBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for lay_item_tyre is invalid. Received: " + tag);
      }
      case  231: {
        if ("layout/lay_item_vehicle_0".equals(tag)) {
          return new LayItemVehicleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lay_item_vehicle is invalid. Received: " + tag);
      }
      case  232: {
        if ("layout/lay_item_vehicle2_0".equals(tag)) {
          return new LayItemVehicle2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for lay_item_vehicle2 is invalid. Received: " + tag);
      }
      case  233: {
        if ("layout/lay_item_wallet_0".equals(tag)) {
          return new LayItemWalletBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lay_item_wallet is invalid. Received: " + tag);
      }
      case  234: {
        if ("layout/lay_item_wallet_offer_0".equals(tag)) {
          return new LayItemWalletOfferBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lay_item_wallet_offer is invalid. Received: " + tag);
      }
      case  235: {
        if ("layout/lay_item_what_is_included_view_one_0".equals(tag)) {
          return new LayItemWhatIsIncludedViewOneBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lay_item_what_is_included_view_one is invalid. Received: " + tag);
      }
      case  236: {
        if ("layout/lay_item_what_is_included_view_two_0".equals(tag)) {
          return new LayItemWhatIsIncludedViewTwoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lay_item_what_is_included_view_two is invalid. Received: " + tag);
      }
      case  237: {
        if ("layout/lay_item_whats_include_0".equals(tag)) {
          return new LayItemWhatsIncludeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lay_item_whats_include is invalid. Received: " + tag);
      }
      case  238: {
        if ("layout/lay_item_why_choose_garage_0".equals(tag)) {
          return new LayItemWhyChooseGarageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lay_item_why_choose_garage is invalid. Received: " + tag);
      }
      case  239: {
        if ("layout/lay_know_your_category_0".equals(tag)) {
          return new LayKnowYourCategoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lay_know_your_category is invalid. Received: " + tag);
      }
      case  240: {
        if ("layout/lay_live_order_0".equals(tag)) {
          return new LayLiveOrderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lay_live_order is invalid. Received: " + tag);
      }
      case  241: {
        if ("layout/lay_membership_content_two_0".equals(tag)) {
          return new LayMembershipContentTwoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lay_membership_content_two is invalid. Received: " + tag);
      }
      case  242: {
        if ("layout/lay_membership_service_price_0".equals(tag)) {
          return new LayMembershipServicePriceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lay_membership_service_price is invalid. Received: " + tag);
      }
      case  243: {
        if ("layout/lay_my_subscription_0".equals(tag)) {
          // lay_my_subscription is built as CardListBinding. lay_item_my_subscription_services
          // (case 194) uses a class named after its own layout.
          return new CardListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lay_my_subscription is invalid. Received: " + tag);
      }
      case  244: {
        if ("layout/lay_no_coupon_0".equals(tag)) {
          return new LayNoCouponBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lay_no_coupon is invalid. Received: " + tag);
      }
      case  245: {
        if ("layout/lay_no_internet_0".equals(tag)) {
          return new LayNoInternetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lay_no_internet is invalid. Received: " + tag);
      }
      case  246: {
        if ("layout/lay_no_location_0".equals(tag)) {
          return new LayNoLocationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lay_no_location is invalid. Received: " + tag);
      }
      case  247: {
        if ("layout/lay_no_service_0".equals(tag)) {
          return new LayNoServiceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lay_no_service is invalid. Received: " + tag);
      }
      case  248: {
        if ("layout/lay_non_member_price_section_0".equals(tag)) {
          return new LayNonMemberPriceSectionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lay_non_member_price_section is invalid. Received: " + tag);
      }
      case  249: {
        if ("layout/lay_order_detail_recent_activity_part_0".equals(tag)) {
          return new LayOrderDetailRecentActivityPartBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lay_order_detail_recent_activity_part is invalid. Received: " + tag);
      }
      case  250: {
        if ("layout/lay_order_detail_refer_0".equals(tag)) {
          // Case 250 is the last of group 4. The next number, 251, is handled by
          // getBindingForLayouts251To274.
          return new LayOrderDetailReferBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lay_order_detail_refer is invalid. Received: " + tag);
      }
    }
    // Reached only for a number in 201 to 250 with no case above. With the current table this does
    // not happen.
    return null;
  }

  /**
   * Entry point for binding a single root view. It converts the layout id to a local number,
   * rejects views without a tag, and hands off to the range method that owns that number. A layout
   * not in INTERNAL_LAYOUT_ID_LOOKUP yields null without touching the view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id missing from the table comes back as 0, the SparseIntArray default.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive numbers belong to this mapper. Since numbering starts at 1, a 0 from the
    // lookup skips straight to the final return null.
    if(localizedLayoutId > 0) {
      // The tag of the passed view is what each range method compares against "layout/<name>_0".
      // This view is expected to be the root of the inflated layout.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag fails here with a plain RuntimeException before any range method runs. A
        // present but wrong tag fails later, inside the case, with IllegalArgumentException, so
        // the exception type tells which check rejected the view.
        throw new RuntimeException("view must have a tag");
      }
      // bindings are created by one method per group of 50 layouts
      int group = (localizedLayoutId - 1) / 50;
      // Worked values of the group computed above: 1 and 50 give 0, 51 gives 1, 100 gives 1, 101
      // gives 2, 200 gives 3, 201 gives 4, 251 gives 5 and 274 gives (274 - 1) / 50 = 5. Each
      // group number selects exactly one range method below.
      switch(group) {
        case 0:
          return getBindingForLayouts1To50(component, view, localizedLayoutId, tag);
        case 1:
          return getBindingForLayouts51To100(component, view, localizedLayoutId, tag);
        case 2:
          return getBindingForLayouts101To150(component, view, localizedLayoutId, tag);
        case 3:
          return getBindingForLayouts151To200(component, view, localizedLayoutId, tag);
        case 4:
          return getBindingForLayouts201To250(component, view, localizedLayoutId, tag);
        case 5:
          // Group 5 covers every number from 251 up. The method it calls has cases only up to 274,
          // so a higher number reaching it returns null rather than throwing.
          return getBindingForLayouts251To274(component, view, localizedLayoutId, tag);
      }
    }
    // Returned for layout ids not in the table and for any group number above 5. A null here
    // signals that this mapper has no binding for the layout.
    return null;
  }

  /**
   * Builds the binding for local numbers 151 to 200 (group 3). It is declared after getDataBinder,
   * but the switch in getDataBinder calls it by name, so its position does not matter.
   */
  public final ViewDataBinding getBindingForLayouts151To200(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  151: {
        if ("layout/lay_empty_cart_0".equals(tag)) {
          return new LayEmptyCartBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lay_empty_cart is invalid. Received: " + tag);
      }
      case  152: {
        if ("layout/lay_empty_wallet_0".equals(tag)) {
          // lay_empty_wallet is built as CarSelectionBindingImpl. The class name gives no sign of
          // this layout, so this case is the place to check before renaming either side.
          return new CarSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lay_empty_wallet is invalid. Received: " + tag);
      }
      case  153: {
        if ("layout/lay_fas_tag_0".equals(tag)) {
          return new LayFasTagBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lay_fas_tag is invalid. Received: " + tag);
      }
      case  154: {
        if ("layout/lay_fastag_benefits_0".equals(tag)) {
          return new LayFastagBenefitsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lay_fastag_benefits is invalid. Received: " + tag);
      }
      case  155: {
        if ("layout/lay_fastag_doc_required_0".equals(tag)) {
          return new LayFastagDocRequiredBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lay_fastag_doc_required is invalid. Received: " + tag);
      }
      case  156: {
        if ("layout/lay_fasttag_works_0".equals(tag)) {
          return new LayFasttagWorksBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lay_fasttag_works is invalid. Received: " + tag);
      }
      case  157: {
        if ("layout/lay_garage_section_0".equals(tag)) {
          return new LayGarageSectionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lay_garage_section is invalid. Received: " + tag);
      }
      case  158: {
        if ("layout/lay_home_toolbar_0".equals(tag)) {
          return new LayHomeToolbarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lay_home_toolbar is invalid. Received: " + tag);
      }
      case  159: {
        if ("layout/lay_hot_deals_0".equals(tag)) {
          return new LayHotDealsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lay_hot_deals is invalid. Received: " + tag);
      }
      case  160: {
        if ("layout/lay_insurance_claim_how_it_works_0".equals(tag)) {
          return new LayInsuranceClaimHowItWorksBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lay_insurance_claim_how_it_works is invalid. Received: " + tag);
      }
      case  161: {
        if ("layout/lay_item_address_0".equals(tag)) {
          return new LayItemAddressBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lay_item_address is invalid. Received: " + tag);
      }
      case  162: {
        if ("layout/lay_item_apartment_service_testimonial_0".equals(tag)) {
          return new LayItemApartmentServiceTestimonialBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lay_item_apartment_service_testimonial is invalid. Received: " + tag);
      }
      case  163: {
        if ("layout/lay_item_apartments_0".equals(tag)) {
          return new LayItemApartmentsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lay_item_apartments is invalid. Received: " + tag);
      }
      case  164: {
        if ("layout/lay_item_bank_offer_0".equals(tag)) {
          // lay_item_bank_offer is built as RoundRectCardBinding. This layout is unrelated to
          // activity_bank_offe in case 15, which uses ActivityBankOffeBinding.
          return new RoundRectCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lay_item_bank_offer is invalid. Received: " + tag);
      }
      case  165: {
        if ("layout/lay_item_banner_0".equals(tag)) {
          // lay_item_banner is built as CardLayoutBindingImpl. This class is distinct from
          // CardLayoutBinding, CardLayoutBinding2 and CardLayoutBinding3, which serve other
          // layouts.
          return new CardLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lay_item_banner is invalid. Received: " + tag);
      }
      case  166: {
        if ("layout/lay_item_blogs_0".equals(tag)) {
          return new LayItemBlogsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lay_item_blogs is invalid. Received: " + tag);
      }
      case  167: {
        if ("layout/lay_item_blogs_home_0".equals(tag)) {
          return new LayItemBlogsHomeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lay_item_blogs_home is invalid. Received: " + tag);
      }
      case  168: {
        if ("layout/lay_item_brands_0".equals(tag)) {
          // lay_item_brands is built as ShapedImageBinding. The separate layout
          // lay_brands_we_work_with (case 131) uses RatingReviewsBinding.
          return new ShapedImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lay_item_brands is invalid. Received: " + tag);
      }
      case  169: {
        if ("layout/lay_item_car_0".equals(tag)) {
          return new LayItemCarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lay_item_car is invalid. Received: " + tag);
      }
      case  170: {
        if ("layout/lay_item_car_variant_0".equals(tag)) {
          return new LayItemCarVariantBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lay_item_car_variant is invalid. Received: " + tag);
      }
      case  171: {
        if ("layout/lay_item_categories_0".equals(tag)) {
          return new LayItemCategoriesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lay_item_categories is invalid. Received: " + tag);
      }
      case  172: {
        if ("layout/lay_item_category_0".equals(tag)) {
          return new LayItemCategoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lay_item_category is invalid. Received: " + tag);
      }
      case  173: {
        if ("layout/lay_item_category_coupon_0".equals(tag)) {
          return new LayItemCategoryCouponBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lay_item_category_coupon is invalid. Received: " + tag);
      }
      case  174: {
        if ("layout/lay_item_category_testimonials_0".equals(tag)) {
          return new LayItemCategoryTestimonialsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lay_item_category_testimonials is invalid. Received: " + tag);
      }
      case  175: {
        if ("layout/lay_item_category_video_0".equals(tag)) {
          return new LayItemCategoryVideoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lay_item_category_video is invalid. Received: " + tag);
      }
      case  176: {
        if ("layout/lay_item_city_0".equals(tag)) {
          return new LayItemCityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lay_item_city is invalid. Received: " + tag);
      }
      case  177: {
        if ("layout/lay_item_compare_data_0".equals(tag)) {
          // lay_item_compare_data is built as ListItemBinding2, the third of the ListItem-named
          // classes alongside ListItemBinding (case 89) and ListItemBindingImpl (case 95).
          return new ListItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for lay_item_compare_data is invalid. Received: " + tag);
      }
      case  178: {
        if ("layout/lay_item_coupon_0".equals(tag)) {
          // lay_item_coupon is built as ContentBindingImpl. The neighbouring lay_item_coupon_tags
          // at 179 uses its own layout-named class.
          return new ContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lay_item_coupon is invalid. Received: " + tag);
      }
      case  179: {
        if ("layout/lay_item_coupon_tags_0".equals(tag)) {
          return new LayItemCouponTagsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lay_item_coupon_tags is invalid. Received: " + tag);
      }
      case  180: {
        if ("layout/lay_item_document_vault_0".equals(tag)) {
          return new LayItemDocumentVaultBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lay_item_document_vault is invalid. Received: " + tag);
      }
      case  181: {
        if ("layout/lay_item_engine_oil_0".equals(tag)) {
          // lay_item_engine_oil is built as RadioItemBinding. The related
          // lay_bottom_sheet_engine_oil (case 120) uses LayBottomSheetEngineOilBinding.
          return new RadioItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lay_item_engine_oil is invalid. Received: " + tag);
      }
      case  182: {
        if ("layout/lay_item_fas_tag_faq_0".equals(tag)) {
          return new LayItemFasTagFaqBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lay_item_fas_tag_faq is invalid. Received: " + tag);
      }
      case  183: {
        if ("layout/lay_item_fastag_0".equals(tag)) {
          return new LayItemFastagBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lay_item_fastag is invalid. Received: " + tag);
      }
      case  184: {
        if ("layout/lay_item_fuel_0".equals(tag)) {
          return new LayItemFuelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lay_item_fuel is invalid. Received: " + tag);
      }
      case  185: {
        if ("layout/lay_item_gallery_0".equals(tag)) {
          return new LayItemGalleryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lay_item_gallery is invalid. Received: " + tag);
      }
      case  186: {
        if ("layout/lay_item_garage_0".equals(tag)) {
          return new LayItemGarageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lay_item_garage is invalid. Received: " + tag);
      }
      case  187: {
        if ("layout/lay_item_garage_city_0".equals(tag)) {
          // lay_item_garage_city is built as ConstraintTextBinding. lay_item_garage at 186 uses
          // LayItemGarageBinding.
          return new ConstraintTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lay_item_garage_city is invalid. Received: " + tag);
      }
      case  188: {
        if ("layout/lay_item_host_other_benefits_0".equals(tag)) {
          return new LayItemHostOtherBenefitsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lay_item_host_other_benefits is invalid. Received: " + tag);
      }
      case  189: {
        if ("layout/lay_item_issues_0".equals(tag)) {
          return new LayItemIssuesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lay_item_issues is invalid. Received: " + tag);
      }
      case  190: {
        if ("layout/lay_item_location_0".equals(tag)) {
          return new LayItemLocationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lay_item_location is invalid. Received: " + tag);
      }
      case  191: {
        if ("layout/lay_item_make_0".equals(tag)) {
          // lay_item_make is built as HeaderBindingImpl. This is the only link between the layout
          // and that class.
          return new HeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lay_item_make is invalid. Received: " + tag);
      }
      case  192: {
        if ("layout/lay_item_membership_benefits_0".equals(tag)) {
          return new LayItemMembershipBenefitsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lay_item_membership_benefits is invalid. Received: " + tag);
      }
      case  193: {
        if ("layout/lay_item_membership_offer_0".equals(tag)) {
          return new LayItemMembershipOfferBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lay_item_membership_offer is invalid. Received: " + tag);
      }
      case  194: {
        if ("layout/lay_item_my_subscription_services_0".equals(tag)) {
          return new LayItemMySubscriptionServicesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lay_item_my_subscription_services is invalid. Received: " + tag);
      }
      case  195: {
        if ("layout/lay_item_next_service_0".equals(tag)) {
          return new LayItemNextServiceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lay_item_next_service is invalid. Received: " + tag);
      }
      case  196: {
        if ("layout/lay_item_order_list_0".equals(tag)) {
          return new LayItemOrderListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lay_item_order_list is invalid. Received: " + tag);
      }
      case  197: {
        if ("layout/lay_item_order_tracking_current_0".equals(tag)) {
          return new LayItemOrderTrackingCurrentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lay_item_order_tracking_current is invalid. Received: " + tag);
      }
      case  198: {
        if ("layout/lay_item_order_tracking_furure_0".equals(tag)) {
          // The layout, tag and class all use the spelling furure. Its siblings at 197 and 199
          // complete the current, future and previous tracking set.
          return new LayItemOrderTrackingFurureBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lay_item_order_tracking_furure is invalid. Received: " + tag);
      }
      case  199: {
        if ("layout/lay_item_order_tracking_previous_0".equals(tag)) {
          return new LayItemOrderTrackingPreviousBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lay_item_order_tracking_previous is invalid. Received: " + tag);
      }
      case  200: {
        if ("layout/lay_item_payment_net_banking_0".equals(tag)) {
          // Case 200 is the last of group 3, since (200 - 1) / 50 = 3. Its _2 sibling at 201 is in
          // the next method.
          return new LayItemPaymentNetBankingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lay_item_payment_net_banking is invalid. Received: " + tag);
      }
    }
    // Reached only for a number in 151 to 200 without a case above. With the current table every
    // number there has a case.
    return null;
  }

  /**
   * Variant for layouts inflated into several root views. If the array is null or empty, it
   * returns null before any lookup. For a known layout, it checks only that the first view carries
   * a tag. Every path that does not throw ends in null, so this mapper builds no binding from a
   * view array for any of its 274 layouts.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array is answered with null before views[0] is read, so no index exception
    // can come from an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same lookup as the single-view method. An unknown layout gives 0 and skips the tag
    // check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. Tags on views[1] onward are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Throws for a known layout whose first view has no tag, the same message the single-view
        // method uses.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached both for unknown layouts and for known layouts whose first view has a tag. No
    // binding is constructed here in either case.
    return null;
  }

  /**
   * Reverse of the tag check in the range methods: it takes a tag string such as
   * "layout/activity_about_us_0" and returns R.layout.activity_about_us. Feeding that result into
   * INTERNAL_LAYOUT_ID_LOOKUP then gives local number 1, so the two tables must list the same
   * layouts.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      // A null tag returns 0 without touching the map. 0 is also the result for any unknown tag,
      // so callers cannot tell the two cases apart.
      return 0;
    }
    // HashMap.get returns null for a tag not in the table. The ternary below turns that into 0
    // before unboxing, so an unknown tag never causes a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding-variable id to its name using InnerBrLookup. Only ids 0 and 1 are known, and
   * SparseArray.get returns null for any other id, which this method passes back unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Holder class for the binding-variable names. As a nested class its static initializer runs on
   * first access to sKeys, so the table is built the first time convertBrIdToString is called, not
   * when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 2 matches the two entries put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Id 0 maps to "_all". It is the entry at the bottom of the id range.
      sKeys.put(0, "_all");
      // Id 1 maps to "viewModel", the only named variable this mapper reports. Any higher id
      // returns null from convertBrIdToString.
      sKeys.put(1, "viewModel");
    }
  }

  /**
   * Holder for the tag-to-layout table used by getLayoutId. It is filled on first use by the JVM's
   * class initialization, which runs once under the class-initialization lock, so every thread
   * reading sKeys sees all 274 entries once initialization is done.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity 274 makes HashMap round up to 512 buckets with a resize threshold of 0.75 * 512 =
     * 384. All 274 entries fit without a rehash, and the table is only read afterwards.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(274);

    static {
      // Every key is "layout/" plus the layout name plus "_0", the same string the matching case
      // compares the view tag against. Worked round trip: this key gives
      // R.layout.activity_about_us, which INTERNAL_LAYOUT_ID_LOOKUP turns into 1, which routes to
      // case 1 expecting this same string.
      sKeys.put("layout/activity_about_us_0", com.zenviro.pitstopcustomerapp.R.layout.activity_about_us);
      sKeys.put("layout/activity_account_0", com.zenviro.pitstopcustomerapp.R.layout.activity_account);
      sKeys.put("layout/activity_add_apartment_0", com.zenviro.pitstopcustomerapp.R.layout.activity_add_apartment);
      sKeys.put("layout/activity_add_apartment_success_0", com.zenviro.pitstopcustomerapp.R.layout.activity_add_apartment_success);
      sKeys.put("layout/activity_add_reg_number_0", com.zenviro.pitstopcustomerapp.R.layout.activity_add_reg_number);
      sKeys.put("layout/activity_add_vehicle_0", com.zenviro.pitstopcustomerapp.R.layout.activity_add_vehicle);
      sKeys.put("layout/activity_address_0", com.zenviro.pitstopcustomerapp.R.layout.activity_address);
      sKeys.put("layout/activity_apartment_address_0", com.zenviro.pitstopcustomerapp.R.layout.activity_apartment_address);
      sKeys.put("layout/activity_apartment_detail_0", com.zenviro.pitstopcustomerapp.R.layout.activity_apartment_detail);
      sKeys.put("layout/activity_apartment_home_0", com.zenviro.pitstopcustomerapp.R.layout.activity_apartment_home);
      sKeys.put("layout/activity_apartment_list_0", com.zenviro.pitstopcustomerapp.R.layout.activity_apartment_list);
      sKeys.put("layout/activity_apartment_service_detail_0", com.zenviro.pitstopcustomerapp.R.layout.activity_apartment_service_detail);
      sKeys.put("layout/activity_apartments_0", com.zenviro.pitstopcustomerapp.R.layout.activity_apartments);
      sKeys.put("layout/activity_app_feedback_0", com.zenviro.pitstopcustomerapp.R.layout.activity_app_feedback);
      // The key uses the spelling activity_bank_offe, matching the tag in case 15 and the R.layout
      // field name. All three have to change together.
      sKeys.put("layout/activity_bank_offe_0", com.zenviro.pitstopcustomerapp.R.layout.activity_bank_offe);
      sKeys.put("layout/activity_cart_0", com.zenviro.pitstopcustomerapp.R.layout.activity_cart);
      sKeys.put("layout/activity_category_list_0", com.zenviro.pitstopcustomerapp.R.layout.activity_category_list);
      sKeys.put("layout/activity_change_vehicle_option_0", com.zenviro.pitstopcustomerapp.R.layout.activity_change_vehicle_option);
      sKeys.put("layout/activity_chat_0", com.zenviro.pitstopcustomerapp.R.layout.activity_chat);
      sKeys.put("layout/activity_city_garage_0", com.zenviro.pitstopcustomerapp.R.layout.activity_city_garage);
      sKeys.put("layout/activity_claim_product_0", com.zenviro.pitstopcustomerapp.R.layout.activity_claim_product);
      sKeys.put("layout/activity_coupon_0", com.zenviro.pitstopcustomerapp.R.layout.activity_coupon);
      sKeys.put("layout/activity_coupon_payment_0", com.zenviro.pitstopcustomerapp.R.layout.activity_coupon_payment);
      sKeys.put("layout/activity_dashboard_0", com.zenviro.pitstopcustomerapp.R.layout.activity_dashboard);
      sKeys.put("layout/activity_denting_painting_0", com.zenviro.pitstopcustomerapp.R.layout.activity_denting_painting);
      sKeys.put("layout/activity_document_vault_0", com.zenviro.pitstopcustomerapp.R.layout.activity_document_vault);
      sKeys.put("layout/activity_document_vault_detail_0", com.zenviro.pitstopcustomerapp.R.layout.activity_document_vault_detail);
      sKeys.put("layout/activity_edit_vehicle_0", com.zenviro.pitstopcustomerapp.R.layout.activity_edit_vehicle);
      sKeys.put("layout/activity_fastag_0", com.zenviro.pitstopcustomerapp.R.layout.activity_fastag);
      sKeys.put("layout/activity_garage_0", com.zenviro.pitstopcustomerapp.R.layout.activity_garage);
      sKeys.put("layout/activity_help_0", com.zenviro.pitstopcustomerapp.R.layout.activity_help);
      sKeys.put("layout/activity_insurance_claim_0", com.zenviro.pitstopcustomerapp.R.layout.activity_insurance_claim);
      sKeys.put("layout/activity_invoice_detail_0", com.zenviro.pitstopcustomerapp.R.layout.activity_invoice_detail);
      sKeys.put("layout/activity_login_0", com.zenviro.pitstopcustomerapp.R.layout.activity_login);
      sKeys.put("layout/activity_master_technician_0", com.zenviro.pitstopcustomerapp.R.layout.activity_master_technician);
      sKeys.put("layout/activity_membership_0", com.zenviro.pitstopcustomerapp.R.layout.activity_membership);
      sKeys.put("layout/activity_my_membership_0", com.zenviro.pitstopcustomerapp.R.layout.activity_my_membership);
      sKeys.put("layout/activity_new_home_0", com.zenviro.pitstopcustomerapp.R.layout.activity_new_home);
      sKeys.put("layout/activity_new_payment_0", com.zenviro.pitstopcustomerapp.R.layout.activity_new_payment);
      sKeys.put("layout/activity_new_service_detail_0", com.zenviro.pitstopcustomerapp.R.layout.activity_new_service_detail);
      sKeys.put("layout/activity_offer_landing_0", com.zenviro.pitstopcustomerapp.R.layout.activity_offer_landing);
      sKeys.put("layout/activity_order_confirmation_0", com.zenviro.pitstopcustomerapp.R.layout.activity_order_confirmation);
      sKeys.put("layout/activity_order_confirmed_0", com.zenviro.pitstopcustomerapp.R.layout.activity_order_confirmed);
      sKeys.put("layout/activity_order_detail_0", com.zenviro.pitstopcustomerapp.R.layout.activity_order_detail);
      sKeys.put("layout/activity_order_insight_detail_0", com.zenviro.pitstopcustomerapp.R.layout.activity_order_insight_detail);
      sKeys.put("layout/activity_order_reports_0", com.zenviro.pitstopcustomerapp.R.layout.activity_order_reports);
      sKeys.put("layout/activity_order_timeline_0", com.zenviro.pitstopcustomerapp.R.layout.activity_order_timeline);
      sKeys.put("layout/activity_payment_success_faliure_0", com.zenviro.pitstopcustomerapp.R.layout.activity_payment_success_faliure);
      sKeys.put("layout/activity_pick_location_0", com.zenviro.pitstopcustomerapp.R.layout.activity_pick_location);
      sKeys.put("layout/activity_pre_payment_0", com.zenviro.pitstopcustomerapp.R.layout.activity_pre_payment);
      sKeys.put("layout/activity_razor_pay_0", com.zenviro.pitstopcustomerapp.R.layout.activity_razor_pay);
      sKeys.put("layout/activity_refund_0", com.zenviro.pitstopcustomerapp.R.layout.activity_refund);
      sKeys.put("layout/activity_reschedule_cancel_0", com.zenviro.pitstopcustomerapp.R.layout.activity_reschedule_cancel);
      sKeys.put("layout/activity_reward_share_0", com.zenviro.pitstopcustomerapp.R.layout.activity_reward_share);
      sKeys.put("layout/activity_schedule_service_0", com.zenviro.pitstopcustomerapp.R.layout.activity_schedule_service);
      sKeys.put("layout/activity_search_0", com.zenviro.pitstopcustomerapp.R.layout.activity_search);
      sKeys.put("layout/activity_search_garage_city_0", com.zenviro.pitstopcustomerapp.R.layout.activity_search_garage_city);
      sKeys.put("layout/activity_search_make_model_0", com.zenviro.pitstopcustomerapp.R.layout.activity_search_make_model);
      sKeys.put("layout/activity_select_bank_0", com.zenviro.pitstopcustomerapp.R.layout.activity_select_bank);
      sKeys.put("layout/activity_select_city_0", com.zenviro.pitstopcustomerapp.R.layout.activity_select_city);
      // The key for activity_select_issues points to the same resource that case 61 binds with
      // FormLayoutBinding. This table records only the resource id, not the class.
      sKeys.put("layout/activity_select_issues_0", com.zenviro.pitstopcustomerapp.R.layout.activity_select_issues);
      sKeys.put("layout/activity_select_variant_0", com.zenviro.pitstopcustomerapp.R.layout.activity_select_variant);
      sKeys.put("layout/activity_select_vehicle_0", com.zenviro.pitstopcustomerapp.R.layout.activity_select_vehicle);
      sKeys.put("layout/activity_select_vehicle2_0", com.zenviro.pitstopcustomerapp.R.layout.activity_select_vehicle2);
      sKeys.put("layout/activity_service_category_list_0", com.zenviro.pitstopcustomerapp.R.layout.activity_service_category_list);
      sKeys.put("layout/activity_service_description_0", com.zenviro.pitstopcustomerapp.R.layout.activity_service_description);
      sKeys.put("layout/activity_service_faq_0", com.zenviro.pitstopcustomerapp.R.layout.activity_service_faq);
      sKeys.put("layout/activity_service_list_0", com.zenviro.pitstopcustomerapp.R.layout.activity_service_list);
      sKeys.put("layout/activity_service_review_0", com.zenviro.pitstopcustomerapp.R.layout.activity_service_review);
      sKeys.put("layout/activity_sign_up_0", com.zenviro.pitstopcustomerapp.R.layout.activity_sign_up);
      sKeys.put("layout/activity_slot_payment_0", com.zenviro.pitstopcustomerapp.R.layout.activity_slot_payment);
      sKeys.put("layout/activity_splash_0", com.zenviro.pitstopcustomerapp.R.layout.activity_splash);
      sKeys.put("layout/activity_subscription_payment_0", com.zenviro.pitstopcustomerapp.R.layout.activity_subscription_payment);
      sKeys.put("layout/activity_time_slot_0", com.zenviro.pitstopcustomerapp.R.layout.activity_time_slot);
      sKeys.put("layout/activity_tyre_care_0", com.zenviro.pitstopcustomerapp.R.layout.activity_tyre_care);
      sKeys.put("layout/activity_update_quotation_0", com.zenviro.pitstopcustomerapp.R.layout.activity_update_quotation);
      sKeys.put("layout/activity_vehicle_0", com.zenviro.pitstopcustomerapp.R.layout.activity_vehicle);
      sKeys.put("layout/activity_verify_email_0", com.zenviro.pitstopcustomerapp.R.layout.activity_verify_email);
      sKeys.put("layout/activity_video_play_0", com.zenviro.pitstopcustomerapp.R.layout.activity_video_play);
      sKeys.put("layout/activity_web_view_0", com.zenviro.pitstopcustomerapp.R.layout.activity_web_view);
      sKeys.put("layout/activity_welcome_0", com.zenviro.pitstopcustomerapp.R.layout.activity_welcome);
      sKeys.put("layout/activity_zero_contact_service_detail_0", com.zenviro.pitstopcustomerapp.R.layout.activity_zero_contact_service_detail);
      sKeys.put("layout/add_nick_name_fragment_0", com.zenviro.pitstopcustomerapp.R.layout.add_nick_name_fragment);
      sKeys.put("layout/app_bar_home_0", com.zenviro.pitstopcustomerapp.R.layout.app_bar_home);
      sKeys.put("layout/bottom_sheet_compare_chart_0", com.zenviro.pitstopcustomerapp.R.layout.bottom_sheet_compare_chart);
      sKeys.put("layout/bottom_sheet_convenience_charges_0", com.zenviro.pitstopcustomerapp.R.layout.bottom_sheet_convenience_charges);
      sKeys.put("layout/bottom_sheet_refund_details_0", com.zenviro.pitstopcustomerapp.R.layout.bottom_sheet_refund_details);
      sKeys.put("layout/dialog_coupon_applied_0", com.zenviro.pitstopcustomerapp.R.layout.dialog_coupon_applied);
      // The keys for the two bottom-sheet service option layouts differ only by "change_". Each
      // resolves to its own resource id and, through the other table, to its own case.
      sKeys.put("layout/fragment_bottom_sheet_change_service_option_0", com.zenviro.pitstopcustomerapp.R.layout.fragment_bottom_sheet_change_service_option);
      sKeys.put("layout/fragment_bottom_sheet_service_option_0", com.zenviro.pitstopcustomerapp.R.layout.fragment_bottom_sheet_service_option);
      sKeys.put("layout/fragment_cost_breakup_0", com.zenviro.pitstopcustomerapp.R.layout.fragment_cost_breakup);
      sKeys.put("layout/fragment_description_0", com.zenviro.pitstopcustomerapp.R.layout.fragment_description);
      sKeys.put("layout/fragment_enter_mobile_0", com.zenviro.pitstopcustomerapp.R.layout.fragment_enter_mobile);
      sKeys.put("layout/fragment_enter_otp_0", com.zenviro.pitstopcustomerapp.R.layout.fragment_enter_otp);
      sKeys.put("layout/fragment_faq_0", com.zenviro.pitstopcustomerapp.R.layout.fragment_faq);
      sKeys.put("layout/fragment_payment_card_0", com.zenviro.pitstopcustomerapp.R.layout.fragment_payment_card);
      sKeys.put("layout/fragment_payment_net_banking_0", com.zenviro.pitstopcustomerapp.R.layout.fragment_payment_net_banking);
      sKeys.put("layout/fragment_payment_upi_0", com.zenviro.pitstopcustomerapp.R.layout.fragment_payment_upi);
      sKeys.put("layout/fragment_payment_wallet_0", com.zenviro.pitstopcustomerapp.R.layout.fragment_payment_wallet);
      sKeys.put("layout/fragment_refer_0", com.zenviro.pitstopcustomerapp.R.layout.fragment_refer);
      sKeys.put("layout/fragment_select_fuel_0", com.zenviro.pitstopcustomerapp.R.layout.fragment_select_fuel);
      sKeys.put("layout/fragment_select_make_0", com.zenviro.pitstopcustomerapp.R.layout.fragment_select_make);
      sKeys.put("layout/fragment_select_model_0", com.zenviro.pitstopcustomerapp.R.layout.fragment_select_model);
      sKeys.put("layout/fragment_subscription_faq_0", com.zenviro.pitstopcustomerapp.R.layout.fragment_subscription_faq);
      sKeys.put("layout/fragment_vehicle_list_0", com.zenviro.pitstopcustomerapp.R.layout.fragment_vehicle_list);
      sKeys.put("layout/fragment_wallet_0", com.zenviro.pitstopcustomerapp.R.layout.fragment_wallet);
      sKeys.put("layout/fragment_whats_include_0", com.zenviro.pitstopcustomerapp.R.layout.fragment_whats_include);
      sKeys.put("layout/fragment_whats_include_botton_sheet_0", com.zenviro.pitstopcustomerapp.R.layout.fragment_whats_include_botton_sheet);
      sKeys.put("layout/fragment_when_is_it_needed_0", com.zenviro.pitstopcustomerapp.R.layout.fragment_when_is_it_needed);
      sKeys.put("layout/item_lay_invoice_quote_0", com.zenviro.pitstopcustomerapp.R.layout.item_lay_invoice_quote);
      sKeys.put("layout/lay_advisor_0", com.zenviro.pitstopcustomerapp.R.layout.lay_advisor);
      sKeys.put("layout/lay_apartment_how_it_works_0", com.zenviro.pitstopcustomerapp.R.layout.lay_apartment_how_it_works);
      sKeys.put("layout/lay_apartment_price_section_0", com.zenviro.pitstopcustomerapp.R.layout.lay_apartment_price_section);
      sKeys.put("layout/lay_apartment_side_nav_0", com.zenviro.pitstopcustomerapp.R.layout.lay_apartment_side_nav);
      sKeys.put("layout/lay_app_update_available_0", com.zenviro.pitstopcustomerapp.R.layout.lay_app_update_available);
      sKeys.put("layout/lay_body_repair_nippon_0", com.zenviro.pitstopcustomerapp.R.layout.lay_body_repair_nippon);
      sKeys.put("layout/lay_bottom_navigation_view_0", com.zenviro.pitstopcustomerapp.R.layout.lay_bottom_navigation_view);
      sKeys.put("layout/lay_bottom_sheet_category_list_0", com.zenviro.pitstopcustomerapp.R.layout.lay_bottom_sheet_category_list);
      sKeys.put("layout/lay_bottom_sheet_coupon_details_0", com.zenviro.pitstopcustomerapp.R.layout.lay_bottom_sheet_coupon_details);
      sKeys.put("layout/lay_bottom_sheet_engine_oil_0", com.zenviro.pitstopcustomerapp.R.layout.lay_bottom_sheet_engine_oil);
      sKeys.put("layout/lay_bottom_sheet_map_data_0", com.zenviro.pitstopcustomerapp.R.layout.lay_bottom_sheet_map_data);
      sKeys.put("layout/lay_bottom_sheet_membership_add_to_cart_0", com.zenviro.pitstopcustomerapp.R.layout.lay_bottom_sheet_membership_add_to_cart);
      sKeys.put("layout/lay_bottom_sheet_membership_added_cart_0", com.zenviro.pitstopcustomerapp.R.layout.lay_bottom_sheet_membership_added_cart);
      // This key leads to the resource that case 124 binds with FooterInfoBinding. Removing a
      // layout means deleting this key as well as its entry in INTERNAL_LAYOUT_ID_LOOKUP and its
      // case.
      sKeys.put("layout/lay_bottom_sheet_membership_purchase_history_0", com.zenviro.pitstopcustomerapp.R.layout.lay_bottom_sheet_membership_purchase_history);
      sKeys.put("layout/lay_bottom_sheet_other_coupon_0", com.zenviro.pitstopcustomerapp.R.layout.lay_bottom_sheet_other_coupon);
      sKeys.put("layout/lay_bottom_sheet_promotion_service_0", com.zenviro.pitstopcustomerapp.R.layout.lay_bottom_sheet_promotion_service);
      sKeys.put("layout/lay_bottom_sheet_select_dootstep_slot_0", com.zenviro.pitstopcustomerapp.R.layout.lay_bottom_sheet_select_dootstep_slot);
      sKeys.put("layout/lay_bottom_sheet_select_pick_up_slot_0", com.zenviro.pitstopcustomerapp.R.layout.lay_bottom_sheet_select_pick_up_slot);
      sKeys.put("layout/lay_bottom_sheet_technician_driver_details_0", com.zenviro.pitstopcustomerapp.R.layout.lay_bottom_sheet_technician_driver_details);
      sKeys.put("layout/lay_bottom_sheet_what_is_included_0", com.zenviro.pitstopcustomerapp.R.layout.lay_bottom_sheet_what_is_included);
      sKeys.put("layout/lay_brands_we_work_with_0", com.zenviro.pitstopcustomerapp.R.layout.lay_brands_we_work_with);
      sKeys.put("layout/lay_cancellation_reschedule_policy_0", com.zenviro.pitstopcustomerapp.R.layout.lay_cancellation_reschedule_policy);
      sKeys.put("layout/lay_cart_coupon_0", com.zenviro.pitstopcustomerapp.R.layout.lay_cart_coupon);
      sKeys.put("layout/lay_cart_membership_0", com.zenviro.pitstopcustomerapp.R.layout.lay_cart_membership);
      sKeys.put("layout/lay_cart_price_details_0", com.zenviro.pitstopcustomerapp.R.layout.lay_cart_price_details);
      sKeys.put("layout/lay_category_blogs_0", com.zenviro.pitstopcustomerapp.R.layout.lay_category_blogs);
      sKeys.put("layout/lay_category_content_0", com.zenviro.pitstopcustomerapp.R.layout.lay_category_content);
      sKeys.put("layout/lay_category_faqs_0", com.zenviro.pitstopcustomerapp.R.layout.lay_category_faqs);
      sKeys.put("layout/lay_category_pitstop_promise_0", com.zenviro.pitstopcustomerapp.R.layout.lay_category_pitstop_promise);
      sKeys.put("layout/lay_category_service_view_0", com.zenviro.pitstopcustomerapp.R.layout.lay_category_service_view);
      sKeys.put("layout/lay_category_testimonials_0", com.zenviro.pitstopcustomerapp.R.layout.lay_category_testimonials);
      sKeys.put("layout/lay_category_videos_0", com.zenviro.pitstopcustomerapp.R.layout.lay_category_videos);
      sKeys.put("layout/lay_confirm_service_item_0", com.zenviro.pitstopcustomerapp.R.layout.lay_confirm_service_item);
      sKeys.put("layout/lay_content_service_details_0", com.zenviro.pitstopcustomerapp.R.layout.lay_content_service_details);
      sKeys.put("layout/lay_content_sign_up_0", com.zenviro.pitstopcustomerapp.R.layout.lay_content_sign_up);
      sKeys.put("layout/lay_customer_testimonials_0", com.zenviro.pitstopcustomerapp.R.layout.lay_customer_testimonials);
      sKeys.put("layout/lay_date_radio_0", com.zenviro.pitstopcustomerapp.R.layout.lay_date_radio);
      sKeys.put("layout/lay_delight_onbaording_0", com.zenviro.pitstopcustomerapp.R.layout.lay_delight_onbaording);
      sKeys.put("layout/lay_denting_painting_service_item_list_0", com.zenviro.pitstopcustomerapp.R.layout.lay_denting_painting_service_item_list);
      sKeys.put("layout/lay_denting_painting_services_fragment_0", com.zenviro.pitstopcustomerapp.R.layout.lay_denting_painting_services_fragment);
      sKeys.put("layout/lay_empty_cart_0", com.zenviro.pitstopcustomerapp.R.layout.lay_empty_cart);
      // The lay_empty_wallet key resolves to the resource bound by CarSelectionBindingImpl in case
      // 152.
      sKeys.put("layout/lay_empty_wallet_0", com.zenviro.pitstopcustomerapp.R.layout.lay_empty_wallet);
      sKeys.put("layout/lay_fas_tag_0", com.zenviro.pitstopcustomerapp.R.layout.lay_fas_tag);
      sKeys.put("layout/lay_fastag_benefits_0", com.zenviro.pitstopcustomerapp.R.layout.lay_fastag_benefits);
      sKeys.put("layout/lay_fastag_doc_required_0", com.zenviro.pitstopcustomerapp.R.layout.lay_fastag_doc_required);
      sKeys.put("layout/lay_fasttag_works_0", com.zenviro.pitstopcustomerapp.R.layout.lay_fasttag_works);
      sKeys.put("layout/lay_garage_section_0", com.zenviro.pitstopcustomerapp.R.layout.lay_garage_section);
      sKeys.put("layout/lay_home_toolbar_0", com.zenviro.pitstopcustomerapp.R.layout.lay_home_toolbar);
      sKeys.put("layout/lay_hot_deals_0", com.zenviro.pitstopcustomerapp.R.layout.lay_hot_deals);
      sKeys.put("layout/lay_insurance_claim_how_it_works_0", com.zenviro.pitstopcustomerapp.R.layout.lay_insurance_claim_how_it_works);
      sKeys.put("layout/lay_item_address_0", com.zenviro.pitstopcustomerapp.R.layout.lay_item_address);
      sKeys.put("layout/lay_item_apartment_service_testimonial_0", com.zenviro.pitstopcustomerapp.R.layout.lay_item_apartment_service_testimonial);
      sKeys.put("layout/lay_item_apartments_0", com.zenviro.pitstopcustomerapp.R.layout.lay_item_apartments);
      sKeys.put("layout/lay_item_bank_offer_0", com.zenviro.pitstopcustomerapp.R.layout.lay_item_bank_offer);
      sKeys.put("layout/lay_item_banner_0", com.zenviro.pitstopcustomerapp.R.layout.lay_item_banner);
      sKeys.put("layout/lay_item_blogs_0", com.zenviro.pitstopcustomerapp.R.layout.lay_item_blogs);
      sKeys.put("layout/lay_item_blogs_home_0", com.zenviro.pitstopcustomerapp.R.layout.lay_item_blogs_home);
      sKeys.put("layout/lay_item_brands_0", com.zenviro.pitstopcustomerapp.R.layout.lay_item_brands);
      sKeys.put("layout/lay_item_car_0", com.zenviro.pitstopcustomerapp.R.layout.lay_item_car);
      sKeys.put("layout/lay_item_car_variant_0", com.zenviro.pitstopcustomerapp.R.layout.lay_item_car_variant);
      sKeys.put("layout/lay_item_categories_0", com.zenviro.pitstopcustomerapp.R.layout.lay_item_categories);
      sKeys.put("layout/lay_item_category_0", com.zenviro.pitstopcustomerapp.R.layout.lay_item_category);
      sKeys.put("layout/lay_item_category_coupon_0", com.zenviro.pitstopcustomerapp.R.layout.lay_item_category_coupon);
      sKeys.put("layout/lay_item_category_testimonials_0", com.zenviro.pitstopcustomerapp.R.layout.lay_item_category_testimonials);
      sKeys.put("layout/lay_item_category_video_0", com.zenviro.pitstopcustomerapp.R.layout.lay_item_category_video);
      sKeys.put("layout/lay_item_city_0", com.zenviro.pitstopcustomerapp.R.layout.lay_item_city);
      sKeys.put("layout/lay_item_compare_data_0", com.zenviro.pitstopcustomerapp.R.layout.lay_item_compare_data);
      sKeys.put("layout/lay_item_coupon_0", com.zenviro.pitstopcustomerapp.R.layout.lay_item_coupon);
      sKeys.put("layout/lay_item_coupon_tags_0", com.zenviro.pitstopcustomerapp.R.layout.lay_item_coupon_tags);
      sKeys.put("layout/lay_item_document_vault_0", com.zenviro.pitstopcustomerapp.R.layout.lay_item_document_vault);
      sKeys.put("layout/lay_item_engine_oil_0", com.zenviro.pitstopcustomerapp.R.layout.lay_item_engine_oil);
      sKeys.put("layout/lay_item_fas_tag_faq_0", com.zenviro.pitstopcustomerapp.R.layout.lay_item_fas_tag_faq);
      sKeys.put("layout/lay_item_fastag_0", com.zenviro.pitstopcustomerapp.R.layout.lay_item_fastag);
      sKeys.put("layout/lay_item_fuel_0", com.zenviro.pitstopcustomerapp.R.layout.lay_item_fuel);
      sKeys.put("layout/lay_item_gallery_0", com.zenviro.pitstopcustomerapp.R.layout.lay_item_gallery);
      sKeys.put("layout/lay_item_garage_0", com.zenviro.pitstopcustomerapp.R.layout.lay_item_garage);
      sKeys.put("layout/lay_item_garage_city_0", com.zenviro.pitstopcustomerapp.R.layout.lay_item_garage_city);
      sKeys.put("layout/lay_item_host_other_benefits_0", com.zenviro.pitstopcustomerapp.R.layout.lay_item_host_other_benefits);
      sKeys.put("layout/lay_item_issues_0", com.zenviro.pitstopcustomerapp.R.layout.lay_item_issues);
      sKeys.put("layout/lay_item_location_0", com.zenviro.pitstopcustomerapp.R.layout.lay_item_location);
      sKeys.put("layout/lay_item_make_0", com.zenviro.pitstopcustomerapp.R.layout.lay_item_make);
      sKeys.put("layout/lay_item_membership_benefits_0", com.zenviro.pitstopcustomerapp.R.layout.lay_item_membership_benefits);
      sKeys.put("layout/lay_item_membership_offer_0", com.zenviro.pitstopcustomerapp.R.layout.lay_item_membership_offer);
      sKeys.put("layout/lay_item_my_subscription_services_0", com.zenviro.pitstopcustomerapp.R.layout.lay_item_my_subscription_services);
      sKeys.put("layout/lay_item_next_service_0", com.zenviro.pitstopcustomerapp.R.layout.lay_item_next_service);
      sKeys.put("layout/lay_item_order_list_0", com.zenviro.pitstopcustomerapp.R.layout.lay_item_order_list);
      sKeys.put("layout/lay_item_order_tracking_current_0", com.zenviro.pitstopcustomerapp.R.layout.lay_item_order_tracking_current);
      sKeys.put("layout/lay_item_order_tracking_furure_0", com.zenviro.pitstopcustomerapp.R.layout.lay_item_order_tracking_furure);
      sKeys.put("layout/lay_item_order_tracking_previous_0", com.zenviro.pitstopcustomerapp.R.layout.lay_item_order_tracking_previous);
      sKeys.put("layout/lay_item_payment_net_banking_0", com.zenviro.pitstopcustomerapp.R.layout.lay_item_payment_net_banking);
      // The _2 key maps to a different resource from the key above, even though the names differ
      // only by that suffix.
      sKeys.put("layout/lay_item_payment_net_banking_2_0", com.zenviro.pitstopcustomerapp.R.layout.lay_item_payment_net_banking_2);
      sKeys.put("layout/lay_item_payment_wallet_0", com.zenviro.pitstopcustomerapp.R.layout.lay_item_payment_wallet);
      sKeys.put("layout/lay_item_pitstop_promises_0", com.zenviro.pitstopcustomerapp.R.layout.lay_item_pitstop_promises);
      sKeys.put("layout/lay_item_popular_services_banner_0", com.zenviro.pitstopcustomerapp.R.layout.lay_item_popular_services_banner);
      sKeys.put("layout/lay_item_refund_0", com.zenviro.pitstopcustomerapp.R.layout.lay_item_refund);
      sKeys.put("layout/lay_item_sasved_vehicle_0", com.zenviro.pitstopcustomerapp.R.layout.lay_item_sasved_vehicle);
      sKeys.put("layout/lay_item_search_0", com.zenviro.pitstopcustomerapp.R.layout.lay_item_search);
      sKeys.put("layout/lay_item_search_make_model_0", com.zenviro.pitstopcustomerapp.R.layout.lay_item_search_make_model);
      sKeys.put("layout/lay_item_search_service_category_0", com.zenviro.pitstopcustomerapp.R.layout.lay_item_search_service_category);
      sKeys.put("layout/lay_item_serve_city_0", com.zenviro.pitstopcustomerapp.R.layout.lay_item_serve_city);
      // The key keeps the spelling lay_item_servic_option_radio so it equals the tag that case 211
      // expects.
      sKeys.put("layout/lay_item_servic_option_radio_0", com.zenviro.pitstopcustomerapp.R.layout.lay_item_servic_option_radio);
      sKeys.put("layout/lay_item_service_0", com.zenviro.pitstopcustomerapp.R.layout.lay_item_service);
      sKeys.put("layout/lay_item_service_2_0", com.zenviro.pitstopcustomerapp.R.layout.lay_item_service_2);
      sKeys.put("layout/lay_item_service_benefits_0", com.zenviro.pitstopcustomerapp.R.layout.lay_item_service_benefits);
      sKeys.put("layout/lay_item_service_category_0", com.zenviro.pitstopcustomerapp.R.layout.lay_item_service_category);
      sKeys.put("layout/lay_item_service_faq_0", com.zenviro.pitstopcustomerapp.R.layout.lay_item_service_faq);
      sKeys.put("layout/lay_item_service_issues_0", com.zenviro.pitstopcustomerapp.R.layout.lay_item_service_issues);
      sKeys.put("layout/lay_item_service_needed_0", com.zenviro.pitstopcustomerapp.R.layout.lay_item_service_needed);
      sKeys.put("layout/lay_item_service_option_0", com.zenviro.pitstopcustomerapp.R.layout.lay_item_service_option);
      sKeys.put("layout/lay_item_service_review_0", com.zenviro.pitstopcustomerapp.R.layout.lay_item_service_review);
      // lay_item_service_two and lay_item_service_2 (a few entries above) are separate keys for
      // separate resources.
      sKeys.put("layout/lay_item_service_two_0", com.zenviro.pitstopcustomerapp.R.layout.lay_item_service_two);
      sKeys.put("layout/lay_item_subscription_details_services_0", com.zenviro.pitstopcustomerapp.R.layout.lay_item_subscription_details_services);
      sKeys.put("layout/lay_item_subscription_faq_0", com.zenviro.pitstopcustomerapp.R.layout.lay_item_subscription_faq);
      sKeys.put("layout/lay_item_technician_0", com.zenviro.pitstopcustomerapp.R.layout.lay_item_technician);
      sKeys.put("layout/lay_item_technician_home_0", com.zenviro.pitstopcustomerapp.R.layout.lay_item_technician_home);
      sKeys.put("layout/lay_item_technician_temperature_0", com.zenviro.pitstopcustomerapp.R.layout.lay_item_technician_temperature);
      sKeys.put("layout/lay_item_testimonial_0", com.zenviro.pitstopcustomerapp.R.layout.lay_item_testimonial);
      sKeys.put("layout/lay_item_testimonials_0", com.zenviro.pitstopcustomerapp.R.layout.lay_item_testimonials);
      sKeys.put("layout/lay_item_time_slot_0", com.zenviro.pitstopcustomerapp.R.layout.lay_item_time_slot);
      sKeys.put("layout/lay_item_tyre_0", com.zenviro.pitstopcustomerapp.R.layout.lay_item_tyre);
      sKeys.put("layout/lay_item_vehicle_0", com.zenviro.pitstopcustomerapp.R.layout.lay_item_vehicle);
      sKeys.put("layout/lay_item_vehicle2_0", com.zenviro.pitstopcustomerapp.R.layout.lay_item_vehicle2);
      sKeys.put("layout/lay_item_wallet_0", com.zenviro.pitstopcustomerapp.R.layout.lay_item_wallet);
      sKeys.put("layout/lay_item_wallet_offer_0", com.zenviro.pitstopcustomerapp.R.layout.lay_item_wallet_offer);
      sKeys.put("layout/lay_item_what_is_included_view_one_0", com.zenviro.pitstopcustomerapp.R.layout.lay_item_what_is_included_view_one);
      sKeys.put("layout/lay_item_what_is_included_view_two_0", com.zenviro.pitstopcustomerapp.R.layout.lay_item_what_is_included_view_two);
      sKeys.put("layout/lay_item_whats_include_0", com.zenviro.pitstopcustomerapp.R.layout.lay_item_whats_include);
      sKeys.put("layout/lay_item_why_choose_garage_0", com.zenviro.pitstopcustomerapp.R.layout.lay_item_why_choose_garage);
      sKeys.put("layout/lay_know_your_category_0", com.zenviro.pitstopcustomerapp.R.layout.lay_know_your_category);
      sKeys.put("layout/lay_live_order_0", com.zenviro.pitstopcustomerapp.R.layout.lay_live_order);
      sKeys.put("layout/lay_membership_content_two_0", com.zenviro.pitstopcustomerapp.R.layout.lay_membership_content_two);
      sKeys.put("layout/lay_membership_service_price_0", com.zenviro.pitstopcustomerapp.R.layout.lay_membership_service_price);
      sKeys.put("layout/lay_my_subscription_0", com.zenviro.pitstopcustomerapp.R.layout.lay_my_subscription);
      sKeys.put("layout/lay_no_coupon_0", com.zenviro.pitstopcustomerapp.R.layout.lay_no_coupon);
      sKeys.put("layout/lay_no_internet_0", com.zenviro.pitstopcustomerapp.R.layout.lay_no_internet);
      sKeys.put("layout/lay_no_location_0", com.zenviro.pitstopcustomerapp.R.layout.lay_no_location);
      sKeys.put("layout/lay_no_service_0", com.zenviro.pitstopcustomerapp.R.layout.lay_no_service);
      sKeys.put("layout/lay_non_member_price_section_0", com.zenviro.pitstopcustomerapp.R.layout.lay_non_member_price_section);
      sKeys.put("layout/lay_order_detail_recent_activity_part_0", com.zenviro.pitstopcustomerapp.R.layout.lay_order_detail_recent_activity_part);
      sKeys.put("layout/lay_order_detail_refer_0", com.zenviro.pitstopcustomerapp.R.layout.lay_order_detail_refer);
      sKeys.put("layout/lay_order_detail_summary_part_0", com.zenviro.pitstopcustomerapp.R.layout.lay_order_detail_summary_part);
      sKeys.put("layout/lay_payment_details_0", com.zenviro.pitstopcustomerapp.R.layout.lay_payment_details);
      sKeys.put("layout/lay_pitstop_protect_0", com.zenviro.pitstopcustomerapp.R.layout.lay_pitstop_protect);
      sKeys.put("layout/lay_pitstop_technicians_0", com.zenviro.pitstopcustomerapp.R.layout.lay_pitstop_technicians);
      sKeys.put("layout/lay_popular_services_banner_0", com.zenviro.pitstopcustomerapp.R.layout.lay_popular_services_banner);
      // The two placeholder keys lead to resources bound by ShimmerLoadingBinding and
      // ShimmerPlaceholderBinding.
      sKeys.put("layout/lay_progress_placeholder_0", com.zenviro.pitstopcustomerapp.R.layout.lay_progress_placeholder);
      sKeys.put("layout/lay_progress_service_placeholder_0", com.zenviro.pitstopcustomerapp.R.layout.lay_progress_service_placeholder);
      sKeys.put("layout/lay_rating_and_reviews_0", com.zenviro.pitstopcustomerapp.R.layout.lay_rating_and_reviews);
      sKeys.put("layout/lay_refund_details_0", com.zenviro.pitstopcustomerapp.R.layout.lay_refund_details);
      sKeys.put("layout/lay_service_price_section_0", com.zenviro.pitstopcustomerapp.R.layout.lay_service_price_section);
      sKeys.put("layout/lay_service_ratings_rivew_0", com.zenviro.pitstopcustomerapp.R.layout.lay_service_ratings_rivew);
      sKeys.put("layout/lay_social_platform_contents_0", com.zenviro.pitstopcustomerapp.R.layout.lay_social_platform_contents);
      sKeys.put("layout/lay_technician_temperature_0", com.zenviro.pitstopcustomerapp.R.layout.lay_technician_temperature);
      sKeys.put("layout/lay_top_rated_service_item_0", com.zenviro.pitstopcustomerapp.R.layout.lay_top_rated_service_item);
      sKeys.put("layout/lay_vehicle_0", com.zenviro.pitstopcustomerapp.R.layout.lay_vehicle);
      sKeys.put("layout/lay_whats_new_0", com.zenviro.pitstopcustomerapp.R.layout.lay_whats_new);
      sKeys.put("layout/layout_blogs_0", com.zenviro.pitstopcustomerapp.R.layout.layout_blogs);
      sKeys.put("layout/layout_cart_item_0", com.zenviro.pitstopcustomerapp.R.layout.layout_cart_item);
      sKeys.put("layout/layout_home_content_0", com.zenviro.pitstopcustomerapp.R.layout.layout_home_content);
      sKeys.put("layout/layout_navigation_0", com.zenviro.pitstopcustomerapp.R.layout.layout_navigation);
      sKeys.put("layout/layout_order_cancel_0", com.zenviro.pitstopcustomerapp.R.layout.layout_order_cancel);
      sKeys.put("layout/login_slider_one_0", com.zenviro.pitstopcustomerapp.R.layout.login_slider_one);
      // login_slider_three is listed between one and two here, as in the other table. It is the
      // resource case 273 binds with ShapeCardBinding.
      sKeys.put("layout/login_slider_three_0", com.zenviro.pitstopcustomerapp.R.layout.login_slider_three);
      // This is the last of the 274 keys, one per layout in INTERNAL_LAYOUT_ID_LOOKUP. A layout
      // added there without a key here can be bound from a view but not resolved from its tag
      // string.
      sKeys.put("layout/login_slider_two_0", com.zenviro.pitstopcustomerapp.R.layout.login_slider_two);
    }
  }
}
