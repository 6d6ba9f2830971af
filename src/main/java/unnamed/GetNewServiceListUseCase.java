/*
 * Wraps repository calls for services, categories, content, banners, agents and products, and
 * reshapes each result before callers see it. Most methods fetch through the repository and pass a
 * static or instance mapper to flatMap. The mappers turn an empty list into an EmptyListException
 * error and otherwise filter or decorate the fetched models. Three mappers copy a service's
 * default coupon onto it through applyCoupon, which changes the fetched NewService objects in
 * place. buildHomePageServices also groups the items of each customized service into
 * ClubbedServiceItem entries through clubServiceItems.
 */
package unnamed;

import io.reactivex.SingleSource;
import static unnamed.ListUtils.isEmpty;

import com.zenviro.pitstopcustomerapp.data.models.ClubbedServiceItem;
import com.zenviro.pitstopcustomerapp.data.models.HomePageServices;
import com.zenviro.pitstopcustomerapp.data.models.NewMasterService;
import com.zenviro.pitstopcustomerapp.data.models.NewOrderServiceItem;
import com.zenviro.pitstopcustomerapp.data.models.NewService;
import com.zenviro.pitstopcustomerapp.data.models.agent.AgentData;
import com.zenviro.pitstopcustomerapp.data.models.categories.CategoryContent;
import com.zenviro.pitstopcustomerapp.data.models.categories.CategoryContentList;
import com.zenviro.pitstopcustomerapp.data.models.categories.CategoryContentResponseBody;
import com.zenviro.pitstopcustomerapp.data.models.categories.CategoryServices;
import com.zenviro.pitstopcustomerapp.data.models.categories.ServiceCategory;
import com.zenviro.pitstopcustomerapp.data.models.home.Banners;
import com.zenviro.pitstopcustomerapp.data.models.search_services.SearchResponse;
import com.zenviro.pitstopcustomerapp.data.models.service.ServiceCoupon;
import com.zenviro.pitstopcustomerapp.data.models.service.ServiceProducts;
import com.zenviro.pitstopcustomerapp.exceptions.EmptyListException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * This usecase provides functionality for loading
 * new service list for user.
 */
public class GetNewServiceListUseCase {

    /**
     * Repository that every fetch goes through; it is set once in the constructor.
     */
    public final ServiceRepository3 api;

    public GetNewServiceListUseCase(ServiceRepository3 api) {
        this.api = api;
    }

    /**
     * appKey must be non-null because it is lower-cased before the fetch. The result never holds
     * services: emptyServiceList maps any non-empty fetch to a new empty list.
     */
    public ApiResult2<List<NewService>> getServiceList(String rowKey, String appKey, int vehicleId) {
        return api.fetchMasterService(rowKey, appKey.toLowerCase(), vehicleId).flatMap(GetNewServiceListUseCase::emptyServiceList);
    }

    /**
     * All the services priced for the vehicle, for search; none is an EmptyListException.
     */
    public ApiResult2<List<NewService>> getNewServices(String rowKey, String fuel, int vehicleId) {
        // fuel is passed unchanged, unlike the appKey that getServiceList lower-cases.
        return api.fetchMasterService(rowKey, fuel, vehicleId).flatMap(GetNewServiceListUseCase::toServiceList);
    }

    public static ApiResult<List<NewService>> toServiceList(NewMasterService masterService) throws Exception {
        if (isEmpty(masterService.getServiceList())) {
            return ApiResult2.error(new EmptyListException());
        }
        return ApiResult2.success(masterService.getServiceList());
    }

    /**
     * The names of the popular categories and services that search offers for the vehicle.
     */
    public ApiResult2<SearchResponse> searchServices(String rowKey) {
        // Returns the repository result unchanged, with no emptiness check.
        return api.searchServices(rowKey);
    }

    public ApiResult2<HomePageServices> getDoorstepServices(String rowKey, String appKey, int vehicleId) {
        // Lower-cases appKey, then keeps only the doorstep services through
        // filterDoorstepServices.
        return api.fetchMasterService(rowKey, appKey.toLowerCase(), vehicleId).flatMap(this::filterDoorstepServices);
    }

