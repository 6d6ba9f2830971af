/*
 * Sits between the app's screens and two data sources: the remote ApiService built from Retrofit,
 * for catalogue, slot, lead and discount calls, and the cart DAO of CustomerDatabase. Results are
 * kept in in-memory HashMaps. Most keys come from buildCacheKey, and the same key string
 * identifies the cart row in the database, which lines catalogue lookups up with cart writes. The
 * cart-building methods read the master service from masterServiceMap, so a master service fetch
 * for the same order id and type pair has to complete first. Some cart writes run fire-and-forget
 * on the background executor, while others return an ApiCallBuilder for the caller to run;
 * fetchSlotsForDate reads the slotBody stored by a slot fetch.
 */
package unnamed;

import com.zenviro.pitstopcustomerapp.data.models.ActiveLeads;
import com.zenviro.pitstopcustomerapp.data.models.ClubbedServiceItem;
import com.zenviro.pitstopcustomerapp.data.models.CreateLead;
import com.zenviro.pitstopcustomerapp.data.models.CreateLeadGenResponse;
import com.zenviro.pitstopcustomerapp.data.models.CustomerOrder;
import com.zenviro.pitstopcustomerapp.data.models.DentingPaintingService;
import com.zenviro.pitstopcustomerapp.data.models.Discount;
import com.zenviro.pitstopcustomerapp.data.models.NewMasterService;
import com.zenviro.pitstopcustomerapp.data.models.NewOrderServiceItem;
import com.zenviro.pitstopcustomerapp.data.models.NewService;
import com.zenviro.pitstopcustomerapp.data.models.ServiceDetails;
import com.zenviro.pitstopcustomerapp.data.models.SlotBody;
import com.zenviro.pitstopcustomerapp.data.models.SlotDetails;
import com.zenviro.pitstopcustomerapp.data.models.SplashResponse;
import com.zenviro.pitstopcustomerapp.data.models.agent.AgentData;
import com.zenviro.pitstopcustomerapp.data.models.cart.Membership;
import com.zenviro.pitstopcustomerapp.data.models.categories.CategoryContentResponseBody;
import com.zenviro.pitstopcustomerapp.data.models.categories.CategoryServices;
import com.zenviro.pitstopcustomerapp.data.models.discount.ApplyDiscountResponse;
import com.zenviro.pitstopcustomerapp.data.models.home.Banners;
import com.zenviro.pitstopcustomerapp.data.models.search_services.SearchResponse;
import com.zenviro.pitstopcustomerapp.data.models.service.ServiceProducts;
import com.zenviro.pitstopcustomerapp.data.models.zone_verification.ZoneVerificationResponse;
import com.zenviro.pitstopcustomerapp.db.database.CustomerDatabase;
import com.zenviro.pitstopcustomerapp.db.entity.CartEntity;
import com.zenviro.pitstopcustomerapp.db.entity.ServicesEntity;
import com.zenviro.pitstopcustomerapp.exceptions.ServiceNotFoundException;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

public class ServiceRepository3 {

    public final retrofit2.Retrofit retrofit;
    public final CustomerDatabase database;
    public final AppExecutors appExecutors;
    public final AuthManager session;

    /**
     * Last slot response stored by fetchSlotsByLocation or fetchSlotsByLocationAlt. It stays null
     * until one of them completes, and fetchSlotsForDate dereferences it without a null check.
     */
    public SlotBody slotBody;

    /**
     * Issue lists keyed by buildCacheKey. The category store helpers clear the whole map, but the
     * master service helpers only overwrite their own key, so issue lists for several pairs can
     * build up between category fetches.
     */
    public final Map<String, List<String>> issueMap = new HashMap<>();
    /**
     * Master service per buildCacheKey key. The master service store helpers clear the map before
     * putting, which leaves a single entry. addDentingServicesToList puts without clearing, so
     * more than one entry can exist after that path.
     */
    public final Map<String, NewMasterService> masterServiceMap = new HashMap<>();
    public final Map<String, CategoryServices> categoryServicesMap = new HashMap<>();
    /**
     * Service details keyed by buildCacheKey(categoryId, serviceKey + "_" + serviceId). Both store
     * helpers clear the map before putting, so it holds at most one entry.
     */
    public final Map<String, ServiceDetails> serviceDetailsMap = new java.util.HashMap();
    /**
     * Category content keyed by type, id and lower-cased app key. Like agentDataMap and bannerMap
     * below, it only grows: clearAllCaches does not touch it.
     */
    public final Map<String, CategoryContentResponseBody> categoryContentMap = new java.util.HashMap();
    public final Map<String, List<AgentData>> agentDataMap = new java.util.HashMap();
    public final Map<String, List<Banners>> bannerMap = new java.util.HashMap();
    /**
     * Keyed by plain string concatenation rather than buildCacheKey, so the key has no app key
     * suffix and no lower-casing. Nothing in this class removes entries.
     */
    public final Map<String, NewMasterService> masterServiceByKeyMap = new java.util.HashMap();

    public ServiceRepository3(retrofit2.Retrofit retrofit, AuthManager session, CustomerDatabase database, AppExecutors appExecutors) {
        this.session = session;
        this.retrofit = retrofit;
        this.database = database;
        this.appExecutors = appExecutors;
    }

    /**
     * Queues removeCartEntry, which writes an empty ServicesEntity through
     * updateCartCabinSanitizer. The caller gets no handle, so it cannot tell when the write has
     * finished.
     */
    public void clearCartEntryAsync(String orderId, String orderType) {
        String cartKey = buildCacheKey(orderId, orderType);
        appExecutors.getBackgroundExecutor().execute(() -> removeCartEntry(cartKey));
    }

    /**
     * The cache key is the app key lower-cased with the default locale. On a hit the stored list
     * is returned with no network call. On a miss the agents request is sent, and cacheAgentData
     * stores the result before passing it on, so the next call for the same app key is served from
     * memory.
     */
    public ApiFuture<List<AgentData>> fetchAgentData() {
        String cacheKey = session.getAppKey().toLowerCase();

        if (!agentDataMap.isEmpty() && agentDataMap.containsKey(cacheKey)) {
            return ApiFuture.success(agentDataMap.get(cacheKey));
        }

        return retrofit.create(ApiService.class)
            .getAgents(session.getAuthToken(), session.getDeviceId(), session.getAppKey())
            .flatMap(data -> cacheAgentData(cacheKey, data));
    }

    private ApiFuture<List<AgentData>> cacheAgentData(String key, List<AgentData> data) throws Exception {
        agentDataMap.put(key, data);
        return ApiFuture.success(data);
    }

    /**
     * Reads only the cache and never fetches. A missing entry for the pair yields an error result
     * carrying ServiceNotFoundException, so a master service fetch for the same orderId and
     * orderType must have run first.
     */
    public ApiResult2<NewMasterService> getMasterService(String orderId, String orderType) {
        String cacheKey = buildCacheKey(orderId, orderType);
        NewMasterService masterService = masterServiceMap.get(cacheKey)!=null ?
            masterServiceMap.get(buildCacheKey(orderId, orderType)) : null;
        if (masterService == null) {
            return ApiResult2.error(new ServiceNotFoundException());
        }
        return ApiResult2.just(masterService);
    }

