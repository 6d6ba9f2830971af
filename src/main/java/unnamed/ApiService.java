/*
 * Declares the backend HTTP endpoints as a Retrofit interface, from which Retrofit builds each
 * request at runtime using the method's verb annotation, relative path and annotated parameters.
 * Relative paths resolve against the base URL of the Retrofit instance, while methods taking @Url
 * send to whatever full address the caller passes. Many calls carry the caller's session as
 * sessionId and mobile headers, and catalogue lookups often pass only an appKey query. Return
 * types are ApiResult2, ApiFuture or ApiCallBuilder rather than Call, so the Retrofit instance
 * creating this interface needs call adapter factories for those types plus a converter for the
 * model classes.
 */
package unnamed;

import com.zenviro.pitstopcustomerapp.data.models.ActiveLeads;
import com.zenviro.pitstopcustomerapp.data.models.Address;
import com.zenviro.pitstopcustomerapp.data.models.CheckPenaltyResponse;
import com.zenviro.pitstopcustomerapp.data.models.CouponList;
import com.zenviro.pitstopcustomerapp.data.models.CreateLead;
import com.zenviro.pitstopcustomerapp.data.models.CreateLeadGenResponse;
import com.zenviro.pitstopcustomerapp.data.models.Customer;
import com.zenviro.pitstopcustomerapp.data.models.Discount;
import com.zenviro.pitstopcustomerapp.data.models.Example;
import com.zenviro.pitstopcustomerapp.data.models.LoginRequest;
import com.zenviro.pitstopcustomerapp.data.models.MapLocation;
import com.zenviro.pitstopcustomerapp.data.models.MySubscriptions;
import com.zenviro.pitstopcustomerapp.data.models.NewMasterService;
import com.zenviro.pitstopcustomerapp.data.models.OfferList;
import com.zenviro.pitstopcustomerapp.data.models.Order;
import com.zenviro.pitstopcustomerapp.data.models.OrderRequestBody;
import com.zenviro.pitstopcustomerapp.data.models.QuoteUpdateBody;
import com.zenviro.pitstopcustomerapp.data.models.ReferralDetails;
import com.zenviro.pitstopcustomerapp.data.models.RsaRequestBody;
import com.zenviro.pitstopcustomerapp.data.models.RsaZoneService;
import com.zenviro.pitstopcustomerapp.data.models.ServiceDetails;
import com.zenviro.pitstopcustomerapp.data.models.ServiceSchedule;
import com.zenviro.pitstopcustomerapp.data.models.SignupRequestBody;
import com.zenviro.pitstopcustomerapp.data.models.SlotBody;
import com.zenviro.pitstopcustomerapp.data.models.SplashResponse;
import com.zenviro.pitstopcustomerapp.data.models.UrlLocation;
import com.zenviro.pitstopcustomerapp.data.models.VehicleOrderInsightDetail;
import com.zenviro.pitstopcustomerapp.data.models.agent.AgentData;
import com.zenviro.pitstopcustomerapp.data.models.apartment.AddApartmentResponse;
import com.zenviro.pitstopcustomerapp.data.models.apartment.ApartmentDetails;
import com.zenviro.pitstopcustomerapp.data.models.apartment.ApartmentResponseData;
import com.zenviro.pitstopcustomerapp.data.models.apartment.ApartmentServices;
import com.zenviro.pitstopcustomerapp.data.models.apartment.ClaimProductRequest;
import com.zenviro.pitstopcustomerapp.data.models.apartment.ClaimProductResponse;
import com.zenviro.pitstopcustomerapp.data.models.categories.CategoryContentResponseBody;
import com.zenviro.pitstopcustomerapp.data.models.categories.CategoryServices;
import com.zenviro.pitstopcustomerapp.data.models.discount.ApplyDiscountResponse;
import com.zenviro.pitstopcustomerapp.data.models.discount.DiscountRequestBody;
import com.zenviro.pitstopcustomerapp.data.models.garage.GarageResponse;
import com.zenviro.pitstopcustomerapp.data.models.home.Banners;
import com.zenviro.pitstopcustomerapp.data.models.image.SignedImageUrlDetail;
import com.zenviro.pitstopcustomerapp.data.models.membership.CustomerMembershipResponse;
import com.zenviro.pitstopcustomerapp.data.models.membership.Membership;
import com.zenviro.pitstopcustomerapp.data.models.order.OrderTimeLine;
import com.zenviro.pitstopcustomerapp.data.models.order_details.ActiveOrder;
import com.zenviro.pitstopcustomerapp.data.models.order_details.OrderDetails;
import com.zenviro.pitstopcustomerapp.data.models.order_details.OrderVehicleDetail;
import com.zenviro.pitstopcustomerapp.data.models.payment.CheckWalletPaymentResponse;
import com.zenviro.pitstopcustomerapp.data.models.promotion.PromotionResponse;
import com.zenviro.pitstopcustomerapp.data.models.razor_pay.RazorPayApiResponse;
import com.zenviro.pitstopcustomerapp.data.models.razor_pay.RazorPayResponse;
import com.zenviro.pitstopcustomerapp.data.models.refer.ReferShortLink;
import com.zenviro.pitstopcustomerapp.data.models.refer.ShortLinkResponse;
import com.zenviro.pitstopcustomerapp.data.models.search_services.SearchResponse;
import com.zenviro.pitstopcustomerapp.data.models.service.ServiceProducts;
import com.zenviro.pitstopcustomerapp.data.models.vehicle.CarModel;
import com.zenviro.pitstopcustomerapp.data.models.vehicle.CarVariant;
import com.zenviro.pitstopcustomerapp.data.models.zone_verification.ZoneVerificationResponse;