    /**
     * Uses the fetch only to check emptiness. An empty service list gives EmptyListException, and
     * any other list gives a new empty list, never the fetched services.
     */
    public static ApiResult<List<NewService>> emptyServiceList(NewMasterService masterService) throws Exception {
        List<NewService> emptyList = new ArrayList<>();
        if (isEmpty(masterService.getServiceList())) {
            return ApiResult2.error(new EmptyListException());
        } else {
            return ApiResult2.success(emptyList);
        }
    }

    public ApiResult2<HomePageServices> getServiceByName(String orderType, String rowKey, String app, int vehicleId) {
        // app is passed without lower-casing, and orderType is matched against each service's meta
        // name.
        return api.fetchMasterService(rowKey, app, vehicleId).flatMap(t -> findServiceByName(orderType, t));
    }

    /**
     * Scans services in order and keeps only the first whose meta name equals orderType ignoring
     * case, together with its meta id as a string. Services visited before the match also get
     * their default coupon, because applyCoupon runs before the name test and changes the object
     * in place. No match still succeeds, with both lists empty.
     */
    private ApiResult<HomePageServices> findServiceByName(String orderType, NewMasterService masterService) throws Exception {
        if (isEmpty(masterService.getServiceList())) {
            return ApiResult2.error(new EmptyListException());
        } else {
            List<NewService> newServiceList = new ArrayList<>();
            List<String> newServiceMetaId = new ArrayList<>();
            HomePageServices homePageServices = new HomePageServices();
            for (NewService newService : masterService.getServiceList()) {
                //Apply the default coupon of the service, if any
                if (masterService.getDefaultCouponMap() != null && masterService.getDefaultCouponMap().containsKey(String.valueOf(newService.getId()))) {
                    newService = applyCoupon(newService, masterService.getDefaultCouponMap());
                }
                if (newService.getServiceMeta() != null && orderType.equalsIgnoreCase(newService.getServiceMeta().getName())) {
                    newServiceList.add(newService);
                    newServiceMetaId.add(String.valueOf(newService.getServiceMeta().getId()));
                    break;
                }
            }
            homePageServices.setNewServiceList(newServiceList);
            homePageServices.setServiceMetaId(newServiceMetaId);
            return ApiResult2.success(homePageServices);
        }
    }

    /**
     * Builds the result from the full fetched list, then replaces that list with only the services
     * whose type equals doorstep_service ignoring case. Each kept service gets its default coupon
     * when the coupon map has an entry keyed by the service id as a string. The fetched order is
     * kept.
     */
    private ApiResult<HomePageServices> filterDoorstepServices(NewMasterService masterService) throws Exception {
        if (isEmpty(masterService.getServiceList())) {
            return ApiResult2.error(new EmptyListException());
        } else {
            HomePageServices finalHomePageServices = new HomePageServices.Builder()
                    .newServiceList(masterService.getServiceList()).build();
            List<NewService> newServices = new ArrayList<>();
            for (NewService pitstopService : finalHomePageServices.getNewServiceList()) {
                if ("doorstep_service".equalsIgnoreCase(pitstopService.getType())) {
                    if (masterService.getDefaultCouponMap() != null && masterService.getDefaultCouponMap().containsKey(String.valueOf(pitstopService.getId()))) {
                        pitstopService = applyCoupon(pitstopService, masterService.getDefaultCouponMap());
                    }
                    newServices.add(pitstopService);
                }
            }
            finalHomePageServices.setNewServiceList(newServices);
            return ApiResult2.success(finalHomePageServices);
        }

    }

    /**
     * Lower-cases app but passes extraFuel and the dealer and vehicle ids unchanged;
     * buildHomePageServices then groups the service items.
     */
    public ApiResult2<HomePageServices> getHomePageServices(int dealerId, String rowKey, String app, String extraFuel, int vehicleId) {
        return api.fetchMasterServiceByKey(rowKey, app.toLowerCase(), extraFuel, dealerId, vehicleId).flatMap(this::buildHomePageServices);
    }