    /**
     * The arguments are forwarded in order to updateCartSubscriptionCouponDetails with a fixed
     * true flag. Callers decide what string goes into the second slot.
     */
    private void updateCartItemTotal(String cartKey, String basicDetailsJson, double totalPrice) {
        database.cartDao().updateCartSubscriptionCouponDetails(cartKey, basicDetailsJson, totalPrice, true);
    }

    /**
     * Resets the cart discount to 0 for the key. addCustomizedServiceToCart queues it after
     * picking a service, so a discount applied earlier does not survive the change.
     */
    private void updateCartEntry(String cartKey) {
        database.cartDao().updateCartDiscount(cartKey, 0, true);
    }

    /**
     * Fails with ServiceNotFoundException both when no entry exists and when the cached entry's
     * service list counts as empty under ListUtils2.isEmpty. Otherwise it returns the cached list
     * itself, not a copy.
     */
    public ApiFuture<List<NewService>> getMasterServiceList(String orderId, String orderType) {
        String cacheKey = buildCacheKey(orderId, orderType);
        if (masterServiceMap.get(cacheKey) == null || ListUtils2.isEmpty(masterServiceMap.get(cacheKey).getServiceList())) {
            return ApiFuture.error(new ServiceNotFoundException());
        }
        return ApiFuture.success(masterServiceMap.get(cacheKey).getServiceList());
    }

    /**
     * Writes zero times, zero quantity, blank strings and 0.0 into the slot fields of the cart
     * row, through the same DAO call that updateCartItemDetails uses with real values.
     */
    public ApiCallBuilder createEmptyCartOrder(String orderId, String orderType) {
        String cartKey = buildCacheKey(orderId, orderType);
        return database.cartDao().updateCartSlot(cartKey, 0L, 0L,
            0, "", "", "", "", 0.0, "");
    }

    /**
     * Queues insertCartItemAsync, which blanks the coupon fields of the cart row.
     * updateCartMembership calls this before changing the membership.
     */
    public void clearCartItemAsync(String orderId, String orderType) {
        String basicDetails = buildCacheKey(orderId, orderType);
        appExecutors.getBackgroundExecutor().execute(() -> insertCartItemAsync(basicDetails));
    }

    /**
     * Clears only the master service, issue and category maps, then queues deletion of all cart
     * rows. serviceDetailsMap, categoryContentMap, agentDataMap, bannerMap, masterServiceByKeyMap
     * and slotBody keep their contents.
     */
    public void clearAllCaches() {
        masterServiceMap.clear();
        issueMap.clear();
        categoryServicesMap.clear();
        clearCartInBackground();
    }

    /**
     * Joins the id, the lower-cased type and the session app key with underscores. For example,
     * ("12", "Car") with app key "abc" gives "12_car_abc". The key argument must be non-null,
     * because toLowerCase is called on it, and a change of app key makes every earlier key
     * unreachable.
     */
    public final String buildCacheKey(String orderId, String key) {
        return orderId + "_" + key.toLowerCase(Locale.getDefault()) + "_" + session.getAppKey();
    }

    public void clearCartInBackground() {
        appExecutors.getBackgroundExecutor().execute(this::clearCartTables);
    }

    /**
     * Deletes every cart row and every cart service row, not just those for one key. The two
     * deletes run one after the other on the background thread.
     */
    private void clearCartTables() {
        database.cartDao().deleteAllCart();
        database.cartDao().deleteAllCartServices();
    }

    /**
     * Overwrites whatever cart key the entity already carried, so the saved row is always
     * addressable by buildCacheKey(orderId, orderType).
     */
    public ApiCallBuilder insertCartEntry(CartEntity entity, String orderId, String orderType) {
        entity.setCartKey(buildCacheKey(orderId, orderType));
        return database.cartDao().saveCart(entity);
    }

    /**
     * The key comes from categoryId and subCategoryId, and the categoryType string is passed into
     * the slot that updateCartItemTotal hands to the DAO as its second argument, together with the
     * price as the total.
     */
    public void updateCartItemPrice(String categoryType, double price, String categoryId, String subCategoryId) {
        String basicDetails = buildCacheKey(categoryId, subCategoryId);
        appExecutors.getBackgroundExecutor().execute(() -> updateCartItemTotal(basicDetails, categoryType, price));
    }

    /**
     * Writes blank coupon strings, 0, and true flags into the coupon fields. removeCartItem
     * performs the same update, but returns it to the caller instead of running it here.
     */
    private void insertCartItemAsync(String basicDetails) {
        database.cartDao().updateCartCouponDetails(basicDetails, "", 0, true, "", true);
    }

    public ApiCallBuilder removeCartItem(String orderId, String orderType) {
        String key = buildCacheKey(orderId, orderType);
        return database.cartDao().updateCartCouponUserDetails(key, "", 0, true, "", true);
    }

    /**
     * Queues addEmptyCartItem, which replaces the cart row's FASTag-named field with an empty
     * ServicesEntity. deleteCartItem does the same thing synchronously through setCartFasTag.
     */
    public void clearCartItemFastAsync(String orderId, String orderType) {
        String basicDetails = buildCacheKey(orderId, orderType);
        appExecutors.getBackgroundExecutor().execute(() -> addEmptyCartItem(basicDetails));
    }

    private void addEmptyCartItem(String basicDetails) {
        database.cartDao().updateCartFasTag(basicDetails, new ServicesEntity());
    }

    private void removeCartEntry(String cartKey) {
        database.cartDao().updateCartCabinSanitizer(cartKey, new ServicesEntity());
    }

    /**
     * Unlike the other cart writes, this one sets no cart key, so each entity must already carry
     * the key of its cart row.
     */
    public ApiCallBuilder saveCartItems(List<ServicesEntity> entities) {
        return database.cartDao().insertCartServices(entities);
    }

    /**
     * When isMembership is true, a background reset of the membership to an empty Membership is
     * queued first. It runs on another thread and is not ordered against the returned coupon
     * update, which writes name, a 0.0 amount, price and remarks with both flags false.
     */
    public ApiCallBuilder addCartItem(String orderId, String orderType, String name,
                                      int price, String remarks, boolean isMembership) {
        String orderIdValue = buildCacheKey(orderId, orderType);
        if (isMembership)
            appExecutors.getBackgroundExecutor().execute(() -> addMembershipToCart(orderIdValue));
        return database.cartDao().updateCartCouponFullDetails(orderIdValue, name, 0.0,
            price, remarks, false, false);
    }

    private void addMembershipToCart(String cartKey) {
        database.cartDao().updateCartMembershipByRowKey(cartKey, new Membership());
    }

    /**
     * Queues a discount reset to 0.0 for the cart, then returns deleteCartService with the
     * quantity argument for the caller to run. The two writes are not ordered against each other.
     */
    public ApiCallBuilder updateCartItemQuantity(String orderId, String orderType, int quantity) {
        String basicDetails = buildCacheKey(orderId, orderType);
        appExecutors.getBackgroundExecutor().execute(() -> updateCartEntryQuantity(basicDetails));
        return database.cartDao().deleteCartService(basicDetails, quantity);
    }

    private void updateCartEntryQuantity(String orderKey) {
        database.cartDao().updateCartDiscount(orderKey, 0.0, true);
    }

    /**
     * Replaces the membership with a new empty Membership rather than deleting a field, so readers
     * see an empty object instead of null.
     */
    public ApiCallBuilder removeMembership(String orderId, String orderType) {
        String basicDetails = buildCacheKey(orderId, orderType);
        return database.cartDao().setCartMembership(basicDetails, new Membership());
    }