import com.zenviro.pitstopcustomerapp.db.entity.CustomerDetails;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * Java interface for the backend API
 */

public interface ApiService {

    @FormUrlEncoded
    @POST("getOtp")
    ApiResult2<String> getOtp(
            @Field("number") String phoneNumber,
            @Field("buildType") int buildType,
            @Field("type") String type
    );


    @POST("createLeadgen")
    ApiResult2<CreateLeadGenResponse> createLeadGen(
            @Header("sessionId") String sessionId,
            @Header("mobile") String mobileNumber,
            @Body CreateLead createLead
    );

    /**
     * The orderId value replaces the {orderId} segment after URL encoding, so orderId 1024
     * requests orderTrackDetail/1024 under the base URL; getOrderDetails builds order/{orderId}
     * the same way.
     */
    @GET("orderTrackDetail/{orderId}")
    ApiResult2<List<OrderTimeLine>> getOrderTrackDetail(
            @Header("sessionId") String sessionId,
            @Header("mobile") String mobileNumber,
            @Path("orderId") long orderId
    );


    /**
     * Looks up a numeric id from an order key passed as a query; a null orderKey makes Retrofit
     * drop the query parameter entirely rather than send an empty value.
     */
    @GET("getOrderIdByOrderKey")
    ApiResult2<Integer> getOrderIdByKey(
            @Header("sessionId") String sessionId,
            @Header("mobile") String mobileNumber,
            @Query("orderKey") String orderKey
    );

    /**
     * Sends no session headers; checkPenaltyV2 takes the same three queries plus sessionId and
     * mobile headers and returns an ApiFuture instead.
     */
    @GET("checkPenalty")
    ApiResult2<CheckPenaltyResponse> checkPenalty(
            @Query("customerId") int customerId,
            @Query("orderId") int orderId,
            @Query("type") String type
    );

    /**
     * Query parameters appear in the URL in declaration order and doubles are written with their
     * string form, so latitude 12.97 and longitude 77.59 become
     * ...&latitude=12.97&longitude=77.59&serviceType=...; getDoorStepZone sends the same location
     * set with appKey first.
     */
    @GET("getTimeSlots")
    ApiFuture<SlotBody> getTimeSlots(
            @Header("sessionId") String sessionId,
            @Header("mobile") String mobileNumber,
            @Query("customerId") int customerId,
            @Query("latitude") double latitude,
            @Query("longitude") double longitude,
            @Query("serviceType") String serviceType,
            @Query("appKey") String appKey
    );

    @POST("createRsaOrder")
    ApiResult2<Order> createRsaOrder(
            @Header("sessionId") String sessionId,
            @Header("mobile") String mobileNumber,
            @Body RsaRequestBody rsaRequestBody
    );

    @GET
    ApiResult2<RazorPayResponse> requestRazorPayPayment(
            @Url String url,
            @Query("orderId") int orderId,
            @Query("amount") long amount,
            @Query("appKey") String appKey
    );