    /**
     * params must hold Strings under ROW_KEY and EXTRA_FUEL and an Integer under VEHICLE_ID. A
     * missing VEHICLE_ID makes the int cast throw a NullPointerException, and a value of another
     * type makes it throw a ClassCastException.
     */
    public ApiResult2<HomePageServices> getHomePageServicesForVehicle(Map<?, ?> params) {
        String dealerKey = (String) params.get("ROW_KEY");
        String extraFuel = (String) params.get("EXTRA_FUEL");
        String appKey = (String) params.get("APP_KEY");
        int vehicleId = (int) params.get("VEHICLE_ID");
        return api.fetchMasterService(dealerKey, extraFuel, vehicleId).flatMap(GetNewServiceListUseCase::toHomePageServices);
    }


    public ApiResult2<CategoryServices> getCategoryServices(String categoryName, String rocmId, String appKey) {
        // Passes the fetched CategoryServices on whole when it has at least one category.
        return api.getCategoryServices(categoryName, rocmId, appKey).flatMap(GetNewServiceListUseCase::checkCategories);
    }

    public ApiResult2<ServiceCategory> getServiceCategory(String categoryName, String rocmId, String extraFuel, String appKey) {
        // findCategory picks the single category whose name matches categoryName.
        return api.getCategoryServices(rocmId, appKey, extraFuel).flatMap(e -> findCategory(categoryName, e));
    }

    public ApiFuture<CategoryContentList> getCategoryContent(int categoryId, String type) {
        // The mapper always succeeds; its dataAvailable flag tells whether any content list has
        // entries.
        return api.fetchCategoryContent(categoryId, type).flatMap(GetNewServiceListUseCase::toCategoryContentList);
    }

    public ApiFuture<List<CategoryContent>> getHomeCategories() {
        // Fetches with the fixed arguments category_home, category and 0, then keeps only the blog
        // list and fails when that list is empty.
        return api.fetchCategoryContentByType("category_home", "category", 0).flatMap(GetNewServiceListUseCase::toBlogs);
    }

    public ApiFuture<List<Banners>> getBanners() {
        // An empty banner list becomes an EmptyListException error.
        return api.fetchBanners().flatMap(GetNewServiceListUseCase::toBanners);
    }

    public ApiFuture<List<AgentData>> getAgents() {
        // Agent data is returned as fetched, with no mapping.
        return api.fetchAgentData();
    }

    public ApiFuture<List<NewOrderServiceItem>> getOrderServiceItems(int vehicleId, List<NewOrderServiceItem> orderServiceItems) {
        // Products fetched for the vehicle are attached to the given items by product id in
        // attachProducts.
        return api.fetchServiceProducts(vehicleId).flatMap(s -> attachProducts(orderServiceItems, s));
    }

    /**
     * Transformations applied to the results
     * of the repository calls
     */