    /**
     * Only the first two arguments form the cart key; every other argument is forwarded unchanged,
     * in the same order, to updateCartSlot.
     */
    public ApiCallBuilder updateCartItemDetails(String basicDetailsJson, String remarks,
                                                Long fromTime, Long toTime, int quantity, String type,
                                                String searchableIssues, String more, String something, double someNumber, String storeDetails) {
        String orderId = buildCacheKey(basicDetailsJson, remarks);
        return database.cartDao().updateCartSlot(orderId, fromTime, toTime, quantity, type,
            searchableIssues, more, something, someNumber, storeDetails);
    }

    /**
     * Wraps the DAO query for the single cart row with the derived key. getCartSize and
     * getCartServices below follow the same pattern for the row count and the cart service rows.
     */
    public ApiFuture<CartEntity> getCartOrder(String orderId, String orderType) {
        String orderIdValue = buildCacheKey(orderId, orderType);
        return ApiFuture.from(database.cartDao().getCartByRowKey(orderIdValue));
    }

    public ApiCallBuilder updateCartIssueIds(List<String> issueIds, String orderId, String orderType) {
        String orderIdValue = buildCacheKey(orderId, orderType);
        return database.cartDao().updateCartIssueList(issueIds, orderIdValue);
    }

    /**
     * The coupon blanking runs on the background executor and is independent of the returned
     * membership update, so the caller's completion covers only the membership write.
     */
    public ApiCallBuilder updateCartMembership(Membership membership, String basicDetails, String services) {
        String cartKey = buildCacheKey(basicDetails, services);
        clearCartItemAsync(basicDetails, services);
        return database.cartDao().updateCartMembership(membership, cartKey);
    }

    public ApiCallBuilder updateCartItemPriceAddress(AddressEntity addressEntity, String basicDetails, String addressId) {
        String cartKey = buildCacheKey(basicDetails, addressId);
        return database.cartDao().updateCartAddress(addressEntity, cartKey);
    }

    public ApiFuture<Long> getCartSize(String orderId, String orderType) {
        String orderIdValue = buildCacheKey(orderId, orderType);
        return ApiFuture.from(database.cartDao().countCartByRowKey(orderIdValue));
    }

    public ApiFuture<List<ServicesEntity>> getCartServices(String orderId, String orderType) {
        String cartKey = buildCacheKey(orderId, orderType);
        return ApiFuture.from(database.cartDao().getCartServicesByRowKey(cartKey));
    }

    /**
     * A positive offerId updates the existing cart record, while zero or a negative value saves
     * the entity as a new one. offerId is a boxed Long, so it has to be non-null for the
     * comparison.
     */
    public ApiCallBuilder updateCartEntityInfo(CartEntity entity, Long offerId) {
        if (offerId > 0) {
            return database.cartDao().updateCartRecord(entity);
        } else {
            return database.cartDao().saveCart(entity);
        }
    }

    /**
     * Only items flagged as added to the cart count towards the total. For example, items priced
     * 100, 250 and 50, with the 250 one not added, give a grand total of 150. That total is
     * written together with the full item list and id.
     */
    public ApiCallBuilder addServiceItems(String name, String serviceId, int id, List<NewOrderServiceItem> items) {
        System.out.println("Service Item: " + items.toString());
        String orderIdValue = buildCacheKey(name, serviceId);
        double totalPrice = 0;
        for (NewOrderServiceItem item : items) {
            if (item.isAddedInCart())
                totalPrice += item.getTotalPrice();
        }
        return database.cartDao().updateCartGrandTotal(orderIdValue, id, items, totalPrice);
    }

    /**
     * Not cached, and sent without the auth token or device id, unlike fetchCategoryContent, which
     * caches its result and sends both.
     */
    public ApiFuture<CategoryContentResponseBody> fetchCategoryContentByType(String categoryId, String name, int id) {
        return retrofit.create(ApiService.class)
            .getContentData(session.getAppKey(), name, categoryId, id);
    }

    /**
     * The cache is looked up with orderId and subCategoryId, but the remote call uses orderType. A
     * cached entry with an empty category list is treated like a miss and refetched. Either store
     * helper then replaces all cached categories and issues with this single result.
     */
    public ApiResult2<CategoryServices> getCategoryServices(String orderId, String orderType, String subCategoryId) {
        if (categoryServicesMap.containsKey(buildCacheKey(orderId, subCategoryId))) {
            if (ListUtils2.isEmpty(categoryServicesMap.get(buildCacheKey(orderId, subCategoryId)).getCategories())) {
                return retrofit.create(ApiService.class).getCategories(session.getAppKey(), orderId, orderType)
                    .flatMap(data -> storeCategoryServices(orderId, subCategoryId, data));
            } else {
                return ApiResult2.just(categoryServicesMap.get(buildCacheKey(orderId, subCategoryId)));
            }
        } else {
            return retrofit.create(ApiService.class).getCategories(session.getAppKey(), orderId, orderType)
                .flatMap(data -> storeCategoryServicesResult(orderId, subCategoryId, data));
        }
    }

    /**
     * Clears both maps before putting, so only one category result and its issue list stay cached.
     * This also wipes issue lists that the master service fetches had stored.
     */
    private ApiResult storeCategoryServices(String categoryId, String subCategoryId, CategoryServices categoryServices) throws Exception {
        issueMap.clear();
        categoryServicesMap.clear();
        categoryServicesMap.put(buildCacheKey(categoryId, subCategoryId), categoryServices);
        issueMap.put(buildCacheKey(categoryId, subCategoryId), categoryServices.getIssueList());
        return ApiResult2.just(categoryServices);
    }

    /**
     * Same steps as storeCategoryServices; it is used for the path where the key was absent.
     */
    private ApiResult storeCategoryServicesResult(String categoryId, String subCategoryId, CategoryServices categoryServices) throws Exception {
        issueMap.clear();
        categoryServicesMap.clear();
        categoryServicesMap.put(buildCacheKey(categoryId, subCategoryId), categoryServices);
        issueMap.put(buildCacheKey(categoryId, subCategoryId), categoryServices.getIssueList());
        return ApiResult2.just(categoryServices);
    }

    /**
     * The key joins type, id and the lower-cased app key, so type "offers", id 7 and app key "ABC"
     * give "offers_7_abc". A stored entry is returned without a network call, and a miss fetches
     * and stores through cacheCategoryContent.
     */
    public ApiFuture<CategoryContentResponseBody> fetchCategoryContent(final int id, final String type) {
        String cacheKey = type + "_" + id + "_" + session.getAppKey().toLowerCase();

        if (!categoryContentMap.isEmpty() && categoryContentMap.containsKey(cacheKey)) {
            return ApiFuture.success(categoryContentMap.get(cacheKey));
        }

        return retrofit.create(ApiService.class)
            .getCategoryContentByIdAndType(session.getAuthToken(), session.getDeviceId(),
                id, type, session.getAppKey())
            .flatMap(data -> cacheCategoryContent(cacheKey, data));

    }

    private ApiFuture<CategoryContentResponseBody> cacheCategoryContent(String cacheKey, CategoryContentResponseBody data) throws Exception {
        categoryContentMap.put(cacheKey, data);
        return ApiFuture.success(data);
    }