    /**
     * POSTs the list of strings as the request body to the caller-supplied address; the registered
     * converter decides how the list is serialized, and the response is one SignedImageUrlDetail
     * list.
     */
    @POST
    ApiResult2<List<SignedImageUrlDetail>> getSignedImageUrls(
            @Url String url,
            @Body List<String> urls
    );

    @GET("getDoorStepZone")
    ApiResult2<ZoneVerificationResponse> getDoorStepZone(
            @Header("sessionId") String sessionId,
            @Header("mobile") String mobileNumber,
            @Query("appKey") String appKey,
            @Query("customerId") int customerId,
            @Query("latitude") double latitude,
            @Query("longitude") double longitude,
            @Query("serviceType") String serviceType
    );

    @GET("getAgents")
    ApiFuture<List<AgentData>> getAgents(
            @Header("sessionId") String sessionId,
            @Header("mobile") String mobileNumber,
            @Query("appKey") String appKey
    );

    @FormUrlEncoded
    @POST("updateJobStartTime")
    ApiResult2<String> updateJobStartTime(
            @Header("sessionId") String sessionId,
            @Header("mobile") String mobileNumber,
            @Field("orderId") int orderId,
            @Field("updatedStartTime") long updatedStartTime,
            @Field("dailySlotId") int slotId,
            @Field("surgeType") String surgeType,
            @Field("surgeValue") double surgeValue
    );

    /**
     * All inputs travel as query parameters; since a POST needs a body, Retrofit sends an empty
     * one, and the returned CustomerDetails is the updated customer record shape used by the
     * address and vehicle calls too.
     */
    @POST("updateFeedback")
    ApiResult2<CustomerDetails> updateFeedback(
            @Header("sessionId") String sessionId,
            @Header("mobile") String mobileNumber,
            @Query("customerId") int customerId,
            @Query("latitude") double latitude,
            @Query("longitude") double longitude,
            @Query("rating") int rating
    );

    /**
     * Mixes a converter-serialized Address body with customerId and orderId in the query string,
     * e.g. editAddress?customerId=5&orderId=9.
     */
    @POST("editAddress")
    ApiResult2<CustomerDetails> editAddress(
            @Header("sessionId") String sessionId,
            @Header("mobile") String mobileNumber,
            @Body Address address,
            @Query("customerId") int customerId,
            @Query("orderId") int orderId
            );


    /**
     * No session headers; the DiscountRequestBody body is the same type getDiscountList posts.
     */
    @POST("getCategoryCoupons")
    ApiFuture<List<CouponList>> getCategoryCoupons(
            @Query("appKey") String appKey,
            @Query("categoryId") int categoryId,
            @Body DiscountRequestBody body
    );

    @POST("updateOrderStatusCall")
    ApiResult2<String> updateOrderStatusCall(
            @Header("sessionId") String sessionId,
            @Header("mobile") String mobileNumber,
            @Query("orderId") int orderId,
            @Query("callRecordingKey") String callRecordingKey
    );

    @FormUrlEncoded
    @POST("cancelOrder")
    ApiResult2<String> cancelOrder(
            @Header("sessionId") String sessionId,
            @Header("mobile") String mobileNumber,
            @Field("orderId") int orderId,
            @Field("zone") int zone,
            @Field("customerId") int customerId,
            @Field("notes") String notes,
            @Field("refundMode") String refundMode
    );

    /**
     * The key is appended as key_id to the caller-supplied address.
     */
    @GET
    ApiResult2<RazorPayApiResponse> getRazorPayApiResponse(
            @Url String url,
            @Query("key_id") String razorPayKey
    );

    @GET("getpromotions")
    ApiResult2<List<PromotionResponse>> getPromotions(
            @Header("sessionId") String sessionId,
            @Header("mobile") String mobileNumber,
            @Query("cityName") String cityName,
            @Query("offerType") String offerType
    );

    @GET("getvehicleinsight")
    ApiResult2<VehicleOrderInsightDetail> getVehicleInsight(
            @Header("sessionId") String sessionId,
            @Header("mobile") String mobileNumber,
            @Query("appKey") String appKey,
            @Query("vehicleId") int vehicleId,
            @Query("customerId") int customerId
    );