    public static ApiResult<HomePageServices> toHomePageServices(NewMasterService masterService) throws Exception {
        // Mapper for getHomePageServicesForVehicle. An empty list fails; otherwise a FASTag scan
        // runs first, then one pass over every service builds the home page lists and the cabin
        // sanitizer fields.
        if (isEmpty(masterService.getServiceList())) {
            return ApiResult2.error(new EmptyListException());
        } else {
            List<NewService> newServiceList = new ArrayList<>();
            List<String> newServiceMetaId = new ArrayList<>();
            HomePageServices homePageServices = new HomePageServices();

            //Check for fastag service
            if (!isEmpty(masterService.getServiceList())) {

                // Sets fastTagAvailable when any service's meta name contains FASTag. The match is
                // case-sensitive, and the scan stops at the first hit.
                for (NewService newService : masterService.getServiceList()) {
                    if (newService.getServiceMeta() != null && newService.getServiceMeta().getName().contains("FASTag")) {
                        homePageServices.setFastTagAvailable(true);
                        break;
                    }
                }

            }

            for (NewService newService : masterService.getServiceList()) {
                // A service is shown when its meta is present with showOnHomepage equal to 1 and
                // its tag is present and is not repair in any case. For example, tag Repair is
                // excluded, tag Service is kept and a null tag is excluded. Its meta id goes to
                // the parallel id list at the same position.
                if (newService.getServiceMeta() != null && newService.getServiceMeta().getShowOnHomepage() == 1
                        && newService.getTag() != null && !"repair".equalsIgnoreCase(newService.getTag().toLowerCase(Locale.getDefault()))) {
                    newServiceList.add(newService);
                    newServiceMetaId.add(String.valueOf(newService.getServiceMeta().getId()));
                }

                //Cabin sanitizer
                if (newService.getName().equalsIgnoreCase("Cabin Sanitizer")) {
                    homePageServices.setCabinSanitizer(true);
                    homePageServices.setCabinSanitizer(newService);
                }
            }
            homePageServices.setNewServiceList(newServiceList);
            homePageServices.setServiceMetaId(newServiceMetaId);
            // The service map from the fetched model is passed on as it is, without the filtering
            // applied to the list.
            homePageServices.setServiceMap(masterService.getNewServiceMap());
            return ApiResult2.success(homePageServices);
        }
    }

    /**
     * Mapper for getHomePageServices. Every service keeps its place in the result. Services with
     * items get their default coupon, and when they are customized and have a meta, their items
     * are clubbed into groups.
     */
    private ApiResult<HomePageServices> buildHomePageServices(NewMasterService masterService) throws Exception {
        if (isEmpty(masterService.getServiceList())) {
            return ApiResult2.error(new EmptyListException());
        } else {
            HomePageServices finalHomePageServices = new HomePageServices.Builder()
                    .newServiceList(masterService.getServiceList()).build();
            List<NewService> newServices = new ArrayList<>();
            List<ClubbedServiceItem> filteredItems;
            for (NewService pitstopService : finalHomePageServices.getNewServiceList()) {
                // Services without service items skip both the coupon and the grouping and are
                // added unchanged.
                if (isEmpty(pitstopService.getServiceItemList())) {
                    newServices.add(pitstopService);
                    continue;
                }
                // Never filled here, so every service that gets groups also gets an empty
                // optional-items list.
                List<NewOrderServiceItem> filteredOptionalItems = new ArrayList<>();

                // Reset for each service so that groups from an earlier service never carry over
                // to this one.
                filteredItems = new ArrayList<>();
                boolean isCustomizable = false, isAdditional = false;

                if (masterService.getDefaultCouponMap() != null && masterService.getDefaultCouponMap().containsKey(String.valueOf(pitstopService.getId()))) {
                    pitstopService = applyCoupon(pitstopService, masterService.getDefaultCouponMap());
                }

                if (pitstopService.isCustomized() && pitstopService.getServiceMeta() != null && (pitstopService.getServiceMeta().getId() != 3 || pitstopService.getServiceMeta().getId() != 48
                        || pitstopService.getServiceMeta().getId() != 36 || pitstopService.getServiceMeta().getId() != 87)) {
                    filteredItems = clubServiceItems(pitstopService.getServiceItemList());
                }

                // The service's flags summarize its groups. It is customizable if any group is,
                // and additional if any group's selection type is exactly additional, compared
                // case-sensitively here, unlike in clubServiceItems.
                if (!isEmpty(filteredItems)) {
                    for (ClubbedServiceItem clubbedServiceItem : filteredItems) {
                        if (clubbedServiceItem.isCustomizable()) isCustomizable = true;
                        if ("additional".equals(clubbedServiceItem.getSelectionType())) isAdditional = true;
                    }
                }

                // A service with items but no groups, for example one that is not customized,
                // keeps its fields and flags as fetched.
                if (!isEmpty(filteredItems)) {
                    pitstopService.setClubbedServiceItem(filteredItems);
                    pitstopService.setAdditionalOptionalServiceItem(filteredOptionalItems);

                    //Setting flags for service item list
                    pitstopService.setCustomizableAvailable(isCustomizable);
                    pitstopService.setAdditionalItem(isAdditional);
                    pitstopService.setOptionalItem(false);
                }
                newServices.add(pitstopService);
            }
            finalHomePageServices.setNewServiceList(newServices);
            return ApiResult2.success(finalHomePageServices);
        }
    }