    /**
     * Latitude and longitude stay 0.0 unless the session's location text contains one of the
     * splash response's city alias values, compared case-insensitively. In that case the session's
     * selected coordinates are sent. The splash response must be non-null whenever the location
     * text is not blank.
     */
    public ApiFuture<SlotBody> fetchSlotsByLocation(String date) {

        SplashResponse splashResponse = session.getSplashResponse();
        double selectedLatitude = 0.0, selectedLongitude = 0.0;

        if (StringUtils.isNotBlank(session.getLocationText())) {
            for (Map.Entry<String, String> entry : splashResponse.getCityAliasMap().entrySet()) {
                if (session.getLocationText().toLowerCase(Locale.getDefault()).contains(entry.getValue().toLowerCase(Locale.getDefault()))) {
                    selectedLatitude = session.getSelectedLatitude();
                    selectedLongitude = session.getSelectedLongitude();
                }
            }
        }

        // The response goes through storeSlotBody, so fetchSlotsForDate can pick a date from it
        // afterwards.
        return retrofit.create(ApiService.class)
            .getTimeSlots(session.getAuthToken(), session.getDeviceId(),
                session.getCustomerId(), selectedLatitude, selectedLongitude,
                date, session.getAppKey())
            .flatMap(data -> storeSlotBody(data));

    }

    /**
     * Identical to fetchSlotsByLocation except that the request carries the session's secondary
     * app key. It writes the same slotBody field, so whichever fetch completes last decides what
     * fetchSlotsForDate sees.
     */
    public ApiFuture<SlotBody> fetchSlotsByLocationAlt(String date) {

        SplashResponse splashResponse = session.getSplashResponse();
        double selectedLatitude = 0.0, selectedLongitude = 0.0;

        if (StringUtils.isNotBlank(session.getLocationText())) {
            for (Map.Entry<String, String> entry : splashResponse.getCityAliasMap().entrySet()) {
                if (session.getLocationText().toLowerCase(Locale.getDefault()).contains(entry.getValue().toLowerCase(Locale.getDefault()))) {
                    selectedLatitude = session.getSelectedLatitude();
                    selectedLongitude = session.getSelectedLongitude();
                }
            }
        }

        return retrofit.create(ApiService.class)
            .getTimeSlots(session.getAuthToken(), session.getDeviceId(),
                session.getCustomerId(), selectedLatitude, selectedLongitude,
                date, session.getSecondaryAppKey())
            .flatMap(data -> storeSlotBodyResult(data));

    }

    /**
     * Replaces the shared slotBody before passing the response on; storeSlotBodyResult below does
     * the same for the alternate fetch.
     */
    private ApiFuture<SlotBody> storeSlotBody(SlotBody slotBody) throws Exception {
        this.slotBody = slotBody;
        return ApiFuture.success(slotBody);
    }

    private ApiFuture<SlotBody> storeSlotBodyResult(SlotBody slotBody) throws Exception {
        this.slotBody = slotBody;
        return ApiFuture.success(slotBody);
    }

    /**
     * Sends the type id, header string and flag to updateLeadEstimateItems with the session
     * credentials, and re-wraps the returned value without caching it.
     */
    public ApiResult2<String> fetchSlotAvailability(
        int typeId, String basicRequestHeader, boolean basicBoolean) {
        return retrofit.create(ApiService.class).updateLeadEstimateItems(
            session.getAuthToken(), session.getDeviceId(), typeId, basicRequestHeader, basicBoolean
        ).flatMap(ApiResult2::just);
    }

    /**
     * The key comes from the first two arguments; the value and the remaining strings go to
     * updateCartBankOffer with a fixed true flag.
     */
    public ApiCallBuilder updateCartItemInfo(String categoryId, String categoryPlatform, double value,
                                             String subCategory, String subCategoryPlatform, String extra,
                                             String more) {
        String basicDetails = buildCacheKey(categoryId, categoryPlatform);
        return database.cartDao().updateCartBankOffer(basicDetails, value, true, subCategory,
            subCategoryPlatform, extra, more);
    }

    /**
     * The remote result is turned into a single and then into a completion, dropping the response
     * value, so the caller learns only whether the call succeeded.
     */
    public ApiCallBuilder fetchSlotStatus(int typeId, String requestHeader) {
        return ApiCallBuilder.from(retrofit.create(ApiService.class).updateOrderStatusCall(
            session.getAuthToken(), session.getDeviceId(), typeId, requestHeader
        ).toSingle().ignoreElement());
    }

    /**
     * Always a network call; active leads are not cached.
     */
    public ApiFuture<List<ActiveLeads>> fetchActiveLeads() {
        return ApiFuture.from(retrofit.create(ApiService.class).getCustomerActiveLeads(
            session.getAuthToken(), session.getDeviceId(), session.getCustomerId()
        ));
    }

    //region Master Service
    public ApiFuture<NewMasterService> fetchMasterService(String categoryId, String name, int vehicleId) {
        // Since && binds tighter than ||, this reads (key absent and value null) or (value present
        // with an empty service list). In either case the data is fetched again and cached through
        // cacheMasterService. Otherwise the cached master service is returned.
        if (!masterServiceMap.containsKey(buildCacheKey(categoryId, name)) &&
            masterServiceMap.get(buildCacheKey(categoryId, name)) == null ||
            (masterServiceMap.get(buildCacheKey(categoryId, name))) != null &&
                (ListUtils2.isEmpty(
                    (masterServiceMap.get(buildCacheKey(categoryId, name)).getServiceList())))) {
            return retrofit.create(ApiService.class).getMasterServiceData(
                categoryId, name, session.getAppKey(), 0,
                session.getCustomerId(), vehicleId)
                .flatMap(data -> cacheMasterService(categoryId, name, data));
        } else
            return ApiFuture.just((masterServiceMap.get(buildCacheKey(categoryId, name))));

    }

    /**
     * Clears the whole master service map before storing, so only the latest pair stays cached. It
     * also records the issue list and hands the service map to the session before passing the
     * result on.
     */
    private ApiResult cacheMasterService(String categoryId, String subCategoryId, NewMasterService masterService) throws Exception {
        masterServiceMap.clear();
        masterServiceMap.put(buildCacheKey(categoryId, subCategoryId), masterService);
        issueMap.put(buildCacheKey(categoryId, subCategoryId), masterService.getIssueList());
        session.cacheServiceMap(masterService.getNewServiceMap());
        return ApiResult2.just(masterService);
    }

    /**
     * A hit returns a new ArrayList copy of the cached issues, so callers can modify the list
     * without touching the cache. A miss fetches the master service and stores it the same way
     * cacheMasterService does.
     */
    public ApiResult2<List<String>> fetchIssueList(String categoryId, String name, int vehicleId) {
        if (issueMap.containsKey(buildCacheKey(categoryId, name))) {
            return ApiResult2.just(new ArrayList<>(issueMap.get(buildCacheKey(categoryId, name))));
        }
        return retrofit.create(ApiService.class).getMasterServiceData(
                categoryId, name, session.getAppKey(), 0,
                session.getCustomerId(), vehicleId)
            .flatMap(data -> cacheMasterServiceIssues(categoryId, name, data));
    }