    @GET("getCustomerActiveLeads")
    ApiResult2<List<ActiveLeads>> getCustomerActiveLeads(
            @Header("sessionId") String sessionId,
            @Header("mobile") String mobileNumber,
            @Query("customerId") int customerId
    );

    /**
     * Public vehicle catalogue lookups take only an appKey: getCarModels narrows by make and
     * getCarFuelTypes by carId.
     */
    @GET("getcarmake")
    ApiResult2<List<String>> getCarMakes(
            @Query("appKey") String appKey
    );

    @GET("getApartmentServices")
    ApiFuture<ApartmentServices> getApartmentServices(
            @Header("sessionId") String sessionId,
            @Header("mobile") String mobileNumber,
            @Query("appKey") String appKey,
            @Query("apartmentId") int apartmentId,
            @Query("rowKey") String rowKey,
            @Query("fuelType") String fuelType
    );

    /**
     * Takes userId rather than customerId as its query key, as does syncServiceSchedule.
     */
    @GET("getScheduledServices")
    ApiResult2<ServiceSchedule> getScheduledServices(
            @Header("sessionId") String sessionId,
            @Header("mobile") String mobileNumber,
            @Query("userId") int userId,
            @Query("vehicleId") int vehicleId
    );


    @GET("getcarmodel")
    ApiResult2<List<CarModel>> getCarModels(
            @Query("appKey") String appKey,
            @Query("make") String make
    );

    @GET("checkPenaltyV2")
    ApiFuture<CheckPenaltyResponse> checkPenaltyV2(
            @Header("sessionId") String sessionId,
            @Header("mobile") String mobileNumber,
            @Query("customerId") int customerId,
            @Query("orderId") int orderId,
            @Query("type") String type
    );

    @GET("getApartments")
    ApiFuture<List<ApartmentResponseData>> getApartments(
            @Header("sessionId") String sessionId,
            @Header("mobile") String mobileNumber,
            @Query("appKey") String appKey
    );

    /**
     * Retrofit parses a Content-Type header argument as a media type and fails the request build
     * if it is malformed; because a GET has no body, the parsed value is then added as a plain
     * request header.
     */
    @GET("getCustomerActiveOrders")
    ApiResult2<List<ActiveOrder>> getCustomerActiveOrders(
            @Header("sessionId") String sessionId,
            @Header("mobile") String mobileNumber,
            @Header("content-type") String contentType,
            @Query("customerId") int customerId
    );

    /**
     * Looks up by the same apartmentName query that addApartment sends.
     */
    @GET("getApartmentDetails")
    ApiFuture<ApartmentDetails> getApartmentDetails(
            @Header("sessionId") String sessionId,
            @Header("mobile") String mobileNumber,
            @Query("appKey") String appKey,
            @Query("apartmentName") String apartmentName
    );

    @GET("getServiceProducts")
    ApiFuture<List<ServiceProducts>> getServiceProducts(
            @Query("appKey") String appKey,
            @Query("serviceId") int serviceId
    );

    @GET("getCategoryContentByIdAndType")
    ApiFuture<CategoryContentResponseBody> getCategoryContentByIdAndType(
            @Header("sessionId") String sessionId,
            @Header("mobile") String mobileNumber,
            @Query("entityId") int entityId,
            @Query("entityType") String entityType,
            @Query("appKey") String appKey
    );

    @GET("getBanners")
    ApiFuture<List<Banners>> getBanners(
            @Query("appKey") String appKey
    );

    @GET("getAvailableMembership")
    ApiResult2<Membership> getAvailableMembership(
            @Query("appKey") String appKey,
            @Query("rowKey") String rowKey,
            @Query("carSize") String carSize,
            @Query("fuelType") String fuelType
    );

    /**
     * Takes no parameters and no headers; the response is a map keyed by string.
     */
    @GET("getAccountMerchant")
    ApiResult2<Map<String, GarageResponse>> getAccountMerchant();

    @GET("getCustomerSubscriptionList")
    ApiResult2<List<MySubscriptions>> getCustomerSubscriptions(
            @Header("sessionId") String sessionId,
            @Header("mobile") String mobileNumber,
            @Query("customerId") int customerId,
            @Query("vehicleId") int vehicleId
    );

    @POST("updateQuotationStatus")
    ApiResult2<String> updateQuotationStatus(
            @Header("sessionId") String sessionId,
            @Header("mobile") String mobileNumber,
            @Body QuoteUpdateBody body
    );