    /**
     * Builds one clubbed group for each "parts" item whose description does not contain "labour"
     * and that no earlier group holds. Each group also pulls in every other item with the same
     * selection sequence, whatever that item's type. So parts A (seq 1, 100) and B (seq 1, 50)
     * give one group, A's, with amount 150.
     */
    public final List<ClubbedServiceItem> clubServiceItems(List<NewOrderServiceItem> items) {
        // Running amount for the group being built; it is reset to 0 after each group is added.
        double totalPrice = 0;
        // quoteLineId and isCustomizable are not reset between groups. Each group gets the first
        // nonzero quote line id among the items that start a group, and once any such item is
        // custom, every later group is marked customizable too.
        int quoteLineId = 0;
        List<NewOrderServiceItem> serviceItemIds;
        boolean isCustomizable = false;
        List<ClubbedServiceItem> clubbedServiceItemList = new ArrayList<>();

        for (NewOrderServiceItem item : items) {
            // An item already clubbed with an earlier one of its sequence makes no group of its own
            boolean clubbed = false;
            for (ClubbedServiceItem group : clubbedServiceItemList) {
                // Membership is tested with contains, so it depends on NewOrderServiceItem
                // equality.
                clubbed |= group.getServiceItemId().contains(item);
            }
            if (clubbed) {
                continue;
            }
            // Both branches build a group the same way. An additional item gets viewType 0 and
            // addedInCart false; any other selection type gets addedInCart true and leaves
            // viewType unset on the builder.
            if ("additional".equalsIgnoreCase(item.getSelectionType())) {
                if ("parts".equalsIgnoreCase(item.getType())) {
                    // The description is compared lower-cased, so Labour Charge or LABOUR keeps an
                    // item from starting a group, though the item can still join a group through
                    // the sequence scan below.
                    if (!item.getDescription().toLowerCase().contains("labour")) {

                        if (item.getCustom()) {
                            isCustomizable = true;
                        }


                        // Only the lead item's price is added here; the prices of same-sequence
                        // items are added in the scan below.
                        totalPrice = totalPrice + item.getTotalPrice();

                        if (quoteLineId == 0) {
                            quoteLineId = item.getQuotelineitemId();
                        }

                        String selectionType = item.getSelectionType();
                        int viewType = 0;
                        boolean addedInCart = false;

                        serviceItemIds = new ArrayList<>();

                        //Adding the serviceItem to ID List
                        if (!serviceItemIds.contains(item)) {
                            serviceItemIds.add(item);
                        }

                        String name = item.getName();


                        // Adds each other item, compared by id, that has the same selection
                        // sequence, once each, and sums its price into the group. Example: lead
                        // part A (seq 2, 100), labour L (seq 2, 40) and part C (seq 3, 70) give a
                        // group for A of 140 holding A and L; L is then skipped, and C starts its
                        // own group of 70.
                        for (NewOrderServiceItem optionalItem : items) {
                            if (!item.getId().equals(optionalItem.getId()) && item.getSelectionSequence() == optionalItem.getSelectionSequence()) {
                                if (!serviceItemIds.contains(optionalItem)) {
                                    totalPrice = totalPrice + optionalItem.getTotalPrice();
                                    serviceItemIds.add(optionalItem);
                                }

                            }
                        }

                        ClubbedServiceItem clubbedServiceItem = new ClubbedServiceItem.Builder()
                                .selectionSequence(item.getSelectionSequence())
                                .quoteLineItemId(quoteLineId)
                                .name(name)
                                .amount(totalPrice)
                                .viewType(viewType)
                                .addedInCart(addedInCart)
                                .customizable(isCustomizable)
                                .selectionType(selectionType)
                                .serviceItemId(serviceItemIds).build();

                        clubbedServiceItemList.add(clubbedServiceItem);

                        totalPrice = 0;
                    }
                }
            } else {
                // Same steps as the additional branch, except that the group is marked as already
                // in the cart.
                if ("parts".equalsIgnoreCase(item.getType())) {
                    if (!item.getDescription().toLowerCase().contains("labour")) {

                        totalPrice = totalPrice + item.getTotalPrice();

                        //Check Customizable flag
                        if (item.getCustom()) {
                            isCustomizable = true;
                        }

                        if (quoteLineId == 0) {
                            quoteLineId = item.getQuotelineitemId();
                        }

                        String selectionType = item.getSelectionType();
                        boolean addedInCart = true;

                        serviceItemIds = new ArrayList<>();

                        //Adding the serviceItem to ID List
                        if (!serviceItemIds.contains(item)) {
                            serviceItemIds.add(item);
                        }

                        String name = item.getName();


                        for (NewOrderServiceItem optionalItem : items) {
                            if (!item.getId().equals(optionalItem.getId()) && item.getSelectionSequence() == optionalItem.getSelectionSequence()) {
                                if (!serviceItemIds.contains(optionalItem)) {
                                    totalPrice = totalPrice + optionalItem.getTotalPrice();
                                    serviceItemIds.add(optionalItem);
                                }

                            }
                        }


                        ClubbedServiceItem clubbedServiceItem = new ClubbedServiceItem.Builder()
                                .selectionSequence(item.getSelectionSequence())
                                .quoteLineItemId(quoteLineId)
                                .name(name)
                                .amount(totalPrice)
                                .addedInCart(addedInCart)
                                .customizable(isCustomizable)
                                .selectionType(selectionType)
                                .serviceItemId(serviceItemIds).build();

                        clubbedServiceItemList.add(clubbedServiceItem);

                        totalPrice = 0;
                    }
                }
            }

        }
        return clubbedServiceItemList;
    }