    /**
     * Same caching steps as cacheMasterService, but the result is a copy of the issue list just
     * stored, not the master service.
     */
    private ApiResult cacheMasterServiceIssues(String categoryId, String subCategoryId, NewMasterService masterService) throws Exception {
        masterServiceMap.clear();
        masterServiceMap.put(buildCacheKey(categoryId, subCategoryId), masterService);
        issueMap.put(buildCacheKey(categoryId, subCategoryId), masterService.getIssueList());
        session.cacheServiceMap(masterService.getNewServiceMap());
        return ApiResult2.just(new ArrayList<>(issueMap.get(buildCacheKey(categoryId, subCategoryId))));
    }

    /**
     * Uses the same refetch condition as fetchMasterService. The result is the service map of the
     * master service, cached or freshly fetched, not the master service itself.
     */
    public ApiResult2<Map<String, NewService>> fetchServiceMap(String basicDetails, String serviceKey, int baseId) {
        if (!masterServiceMap.containsKey(buildCacheKey(basicDetails, serviceKey)) &&
            masterServiceMap.get(buildCacheKey(basicDetails, serviceKey)) == null ||
            (masterServiceMap.get(buildCacheKey(basicDetails, serviceKey))) != null &&
                (ListUtils2.isEmpty(
                    (masterServiceMap.get(buildCacheKey(basicDetails, serviceKey)).getServiceList())))) {
            return retrofit.create(ApiService.class).getMasterServiceData(
                    basicDetails, serviceKey, session.getAppKey(), 0,
                    session.getCustomerId(), baseId)
                .flatMap(data -> cacheMasterServiceAndMap(basicDetails, serviceKey, data));
        } else
            return ApiResult2.just(
                masterServiceMap.get(buildCacheKey(basicDetails, serviceKey)).getNewServiceMap());

    }

    /**
     * Stores the master service, its issues and the session service map, replacing any other
     * cached master service, then yields only the service map.
     */
    private ApiResult cacheMasterServiceAndMap(String basicDetails, String serviceKey, NewMasterService masterService) throws Exception {
        masterServiceMap.clear();
        masterServiceMap.put(buildCacheKey(basicDetails, serviceKey), masterService);
        issueMap.put(buildCacheKey(basicDetails, serviceKey), masterService.getIssueList());
        session.cacheServiceMap(masterService.getNewServiceMap());
        return ApiResult2.just(masterService.getNewServiceMap());
    }
    //endregion

    public ApiFuture<NewMasterService> fetchMasterServiceByKey(String basicDetails, String basicSkuKey,
                                                               String basicSku, int categoryId, int vehicleId) {
        // The key joins all four identifiers with underscores; for example ("a", "b", "c", 5)
        // gives "a_b_c_5". An empty map and a missing key both lead to a fetch, and the fetched
        // value is added without clearing other entries.
        String basicKey = basicDetails + "_" + basicSkuKey + "_" + basicSku + "_" + categoryId;
        if (masterServiceByKeyMap.isEmpty()) {
            return retrofit.create(ApiService.class)
                .getMasterServiceData(basicDetails, basicSkuKey, basicSku,
                    categoryId, session.getCustomerId(), vehicleId)
                .flatMap(data -> cacheMasterServiceByKey(basicKey, data));
        } else if (masterServiceByKeyMap.containsKey(basicKey)) {
            return ApiFuture.just(masterServiceByKeyMap.get(basicKey));
        } else {
            return retrofit.create(ApiService.class)
                .getMasterServiceData(basicDetails, basicSkuKey, basicSku,
                    categoryId, session.getCustomerId(), vehicleId)
                .flatMap(data -> cacheMasterServiceByKeyResult(basicKey, data));
        }
    }

    /**
     * Same as cacheMasterServiceByKey; it is used for the path where the map was not empty.
     */
    private ApiResult cacheMasterServiceByKeyResult(String basicKey, NewMasterService basicService) throws Exception {
        masterServiceByKeyMap.put(basicKey, basicService);
        return ApiResult2.just(basicService);
    }

    private ApiResult cacheMasterServiceByKey(String basicKey, NewMasterService basicService) throws Exception {
        masterServiceByKeyMap.put(basicKey, basicService);
        return ApiResult2.just(basicService);
    }

    /**
     * The cache key appends the service id to the service key before buildCacheKey, so ("9", name,
     * "wash", 4) with app key "abc" gives "9_wash_4_abc". Since the store helpers clear the map, a
     * request for different details always refetches.
     */
    public ApiResult2<ServiceDetails> fetchServiceDetails(String categoryId, String name, String serviceKey, int serviceId) {
        String cacheKey = buildCacheKey(categoryId, serviceKey + "_" + serviceId);
        if (serviceDetailsMap.isEmpty()) {
            return retrofit.create(ApiService.class).getServiceDetails(categoryId, serviceKey, name, serviceId)
                .flatMap(details -> cacheServiceDetails(categoryId, serviceKey, serviceId, details));
        } else if (serviceDetailsMap.containsKey(cacheKey)) {
            return ApiResult2.just(serviceDetailsMap.get(cacheKey));
        } else {
            return retrofit.create(ApiService.class).getServiceDetails(categoryId, serviceKey, name, serviceId)
                .flatMap(details -> cacheServiceDetailsByKey(cacheKey, details));
        }
    }

    /**
     * Rebuilds the same key that fetchServiceDetails computed. Clearing first keeps a single
     * details entry.
     */
    private ApiResult cacheServiceDetails(String categoryId, String serviceKey, int serviceId, ServiceDetails details) throws Exception {
        serviceDetailsMap.clear();
        serviceDetailsMap.put(buildCacheKey(categoryId, serviceKey + "_" + serviceId), details);
        return ApiResult2.just(details);
    }

    private ApiResult cacheServiceDetailsByKey(String cacheKey, ServiceDetails details) throws Exception {
        serviceDetailsMap.clear();
        serviceDetailsMap.put(cacheKey, details);
        return ApiResult2.just(details);
    }