    /**
     * A boolean query is written as true or false, so isDefault=true marks the new address as the
     * default one.
     */
    @POST("addCustomerAddress")
    ApiResult2<CustomerDetails> addCustomerAddress(
            @Header("sessionId") String sessionId,
            @Header("mobile") String mobileNumber,
            @Query("customerId") int customerId,
            @Body Address address,
            @Query("isDefault") boolean isDefault
    );

    /**
     * A GET that carries only the two session headers and no query.
     */
    @GET("logout")
    ApiResult2<String> logout(
            @Header("sessionId") String sessionId,
            @Header("mobile") String mobileNumber
    );

    /**
     * LoginRequest goes in the body while number, otp and countryCode go in the query string; the
     * result nests Retrofit's Response<Customer>, which carries the status code and headers
     * alongside the parsed body, as createCustomer also does.
     */
    @POST("validateOtp")
    ApiResult2<Response<Customer>> validateOtp(
            @Body LoginRequest loginRequest,
            @Query("number") String phoneNumber,
            @Query("otp") String otp,
            @Query("countryCode") String countryCode
    );

    @POST("discount")
    ApiFuture<ApplyDiscountResponse> applyDiscount(
            @Header("sessionId") String sessionId,
            @Header("mobile") String mobile,
            @Body Discount body
    );


    @GET("getReferralDetail")
    ApiResult2<ReferralDetails> getReferralDetails(
            @Header("sessionId") String sessionId,
            @Header("mobile") String mobile,
            @Query("customerId") int customerId
    );

    @POST("createCustomerOrder")
    ApiFuture<Example> createCustomerOrder(
            @Header("sessionId") String sessionId,
            @Header("mobile") String mobile,
            @Body OrderRequestBody body
    );

    @POST("claimProduct")
    ApiFuture<ClaimProductResponse> claimProduct(
            @Header("sessionId") String sessionId,
            @Header("mobile") String mobileNumber,
            @Body ClaimProductRequest body
    );


    /**
     * Uses the same customerId query and session headers as getCustomerActiveOrders, but without a
     * content-type header.
     */
    @GET("getCustomerOrders")
    ApiResult2<List<CustomerOrder2>> getCustomerOrders(
            @Header("sessionId") String sessionId,
            @Header("mobile") String mobile,
            @Query("customerId") int customerId
    );

    @GET("checkWalletPayment")
    ApiFuture<CheckWalletPaymentResponse> checkWalletPayment(
            @Header("sessionId") String sessionId,
            @Header("mobile") String mobileNumber,
            @Query("orderId") int orderId
    );

    @GET("getcategories")
    ApiResult2<CategoryServices> getCategories(
            @Query("appKey") String appKey,
            @Query("rowKey") String rowKey,
            @Query("carSize") String carSize
    );


    @POST("quickCreateLeadgen")
    ApiResult2<CreateLeadGenResponse> quickCreateLeadGen(
            @Body CreateLead createLead
    );

    /**
     * Several Java names differ from the wire names: licensePlate is sent as regNum, FuelType as
     * fuelType and nickname as nickName; a null nickname or fuel type is omitted from the form.
     */
    @FormUrlEncoded
    @POST("addCustomerVehicle")
    ApiResult2<CustomerDetails> addCustomerVehicle(
            @Header("sessionId") String sessionId,
            @Header("mobile") String mobileNumber,
            @Field("rowKey") String rowKey,
            @Field("regNum") String licensePlate,
            @Field("customerId") int customerId,
            @Field("fuelType") String FuelType,
            @Field("latitude") double latitude,
            @Field("longitude") double longitude,
            @Field("isDefault") boolean isDefault,
            @Field("nickName") String nickname
    );


    /**
     * POSTs the ReferShortLink body to the full address given in URL, bypassing the base URL.
     */
    @POST
    ApiResult2<ShortLinkResponse> createShortLink(
            @Url String URL,
            @Body ReferShortLink referShortLink
    );

    @POST("createCustomer")
    ApiResult2<Response<Customer>> createCustomer(
            @Body SignupRequestBody body
    );