    /**
     * Returns the fetched object unchanged when it has at least one category.
     */
    public static ApiResult<CategoryServices> checkCategories(CategoryServices masterService) throws Exception {
        if (isEmpty(masterService.getCategories())) {
            return ApiResult2.error(new EmptyListException());
        } else {
            return ApiResult2.success(masterService);
        }
    }

    /**
     * Hyphens in orderType become spaces and case is ignored, so car-wash matches a category named
     * Car Wash. The first match in list order wins, and no match gives EmptyListException.
     */
    public static ApiResult<ServiceCategory> findCategory(String orderType, CategoryServices masterService) throws Exception {
        for (ServiceCategory serviceCategory : masterService.getCategories()) {
            if (orderType.replace("-", " ").equalsIgnoreCase(serviceCategory.getName())) {
                return ApiResult2.success(serviceCategory);
            }
        }

        return ApiResult2.error(new EmptyListException());

    }

    /**
     * Copies the five content lists into a CategoryContentList and always succeeds. dataAvailable
     * is true when at least one list has entries; for example, a FAQ list with one entry is
     * enough.
     */
    public static SingleSource<CategoryContentList> toCategoryContentList(CategoryContentResponseBody responseBody) throws Exception {
        CategoryContentList categoryContentList = new CategoryContentList();
        categoryContentList.setFaqList(responseBody.getFaqList());
        categoryContentList.setPromiseList(responseBody.getPromiseList());
        categoryContentList.setBlogList(responseBody.getBlogList());
        categoryContentList.setDescriptionList(responseBody.getDescriptionList());
        categoryContentList.setVideoList(responseBody.getVideoList());

        categoryContentList.setDataAvailable(!isEmpty(categoryContentList.getFaqList()) || !isEmpty(categoryContentList.getBlogList()) || !isEmpty(categoryContentList.getDescriptionList()) || !isEmpty(categoryContentList.getPromiseList()) || !isEmpty(categoryContentList.getVideoList()));
        return ApiFuture.success(categoryContentList);
    }