    /**
     * Returns null, without writing anything, when no master service is cached for the pair, when
     * its list is empty, or when no service matches. Callers must handle a null builder.
     */
    public ApiCallBuilder addCustomizedServiceToCart(String basicDetails, String serviceKey,
                                                     int offerId, String basicSku, String basicValue,
                                                     List<ClubbedServiceItem> clubbedServices, boolean isProofAvailable,
                                                     double basicPrice, String cartKey, int price,
                                                     List<NewOrderServiceItem> serviceItems, double reportCardDiscount) {
        String basicDetailsJson = buildCacheKey(basicDetails, serviceKey);
        ServicesEntity entity = null;

        if (masterServiceMap.get(basicDetailsJson) == null)
            return null;
        if (ListUtils2.isEmpty((masterServiceMap.get(basicDetailsJson).getServiceList())))
            return null;
        NewMasterService service = masterServiceMap.get(basicDetailsJson);
        // Iterates over a copy of the cached list and stops at the first service whose id equals
        // offerId and whose short key equals basicSku ignoring case.
        List<NewService> services = new ArrayList<>(service.getServiceList());
        for (NewService item : services) {
            if (item.getId() == offerId && item.getShortKey().equalsIgnoreCase(basicSku)) {
                entity = new ServicesEntity();
                entity.setServiceId(item.getId());
                entity.setCartKey(basicDetailsJson);
                entity.setName(
                    item.getServiceMeta() != null ? item.getServiceMeta().getName() : item.getName());
                entity.setIconUrl(
                    item.getServiceMeta() != null ? item.getServiceMeta().getIconUrl() : "https://assets.example/assets/img/" + item.getSku() + ".png");
                entity.setType(item.getType());
                entity.setServiceClass(item.getServiceClass());
                entity.setServiceSlot(item.getServiceSlot());
                // The delight discount is copied only when proof is available and the item's
                // discount is non-null and positive; every other case stores 0.
                entity.setDelightDiscount(
                    isProofAvailable && item.getDelightDiscount() != null && item.getDelightDiscount() > 0 ? item.getDelightDiscount() : 0);
                entity.setSlotSwitch(
                    item.getServiceMeta() != null && item.getServiceMeta().getSlotSwitch() != null
                        ? item.getServiceMeta().getSlotSwitch() : false);
                entity.setPrice(basicPrice);
                entity.setDiscountAmount(reportCardDiscount);
                entity.setShortKey(item.getShortKey());
                entity.setSearchableIssues(
                    item.getServiceMeta() != null ? item.getServiceMeta()
                        .getHasSearchableIssues() : 0);
                entity.setDoorstep("doorstep".equalsIgnoreCase(item.getConvenienceType()));
                entity.setHasSearchableIssues(
                    item.getServiceMeta() != null && item.getServiceMeta()
                        .getHasSearchableIssues() == 1);
                entity.setRemarks(StringUtils.isNotBlank(basicValue) ? basicValue : "");
                entity.setServiceKey(item.getShortKey());
                entity.setSubscriptionId(item.getSubscriptionId());
                // The cartKey argument is stored as the meta name and the int price argument as
                // the quantity, exactly as passed.
                entity.setMetaName(cartKey);
                entity.setServiceFree(item.isServiceFree());
                entity.setQuantity(price);
                entity.setConvenienceType(item.getConvenienceType());
                entity.setPartsTotal(item.getPartsTotal() != null ? item.getPartsTotal() : 0.0);
                // baseId stays 0 when the item has no service meta, which rules out the customized
                // branch below, since 0 is not one of the listed ids.
                int baseId = 0;
                if (item.getServiceMeta() != null) {
                    baseId = item.getServiceMeta().getId();
                    entity.setSlotType(item.getServiceMeta().getSlotType());
                    entity.setMetaId(baseId);
                }

                // With no clubbed services, a customized item whose meta id is one of the listed
                // values gets its total from the caller's items that are flagged added to the
                // cart. Any other item keeps its own grand total and item list.
                if (ListUtils2.isEmpty(clubbedServices)) {
                    if (item.isCustomized() &&
                        (baseId == 3 || baseId == 48 || baseId == 36 || baseId == 87 || baseId == 88)) {
                        double totalPrice = 0;
                        for (NewOrderServiceItem serviceItem : serviceItems) {
                            if (serviceItem.isAddedInCart())
                                totalPrice += serviceItem.getTotalPrice();
                        }
                        entity.setGrandTotal(totalPrice);
                        entity.setServiceItems(serviceItems);
                        entity.setCustomized(true);
                    } else {
                        entity.setGrandTotal(item.getGrandTotal());
                        entity.setServiceItems(item.getServiceItemList());
                    }
                    entity.setClubbedServices(clubbedServices);
                } else {
                    // In this branch the grand total sums the item prices of the clubbed services
                    // flagged as added. For example, A added with items 200 and 300 and B not
                    // added with 400 give 500, and only A's two items are stored.
                    List<NewOrderServiceItem> clubbedItems = new ArrayList<>();
                    if (!ListUtils2.isEmpty(clubbedServices)) {
                        entity.setClubbedServices(clubbedServices);
                        double totalPrice = 0;
                        for (ClubbedServiceItem clubbedService : clubbedServices) {
                            if (clubbedService.isAddedInCart()) {
                                clubbedItems.addAll(clubbedService.getServiceItemId());
                                for (NewOrderServiceItem clubbedItem : clubbedService.getServiceItemId()) {
                                    totalPrice += clubbedItem.getTotalPrice();
                                }
                            }
                        }
                        entity.setServiceItems(clubbedItems);
                        entity.setCustomized(true);
                        entity.setGrandTotal(
                            totalPrice);
                        entity.setClubbedServices(
                            clubbedServices);
                    }
                }
                break;
            }
        }

        // The last sync time is set to the current epoch milliseconds even when no service matched
        // and null is returned.
        session.setLastCartSync(String.valueOf(new Date().getTime()));
        if (entity != null) {
            // For a garage_service category type, the FASTag-named field is reset as well. The
            // discount reset is always queued before the service row insert is returned, and
            // neither background write is ordered against that insert.
            if ("garage_service".equalsIgnoreCase(entity.getCategoryType())) {
                appExecutors.getBackgroundExecutor().execute(() -> addEmptyCartEntry(basicDetailsJson));
            }
            appExecutors.getBackgroundExecutor().execute(() -> updateCartEntry(basicDetailsJson));
            return database.cartDao().insertCartService(entity);
        } else return null;
    }

    private void addEmptyCartEntry(String basicDetailsJson) {
        database.cartDao().updateCartFasTag(basicDetailsJson, new ServicesEntity());
    }

    public ApiFuture<List<ServicesEntity>> getCartItemsByOrderKey(String basicDetails, String name, String serviceKey) {
        String orderIdValue = buildCacheKey(basicDetails, name);
        return ApiFuture.from(database.cartDao().getCartServicesByType(orderIdValue, serviceKey));
    }

    /**
     * Each slot map key is parsed as epoch milliseconds and formatted with the day-month-year
     * pattern dd-MM-yyyy, and the first key whose text equals date is returned. The argument must
     * use the same pattern. When nothing matches or the map is empty, the result is an error
     * carrying a NullPointerException.
     */
    public ApiResult2<Map<String, SlotDetails>> fetchSlotsForDate(String date) {
        if (slotBody.getSlotMap() != null && !slotBody.getSlotMap().isEmpty()) {
            for (String time : slotBody.getSlotMap().keySet()) {
                if (NetworkUtils.formatDate(new Date(Long.parseLong(time)),
                    "dd-MM-yyyy").equals(date)) {
                    try {
                        return ApiResult2.just((Map) slotBody.getSlotMap().get(time));
                    } catch (Exception e) {
                        return ApiResult2.error(e);
                    }
                }
            }
        }
        return ApiResult2.error(new NullPointerException("Null Pointer Exception"));
    }

    public ApiCallBuilder deleteCartItem(String basicDetails, String serviceKey) {
        String cartKey = buildCacheKey(basicDetails, serviceKey);
        return database.cartDao().setCartFasTag(cartKey, new ServicesEntity());
    }

    /**
     * Only clubbed services flagged as added contribute items and price. For example, added
     * services with items 120 and 80 and an unadded one with 60 store two items and a total of
     * 200, together with the full clubbed list.
     */
    public ApiCallBuilder addClubbedServicesToCart(String basicDetails, String serviceKey, int offerId,
                                                   List<ClubbedServiceItem> clubbedServices) {
        String orderId = buildCacheKey(basicDetails, serviceKey);
        List<NewOrderServiceItem> basicItems = new ArrayList<>();
        double basicTotal = 0.0;
        for (ClubbedServiceItem item : clubbedServices) {
            if (item.isAddedInCart()) {
                basicItems.addAll(item.getServiceItemId());
                for (NewOrderServiceItem clubItem : item.getServiceItemId()) {
                    basicTotal += clubItem.getTotalPrice();
                }
            }
        }
        return database.cartDao().updateCartServices(orderId, offerId, clubbedServices, basicItems, basicTotal);
    }