    /**
     * Sends the vehicle as an OrderVehicleDetail body, the same type getOrderVehicles returns,
     * with customerId and the coordinates in the query.
     */
    @POST("editVehicle")
    ApiResult2<CustomerDetails> editVehicle(
            @Header("sessionId") String sessionId,
            @Header("mobile") String mobileNumber,
            @Body OrderVehicleDetail orderVehicleDetail,
            @Query("customerId") int customerId,
            @Query("latitude") double latitude,
            @Query("longitude") double longitude
    );

    /**
     * A POST with neither body nor session headers; all four values are query parameters and the
     * result is a single Integer.
     */
    @POST("purchaseMembership")
    ApiResult2<Integer> purchaseMembership(
            @Query("customerId") int customerId,
            @Query("membershipId") int membershipId,
            @Query("vehicleId") int vehicleId,
            @Query("appKey") String appKey
    );

    /**
     * The Java parameter name is sent as apartmentName.
     */
    @POST("addApartment")
    ApiFuture<AddApartmentResponse> addApartment(
            @Header("sessionId") String sessionId,
            @Header("mobile") String mobileNumber,
            @Query("customerId") int customerId,
            @Query("apartmentName") String name,
            @Query("appKey") String appKey
    );

    @GET("getCustomerMembership")
    ApiResult2<CustomerMembershipResponse> getCustomerMembership(
            @Header("sessionId") String sessionId,
            @Header("mobile") String mobileNumber,
            @Query("appKey") String appKey,
            @Query("customerId") int customerId,
            @Query("vehicleId") int vehicleId
    );

    /**
     * Three int queries and no headers; a customerId of 0 is still sent as customerId=0 because
     * primitives cannot be null.
     */
    @GET("getAppData")
    ApiResult2<SplashResponse> getAppData(
            @Query("customerId") int customerId,
            @Query("appVersion") int appVersion,
            @Query("osVersion") int osVersion
    );

    /**
     * The list of row keys becomes the body while customerId and appKey go in the query string.
     */
    @POST("offerList")
    ApiResult2<List<OfferList>> getOfferList(
            @Header("sessionId") String sessionId,
            @Header("mobile") String mobileNumber,
            @Query("customerId") int customerId,
            @Query("appKey") String appKey,
            @Body List<String> rowKeys
    );

    /**
     * serviceId is a boxed Integer, so a null skips the serviceId query while rowKey, fuel and
     * appKey are still sent.
     */
    @GET("getServiceDetails")
    ApiResult2<ServiceDetails> getServiceDetails(
            @Query("rowKey") String rowKey,
            @Query("fuel") String Fuel,
            @Query("appKey") String appKey,
            @Query("serviceId") Integer serviceId
    );

    @POST("updateDefault")
    ApiResult2<CustomerDetails> updateDefaultEntity(
            @Header("sessionId") String sessionId,
            @Header("mobile") String mobileNumber,
            @Query("customerId") int customerId,
            @Query("latitude") double latitude,
            @Query("longitude") double longitude,
            @Query("entityId") int entityId,
            @Query("type") String type
    );

    /**
     * Pairs with sendOtpEmail, which takes the same email and customerId queries; here the otp is
     * also passed as a query on a GET.
     */
    @GET("verifyOtpEmail")
    ApiResult2<CustomerDetails> verifyEmailOtp(
            @Header("sessionId") String sessionId,
            @Header("mobile") String mobileNumber,
            @Query("email") String email,
            @Query("customerId") int customerId,
            @Query("otp") String otp
    );
    @GET
    ApiResult2<String> submitPaymentRequest(
            @Url String url,
            @Header("sessionId") String sessionId,
            @Header("mobile") String mobileNumber,
            @Query("orderId") int orderId,
            @Query("type") String type,
            @Query("customerId") int customerId,
            @Query("amount") double amount
    );

    /**
     * Retrofit passes an okhttp3 RequestBody through unchanged, so the upload keeps the body's own
     * media type; the Void body type makes Retrofit discard the response content, leaving only
     * status and headers.
     */
    @PUT
    ApiResult2<Response<Void>> uploadFile(
            @Url String url,
            @Body RequestBody body
    );



    @POST("deleteCustomerAddress")
    ApiResult2<CustomerDetails> deleteCustomerAddress(
            @Header("sessionId") String sessionId,
            @Header("mobile") String mobileNumber,
            @Query("customerId") int customerId,
            @Query("addressId") int addressId,
            @Query("latitude") double Latitude,
            @Query("longitude") double Longitude
    );