    /**
     * Keeps only the blog list and drops the FAQs, promises, descriptions and videos in the
     * response.
     */
    public static SingleSource<List<CategoryContent>> toBlogs(CategoryContentResponseBody categoryContentResponseBody) throws Exception {
        if (isEmpty(categoryContentResponseBody.getBlogList())) {
            return ApiFuture.error(new EmptyListException());
        } else {
            return ApiFuture.success(categoryContentResponseBody.getBlogList());
        }
    }

    public static SingleSource<List<Banners>> toBanners(List<Banners> banners) throws Exception {
        if (isEmpty(banners)) {
            return ApiFuture.error(new EmptyListException());
        } else {
            return ApiFuture.success(banners);
        }
    }

    /**
     * Groups products by product id, then gives each item with a positive product id the group for
     * that id. Items are changed in place and all of them are returned in their original order,
     * matched or not. Example: products P1 and P2 with id 7 and P3 with id 9 give an item with
     * product id 7 the list [P1, P2], while items with id 0 or 5 stay as they were. An empty
     * product list fails even when items are given.
     */
    public static SingleSource<List<NewOrderServiceItem>> attachProducts(List<NewOrderServiceItem> serviceItems, List<ServiceProducts> serviceProducts) throws Exception {
        if (isEmpty(serviceProducts)) {
            return ApiFuture.error(new EmptyListException());
        } else {

            Map<Integer, List<ServiceProducts>> productsMap = new HashMap<>();
            for (ServiceProducts product : serviceProducts) {
                // The empty-map branch and the missing-key branch both start a new list, so each
                // id maps to its products in fetch order.
                if (productsMap.isEmpty()) {
                    List<ServiceProducts> products = new ArrayList<>();
                    products.add(product);
                    productsMap.put(product.getProductId(), products);
                } else {
                    if (productsMap.containsKey(product.getProductId())) {
                        List<ServiceProducts> products = productsMap.get(product.getProductId());
                        products.add(product);
                        productsMap.put(product.getProductId(), products);
                    } else {
                        List<ServiceProducts> products = new ArrayList<>();
                        products.add(product);
                        productsMap.put(product.getProductId(), products);
                    }
                }

            }


            List<NewOrderServiceItem> orderServiceItems = new ArrayList<>();
            for (NewOrderServiceItem item : serviceItems) {
                if (item.getProductId() > 0) {
                    if (productsMap.containsKey(item.getProductId())) {
                        // Items that share a product id receive the same list instance, so
                        // changing one item's list affects the others.
                        item.setServiceProductsList(productsMap.get(item.getProductId()));
                    }
                }
                orderServiceItems.add(item);
            }

            return ApiFuture.success(orderServiceItems);
        }
    }

    /**
     * Copies the code, discount values, type, expiry and title of the coupon keyed by the service
     * id as a string onto the service, and returns that same object. The coupon's default discount
     * value becomes the service's coupon discount value, and its discount value becomes the coupon
     * value. Callers check containsKey first; without an entry the lookup gives null and the
     * getter calls throw.
     */
    public final NewService applyCoupon(NewService pitstopService, Map<String, ServiceCoupon> defaultCouponMap) {
        ServiceCoupon serviceCoupon = defaultCouponMap.get(String.valueOf(pitstopService.getId()));
        pitstopService.setCouponCode(serviceCoupon.getCouponCode());
        pitstopService.setCouponDiscountValue(serviceCoupon.getDefaultDiscountValue());
        pitstopService.setCouponValue(serviceCoupon.getDiscountValue());
        pitstopService.setCouponType(serviceCoupon.getDiscountType());
        pitstopService.setCouponExpiryDate(serviceCoupon.getEndtime());
        pitstopService.setCouponTitle(serviceCoupon.getTitle());
        return pitstopService;
    }

}