    /**
     * A cache hit wraps each cached NewService in its own DentingPaintingService. A miss fetches
     * with intValue where the other fetches pass 0, and fills the same list through
     * addDentingServicesToList.
     */
    public ApiResult2<List<DentingPaintingService>> fetchDentingServices(String basicDetails, String service,
                                                                         final int intValue, int baseId) {
        final List<DentingPaintingService> dentingPaintingServices = new ArrayList<>();
        if (masterServiceMap.containsKey(buildCacheKey(basicDetails, service)) &&
        !ListUtils2.isEmpty((masterServiceMap.get(buildCacheKey(basicDetails, service)).getServiceList()))) {
            List<NewService> list = masterServiceMap.get(buildCacheKey(basicDetails, service)).getServiceList();
            for (NewService newService : list) {
                DentingPaintingService dentingPaintingService = new DentingPaintingService();
                dentingPaintingService.setNewService(newService);
                dentingPaintingServices.add(dentingPaintingService);
            }
            return ApiResult2.just(dentingPaintingServices);
        }
        return retrofit.create(ApiService.class).getMasterServiceData(
                basicDetails, service, session.getAppKey(), intValue,
                session.getCustomerId(), baseId)
            .flatMap(newMasterService -> addDentingServicesToList(basicDetails, service, dentingPaintingServices, newMasterService));
    }

    /**
     * Unlike the other master service helpers, this one adds to masterServiceMap without clearing
     * it and does not update issueMap.
     */
    private ApiResult addDentingServicesToList(String basicDetails, String service, List<DentingPaintingService> dentingPaintingServices, NewMasterService newMasterService) throws Exception {
        masterServiceMap.put(buildCacheKey(basicDetails, service), newMasterService);
        session.cacheServiceMap(newMasterService.getNewServiceMap());
        for (NewService newService : newMasterService.getServiceList()) {
            DentingPaintingService dentingPaintingService = new DentingPaintingService();
            dentingPaintingService.setNewService(newService);
            dentingPaintingServices.add(dentingPaintingService);
        }
        return ApiResult2.just(dentingPaintingServices);
    }

    /**
     * The master service for the pair must already be cached, because its service list is read
     * without a null check. The first service whose meta name contains the exact, case-sensitive
     * text FASTag is turned into the cart entity.
     */
    public ApiCallBuilder addFastTagToCart(String basicDetails, String serviceKey, long offerId) {
        String basicDetailsJson = buildCacheKey(basicDetails, serviceKey);
        List<NewService> services = new ArrayList<>(masterServiceMap.get(basicDetailsJson).getServiceList());
        ServicesEntity entity = null;
        for (NewService item : services) {
            if (item.getServiceMeta() != null && item.getServiceMeta().getName().contains("FASTag")) {
                entity = new ServicesEntity();
                entity.setServiceId(item.getId());
                entity.setCartKey(basicDetailsJson);
                entity.setName(
                    item.getServiceMeta() != null ? item.getServiceMeta().getName() : item.getName());
                entity.setIconUrl(
                    item.getServiceMeta() != null ? item.getServiceMeta().getIconUrl() :
                        "https://assets.example/assets/img/" + item.getSku() + ".png");
                entity.setType(item.getType());
                entity.setServiceClass(item.getServiceClass());
                entity.setServiceSlot(item.getServiceSlot());
                entity.setSlotSwitch(
                    item.getServiceMeta() != null && item.getServiceMeta().getSlotSwitch() != null ?
                        item.getServiceMeta().getSlotSwitch() : false);
                entity.setShortKey(item.getShortKey());
                entity.setSearchableIssues(
                    item.getServiceMeta() != null ? item.getServiceMeta()
                        .getHasSearchableIssues() : 0);
                entity.setDoorstep("doorstep".equalsIgnoreCase(item.getConvenienceType()));
                entity.setConvenienceType(item.getConvenienceType());
                entity.setHasSearchableIssues(
                    item.getServiceMeta() != null && item.getServiceMeta()
                        .getHasSearchableIssues() == 1);
                entity.setServiceKey(item.getShortKey());
                entity.setSubscriptionId(item.getSubscriptionId());
                entity.setMetaName(item.getServiceMeta().getName());
                entity.setServiceFree(item.isServiceFree());
                entity.setGrandTotal(item.getGrandTotal());
                entity.setServiceItems(item.getServiceItemList());
                break;
            }
        }

        // A positive offerId replaces the FASTag service on the existing cart row. Otherwise a new
        // CartEntity carrying only the key and this service is saved, and the sync time is
        // updated.
        if (offerId > 0) {
            return database.cartDao().replaceCartFasTag(entity, basicDetailsJson);
        } else {
            CartEntity cartEntity = new CartEntity();
            cartEntity.setCartKey(basicDetailsJson);
            cartEntity.setServiceEntity(entity);

            session.setLastCartSync(String.valueOf((new Date()).getTime()));
            return database.cartDao().saveCart(cartEntity);
        }
    }

    /**
     * Picks the first service whose meta id equals id and always marks it free, whatever the
     * catalogue says. It needs a cached master service for the pair, just like addFastTagToCart.
     */
    public ApiCallBuilder addServiceToCart(String basicDetails, String serviceKey, long offerId, int id) {
        String basicDetailsJson = buildCacheKey(basicDetails, serviceKey);
        List<NewService> services = new ArrayList<>(masterServiceMap.get(basicDetailsJson).getServiceList());
        ServicesEntity entity = null;
        for (NewService item : services) {
            if (item.getServiceMeta() != null && item.getServiceMeta().getId() == id) {
                entity = new ServicesEntity();
                entity.setServiceId(item.getId());
                entity.setCartKey(basicDetailsJson);
                entity.setName(
                    item.getServiceMeta() != null ? item.getServiceMeta().getName() : item.getName());
                entity.setIconUrl(
                    item.getServiceMeta() != null ? item.getServiceMeta().getIconUrl() :
                        "https://assets.example/assets/img/" + item.getSku() + ".png");
                entity.setType(item.getType());
                entity.setServiceClass(item.getServiceClass());
                entity.setServiceSlot(item.getServiceSlot());
                entity.setSlotSwitch(
                    item.getServiceMeta() != null && item.getServiceMeta().getSlotSwitch() != null ?
                        item.getServiceMeta().getSlotSwitch() : false);
                entity.setShortKey(item.getShortKey());
                entity.setSearchableIssues(
                    item.getServiceMeta() != null ? item.getServiceMeta()
                        .getHasSearchableIssues() : 0);
                entity.setDoorstep("doorstep".equalsIgnoreCase(item.getConvenienceType()));
                entity.setConvenienceType(item.getConvenienceType());
                entity.setHasSearchableIssues(
                    item.getServiceMeta() != null && item.getServiceMeta()
                        .getHasSearchableIssues() == 1);
                entity.setServiceKey(item.getShortKey());
                entity.setSubscriptionId(item.getSubscriptionId());
                entity.setMetaName(item.getServiceMeta().getName());
                entity.setServiceFree(true);
                entity.setGrandTotal(item.getGrandTotal());
                entity.setServiceItems(item.getServiceItemList());
                break;
            }
        }

        // A positive offerId replaces the service on the existing row; otherwise a new cart row
        // with only the key and the ordered service is saved, and the sync time is set.
        if (offerId > 0) {
            return database.cartDao().replaceCartService(entity, basicDetailsJson);
        } else {
            CartEntity cartEntity = new CartEntity();
            cartEntity.setCartKey(basicDetailsJson);
            cartEntity.setServiceEntityOrdered(entity);

            session.setLastCartSync(String.valueOf((new Date()).getTime()));
            return database.cartDao().saveCart(cartEntity);
        }
    }