    /**
     * addEstimate is written as true or false alongside the leadId and serviceKey queries.
     */
    @POST("updateLeadEstimateItems")
    ApiResult2<String> updateLeadEstimateItems(
            @Header("sessionId") String sessionId,
            @Header("mobile") String mobileNumber,
            @Query("leadId") int leadId,
            @Query("serviceKey") String serviceKey,
            @Query("addEstimate") boolean addEstimate
    );

    /**
     * The Java parameter customerID is sent as customerV2Id, and rowkey as rowKey; the endpoint
     * path itself carries the V3 suffix.
     */
    @GET("getMasterServiceDataV3")
    ApiResult2<NewMasterService> getMasterServiceData(
            @Query("rowKey") String rowkey,
            @Query("fuel") String fuel,
            @Query("appKey") String appKey,
            @Query("category") int category,
            @Query("customerV2Id") int customerID,
            @Query("vehicleId") int vehicleId
    );

    /**
     * Returns a map from string keys to CarModel lists in one call, wrapped in ApiFuture.
     */
    @GET("getVehicleData")
    ApiFuture<Map<String, List<CarModel>>> getVehicleData(
            @Query("appKey") String appKey
    );

    @POST("changeWhatsappPreference")
    ApiResult2<Boolean> changeWhatsappPreference(
            @Header("sessionId") String sessionId,
            @Header("mobile") String mobile,
            @Query("preference") boolean preference,
            @Query("customerId") int customerId
    );

    @GET("insertFreshChatRestoreId")
    ApiFuture<String > insertFreshChatRestoreId(
            @Header("sessionId") String sessionId,
            @Header("mobile") String mobile,
            @Query("customerId") int customerId,
            @Query("restoreId") String restoreId
    );

    @GET("getPopularServiceAndCatagories")
    ApiResult2<SearchResponse> getPopularServiceAndCategories(
            @Query("appKey") String appKey,
            @Query("rowKey") String rowKey
    );

    @GET("getZoneServiceList")
    ApiResult2<List<RsaZoneService>> getZoneServiceList(
            @Header("sessionId") String sessionId,
            @Header("mobile") String mobile,
            @Query("latitude") double latitude,
            @Query("longitude") double longitude,
            @Query("city") String city,
            @Query("customerId") int customerId,
            @Query("vehicleId") int vehicleId
    );

    @GET("getCustomerDetails")
    ApiResult2<CustomerDetails> getCustomerDetails(
            @Header("sessionId") String sessionId,
            @Header("mobile") String mobile,
            @Query("customerId") int customerId,
            @Query("latitude") double latitude,
            @Query("longitude") double longitude
    );

    /**
     * The endpoint string is used exactly as written; serviceIds is a single String query, so any
     * list must be joined by the caller before the call.
     */
    @GET("synchcServiceSchedule")
    ApiResult2<Boolean> syncServiceSchedule(
            @Header("sessionId") String sessionId,
            @Header("mobile") String Mobile,
            @Query("appKey") String appkey,
            @Query("serviceIds") String serviceIds,
            @Query("userId") int userId
    );

    /**
     * Form-encoded like getOtp; a null fcmToken leaves the field out of the body.
     */
    @FormUrlEncoded
    @POST("updateFcmToken")
    ApiResult2<String> updateFcmToken(
            @Header("sessionId") String sessionId,
            @Header("mobile") String mobile,
            @Field("customerId") int customerId,
            @Field("fcmToken") String fcmToken
    );


    @GET("generatePdf")
    ApiResult2<UrlLocation> generatePdf(
            @Header("sessionId") String sessionId,
            @Header("mobile") String mobileNumber,
            @Query("orderId") int orderId,
            @Query("type") String type
    );

    @GET("sendOtpEmail")
    ApiResult2<String> sendOtpEmail(
            @Header("sessionId") String sessionId,
            @Header("mobile") String mobileNumber,
            @Query("email") String email,
            @Query("customerId") int customerId
    );

    /**
     * cartValue is a boxed Double, so null drops it from the query; the URL lists customerId,
     * appKey, campaign, cartValue, carSize and bankOffer in that order, with the
     * DiscountRequestBody sent as the body.
     */
    @POST("discountList")
    ApiResult2<List<CouponList>> getDiscountList(
            @Header("sessionId") String sessionId,
            @Header("mobile") String mobile,
            @Query("customerId") int customerId,
            @Query("appKey") String appKey,
            @Query("campaign") String campaign,
            @Body DiscountRequestBody body,
            @Query("cartValue") Double cartValue,
            @Query("carSize") String carSize,
            @Query("bankOffer") boolean bankOffer
    );