    /**
     * Pass-through with session credentials and no caching; searchServices and
     * fetchZoneVerification below work the same way.
     */
    public ApiFuture<ApplyDiscountResponse> applyDiscount(Discount discount) {
        return retrofit.create(ApiService.class)
            .applyDiscount(session.getAuthToken(), session.getDeviceId(), discount);
    }

    public ApiResult2<SearchResponse> searchServices(String search) {
        return retrofit.create(ApiService.class).getPopularServiceAndCategories(session.getAppKey(), search);
    }

    public ApiResult2<ZoneVerificationResponse> fetchZoneVerification(String securityKey, int storeId, Double latitude,
                                                                       Double longitude, String postalCode) {
        return retrofit.create(ApiService.class).getDoorStepZone(
            session.getAuthToken(), session.getDeviceId(),
            securityKey, storeId, latitude, longitude, postalCode
        );

    }

    public ApiResult2<CreateLeadGenResponse> createLead(CreateLead lead) {
        // Guest users send empty strings in place of the auth token and device id; signed-in users
        // send their session values.
        if (session.isGuestUser()) {
            return retrofit.create(ApiService.class).createLeadGen("", "", lead);
        }
        return retrofit.create(ApiService.class).createLeadGen(session.getAuthToken(), session.getDeviceId(), lead);
    }

    public ApiResult2<CreateLeadGenResponse> createLeadForOrder(String rowKey, String fuelType, int vehicleId,
                                                                 String make, String model, String registrationNumber,
                                                                 int scheduleServiceId, CustomerOrder order) {
        // serviceTypes collects distinct service types, serviceKeys every service key, both comma separated
        StringBuilder serviceTypes = new StringBuilder();
        StringBuilder serviceKeys = new StringBuilder();
        // Keys are comma-joined in list order, and a type is appended only when it is not already
        // a substring of the text so far. For example, types "a", "b", "a" leave "a,b," before
        // cleanup. A type contained in an earlier one, such as "ac" then "a", is also skipped.
        for (int index = 0; index < order.getServicesEntityList().size(); index++) {
            if (index == order.getServicesEntityList().size() - 1) {
                serviceKeys.append(((ServicesEntity) order.getServicesEntityList().get(index)).getServiceKey());
                if (!serviceTypes.toString().contains(((ServicesEntity) order.getServicesEntityList().get(index)).getServiceType())) {
                    serviceTypes.append(((ServicesEntity) order.getServicesEntityList().get(index)).getServiceType());
                }
            } else {
                serviceKeys.append(((ServicesEntity) order.getServicesEntityList().get(index)).getServiceKey());
                serviceKeys.append(",");
                if (!serviceTypes.toString().contains(((ServicesEntity) order.getServicesEntityList().get(index)).getServiceType())) {
                    serviceTypes.append(((ServicesEntity) order.getServicesEntityList().get(index)).getServiceType());
                    serviceTypes.append(",");
                }
            }
        }
        // The trailing-separator cleanup below removes a final ", " from the keys and a final
        // comma from the types.
        boolean hasServiceKeys = StringUtils.isNotBlank(serviceKeys.toString());
        String emptyIds = "";
        if (hasServiceKeys && serviceKeys.toString().contains(",")) {
            serviceKeys = new StringBuilder(serviceKeys.toString().replaceAll(", $", ""));
        }
        if (StringUtils.isNotBlank(serviceTypes.toString())) {
            serviceTypes = new StringBuilder(serviceTypes.toString().replaceAll(",$", ""));
        }
        // The FASTag and cabin sanitizer services are appended after the cleanup with a leading
        // comma each, and their types follow the same substring test.
        if (order.getFasTagService() != null) {
            serviceKeys.append(",");
            serviceKeys.append(order.getFasTagService().getServiceKey());
            if (!serviceTypes.toString().contains(order.getFasTagService().getServiceType())) {
                serviceTypes.append(",");
                serviceTypes.append(order.getFasTagService().getServiceType());
            }
        }
        if (order.getCabinSanitizer() != null) {
            serviceKeys.append(",");
            serviceKeys.append(order.getCabinSanitizer().getServiceKey());
            if (!serviceTypes.toString().contains(order.getCabinSanitizer().getServiceType())) {
                serviceTypes.append(",");
                serviceTypes.append(order.getCabinSanitizer().getServiceType());
            }
        }
        // StringUtils.isNotBlank("") is false, so customItemIds resolves to emptyIds.
        String customItemIds = StringUtils.isNotBlank("") ? "".substring(0, -1) : emptyIds;
        // Besides the order details, the lead takes its app key, customer id, city and coordinates
        // from the session.
        CreateLead lead = new CreateLead();
        lead.setAppKey(session.getAppKey());
        lead.setCustomerId(session.getCustomerId());
        lead.setCity(session.getCity());
        lead.setLatitude(session.getLatitude());
        lead.setLongitude(session.getLongitude());
        lead.setRowKey(rowKey);
        lead.setFuelType(fuelType);
        lead.setMake(make);
        lead.setModel(model);
        lead.setRegistrationNumber(registrationNumber);
        lead.setServiceType(serviceTypes.toString());
        lead.setServiceKeys(serviceKeys.toString());
        lead.setVehicleId(vehicleId);
        lead.setScheduleserviceId(scheduleServiceId);
        lead.setCustomItemIds(customItemIds);
        return retrofit.create(ApiService.class).createLeadGen(session.getAuthToken(), session.getDeviceId(), lead);
    }

    /**
     * Not cached; each call requests the products for the app key and the given number.
     */
    public ApiFuture<List<ServiceProducts>> fetchServiceProducts(int pm) {
        return retrofit.create(ApiService.class).getServiceProducts(session.getAppKey(), pm);
    }

    /**
     * Keyed by the app key as stored in the session, without the lower-casing used for agent data.
     * An empty map and a missing key both fetch and add an entry; a present key returns the cached
     * list.
     */
    public ApiFuture<List<Banners>> fetchBanners() {
        String cacheKey = session.getAppKey();
        if (bannerMap.isEmpty()) {
            return retrofit.create(ApiService.class).getBanners(session.getAppKey())
                .flatMap(data -> cacheBanners(cacheKey, data));
        } else if (bannerMap.containsKey(cacheKey)) {

            return ApiFuture.success(bannerMap.get(cacheKey));

        } else {
            return retrofit.create(ApiService.class).getBanners(session.getAppKey())
                .flatMap(data -> cacheBannersResult(cacheKey, data));
        }

    }

    /**
     * Stores under the app key and passes the list on; cacheBannersResult below does the same for
     * the non-empty map path.
     */
    private ApiFuture<List<Banners>> cacheBanners(String cacheKey, List<Banners> data) throws Exception {
        bannerMap.put(cacheKey, data);
        return ApiFuture.success(data);
    }

    private ApiFuture<List<Banners>> cacheBannersResult(String cacheKey, List<Banners> data) throws Exception {
        bannerMap.put(cacheKey, data);
        return ApiFuture.success(data);
    }
}