    @GET("getcarfueltype")
    ApiResult2<List<String>> getCarFuelTypes(
            @Query("appKey") String appKey,
            @Query("carId") int carId
    );

    /**
     * paidAmount is a boxed Double and is omitted when null; slotPayment is written as true or
     * false.
     */
    @GET("paymentLog")
    ApiResult2<String> logPayment(
            @Header("sessionId") String sessionId,
            @Header("mobile") String mobile,
            @Query("paymentId") String paymentId,
            @Query("orderId") int orderId,
            @Query("paidAmount") Double paidAmount,
            @Query("paymentMode") String paymentMode,
            @Query("type") String type,
            @Query("slotPayment") boolean slotPayment
    );


    /**
     * Returns the same CategoryContentResponseBody as getCategoryContentByIdAndType but without
     * session headers and with entity and screenType keys.
     */
    @GET("getContentData")
    ApiFuture<CategoryContentResponseBody> getContentData(
            @Query("appKey") String appKey,
            @Query("entity") String entity,
            @Query("screenType") String screenType,
            @Query("entityId") int entityId
    );

    /**
     * The Java parameter amount is sent as prePayDiscount.
     */
    @POST("applyPrepayDiscount")
    ApiResult2<String> applyPrepayDiscount(
            @Header("sessionId") String sessionId,
            @Header("mobile") String mobile,
            @Query("orderId") int orderId,
            @Query("prePayDiscount") double amount
    );

    @GET("getLocation")
    ApiResult2<MapLocation> getLocation(
            @Header("sessionId") String sessionId,
            @Header("mobile") String mobile,
            @Query("jobId") int jobId
    );

    @GET("getCarVariants")
    ApiFuture<List<CarVariant>> getCarVariants(
            @Query("rowKey") String rowkey
    );

    /**
     * amount is a boxed Double and is dropped from the query when null, while refund and
     * slotPayment are always sent.
     */
    @POST("createWalletPaymentLog")
    ApiResult2<String> createWalletPaymentLog(
            @Header("sessionId") String sessionId,
            @Header("mobile") String mobile,
            @Query("customerId") int customerId,
            @Query("orderId") int orderId,
            @Query("amount") Double amount,
            @Query("refund") boolean refund,
            @Query("type") String type,
            @Query("slotPayment") boolean slotPayment
    );

    @GET("order/{orderId}")
    ApiResult2<OrderDetails> getOrderDetails(
            @Header("sessionId") String sessionId,
            @Header("mobile") String mobileNumber,
            @Path("orderId") long orderId
    );

    /**
     * Returns ApiCallBuilder rather than ApiResult2 or ApiFuture, so an adapter for that type must
     * also be registered.
     */
    @POST("updatePreConfirmOrder")
    ApiCallBuilder updatePreConfirmOrder(
            @Header("sessionId") String sessionId,
            @Header("mobile") String mobile,
            @Query("orderId") int orderId,
            @Query("couponCode") String couponCode
    );

    @POST("deleteVehicle")
    ApiResult2<CustomerDetails> deleteVehicle(
            @Header("sessionId") String sessionId,
            @Header("mobile") String mobileNumber,
            @Query("customerId") int customerId,
            @Query("vehicleId") int vehicleId,
            @Query("latitude") double latitude,
            @Query("longitude") double longitude
    );

    /**
     * Form-encoded; tags is one String field, so any set of tags must already be joined into it,
     * and null notes or tags are left out.
     */
    @FormUrlEncoded
    @POST("orderFeedback")
    ApiResult2<String> submitOrderFeedback(
            @Header("sessionId") String sessionId,
            @Header("mobile") String mobile,
            @Field("orderId") int orderId,
            @Field("rating") int rating,
            @Field("notes") String notes,
            @Field("tags") String tags,
            @Field("feedbackType") String feedbackType
    );

    /** The vehicles of the orders placed with a mobile number (Home's change-vehicle screen). */
    @GET("getOrderVehicles")
    ApiResult2<List<OrderVehicleDetail>> getOrderVehicles(@Header("mobile") String mobile);
}
