/*
 * Finds one service in the repository's master service data and fills in its details. Each public
 * fetch calls the repository and flatMaps the result into a helper that picks a NewService by
 * numeric id, meta name, empty name or meta id. The id and meta-name lookups also apply a default
 * coupon keyed by the service id. fetchServiceDetails merges ratings, reviews, clubbed part groups
 * and meta content into a given service. sortReviews orders reviews for display. Lookup misses
 * come back as ServiceNotFoundException or EmptyListException errors inside the result type.
 */
package unnamed;

import io.reactivex.SingleSource;
import android.os.Build;

import com.zenviro.pitstopcustomerapp.data.models.ClubbedServiceItem;
import com.zenviro.pitstopcustomerapp.data.models.NewMasterService;
import com.zenviro.pitstopcustomerapp.data.models.NewOrderServiceItem;
import com.zenviro.pitstopcustomerapp.data.models.NewService;
import com.zenviro.pitstopcustomerapp.data.models.ServiceDetails;
import com.zenviro.pitstopcustomerapp.data.models.ServiceReview;
import com.zenviro.pitstopcustomerapp.data.models.service.ServiceCoupon;
import com.zenviro.pitstopcustomerapp.exceptions.EmptyListException;
import com.zenviro.pitstopcustomerapp.exceptions.ServiceNotFoundException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;

public class GetServiceDetailsUseCase {

    public final ServiceRepository3 repository;

    public GetServiceDetailsUseCase(ServiceRepository3 repository) {
        this.repository = repository;
    }


    /* Use Cases */

    public ApiResult2<NewService> fetchServiceFromParams(Map<?, ?> params) {

        // SERVICE_ID and VEHICLE_ID must hold Integer values: unboxing a missing key throws
        // NullPointerException, and any other type throws ClassCastException.
        final int serviceId = (Integer) params.get("SERVICE_ID");
        String rowKey = (String) params.get("ROW_KEY");
        String extraFuel = (String) params.get("EXTRA_FUEL");
        int carId = (Integer) params.get("VEHICLE_ID");

        return repository.fetchMasterService(rowKey, extraFuel, carId).flatMap(masterService -> findServiceById(serviceId, masterService));
    }

    public ApiResult2<NewService> fetchServiceByMetaName(String title, String forRating,  int carId, String rowKey) {
        // title and forRating go to the repository, while rowKey is the text compared with each
        // service's meta name.
        return repository.fetchMasterService(title, forRating,  carId).flatMap(it-> findServiceByMetaName(rowKey, it));
    }

    public ApiResult2<NewService> fetchServiceFromRowKey(Map<String, Object> params) {
        String rowKey = (String) params.get("ROW_KEY");
        String extraFuel = (String) params.get("EXTRA_FUEL");
        return repository.getMasterService(rowKey, extraFuel).flatMap(it -> findFirstServiceWithEmptyName(it));
    }

    public ApiResult2<NewService> fetchServiceDetails(int serviceMetaId, String packageName, String carModelName, String targetDate, NewService targetService) {

        // targetService is changed in place by applyServiceDetails and is also the success value.
        return repository.fetchServiceDetails(packageName, carModelName, targetDate, serviceMetaId).flatMap(it-> applyServiceDetails(targetService, it));
    }

    public ApiResult2<List<ServiceReview>> getSortedReviews(List<ServiceReview> unsortedReviewList) {
        // Sorting runs at once. The result is always a success and holds a new list, leaving the
        // caller's list untouched.
        return ApiResult2.success(sortReviews(unsortedReviewList));
    }


    /* Helper Functions */


    private ApiResult findServiceById(final int serviceId, NewMasterService masterService) throws Exception {

        // If no service has this id, this empty NewService is the success value, so this lookup
        // never returns ServiceNotFoundException.
        NewService matchNewService = new NewService();

        for (NewService s: masterService.getServiceList()) {
            if (s.getId() == serviceId) {
                // Coupon fields are written to the object that clone() returns, not to the list
                // entry.
                matchNewService = s.clone();

                // Coupon keys are service ids as strings, for example id 42 is looked up under
                // "42".
                if (masterService.getDefaultCouponMap() != null && masterService.getDefaultCouponMap().containsKey(String.valueOf(matchNewService.getId()))) {
                        matchNewService = applyCoupon(matchNewService, masterService.getDefaultCouponMap());
                }

                break;
            }
        }
        return ApiResult2.success(matchNewService);
    }

    public static ApiResult findFirstServiceWithEmptyName(NewMasterService masterService) throws Exception {

        NewService matchNewService = null;

        for (NewService s: masterService.getServiceList()) {
            // Putting the literal first makes this true only for an empty name; a null name simply
            // doesn't match. The list entry itself is returned, with no clone and no coupon.
            if ("".equalsIgnoreCase(s.getName())) {
                matchNewService = s;
                break;
            }
        }

        if (matchNewService == null) {
            return ApiResult2.error(new ServiceNotFoundException());
        }

        return ApiResult2.success(matchNewService);
    }

    private ApiResult findServiceByMetaName(String title, NewMasterService masterService) throws Exception {

        NewService matchNewService = null;

        for (NewService s: masterService.getServiceList()) {
            // In the searched title, hyphens become spaces; in the meta name, hyphens and slashes
            // do. The comparison then ignores case. For example, "ac-service" becomes "ac service"
            // and matches a meta name of "AC/Service" or "AC-Service".
            if (s.getServiceMeta() != null && title.replace("-", " ").equalsIgnoreCase(s.getServiceMeta().getName().replace("-", " ").replace("/", " "))) {
                matchNewService = s.clone();
                if (masterService.getDefaultCouponMap() != null && masterService.getDefaultCouponMap().containsKey(String.valueOf(matchNewService.getId()))) {
                    matchNewService = applyCoupon(matchNewService, masterService.getDefaultCouponMap());
                }
                break;
            }
        }

        if (matchNewService == null) {
            return ApiResult2.error(new ServiceNotFoundException());
        }
        return ApiResult2.success(matchNewService);
    }

    private ApiResult applyServiceDetails(NewService targetService, ServiceDetails sd) throws Exception {
        // Ratings are copied even when the meta ids differ and the call ends in
        // ServiceNotFoundException.
        targetService.setRatingMap(sd.getRatingMap());
        // targetService must already have a service meta, because its id is read whenever the
        // details carry one.
        if (sd.getServiceMeta() != null && sd.getServiceMeta().getId().equals(targetService.getServiceMeta().getId())) {
            targetService.setServiceReviewList(sd.getServiceReviewList());

            if (!ListUtils2.isEmpty(targetService.getServiceItemList())) {
                List<NewOrderServiceItem> optionalItems = new ArrayList<>();
                List<ClubbedServiceItem> additionalItems = new ArrayList<>(); // clubServiceItems sets this
                boolean optionalAvailable = false;
                boolean additionalAvailable = false;
                // Only customized services are clubbed; for others additionalItems stays empty and
                // none of the clubbed fields below are set.
                if (targetService.isCustomized()){
                    additionalItems = clubServiceItems(targetService.getServiceItemList());
                }
                if (!ListUtils2.isEmpty(additionalItems)) {
                    // The service counts as customizable if any group is, and as having additional
                    // items if any group's selection type is exactly "additional", case-sensitive
                    // here unlike in clubServiceItems.
                    for (ClubbedServiceItem clubbedServiceItem : additionalItems) {
                        if (clubbedServiceItem.isCustomizable()) {
                            optionalAvailable = true;
                        }
                        if ("additional".equals(clubbedServiceItem.getSelectionType())) {
                            additionalAvailable = true;
                        }
                    }
                }

                if(!ListUtils2.isEmpty(additionalItems)){
                    targetService.setClubbedServiceItem(additionalItems);
                    // The optional list passed is the empty one created above, and the optional
                    // flag is set to false.
                    targetService.setAdditionalOptionalServiceItem(optionalItems);
                    targetService.setCustomizableAvailable(optionalAvailable);
                    targetService.setAdditionalItem(additionalAvailable);
                    targetService.setOptionalItem(false);
                }
            }

            // The name test is case-sensitive.
            if (!ListUtils2.isEmpty(sd.getServiceAttributes()) && targetService.getName().contains("Battery Replacement")) {
                targetService.setProductItemDetails(sd.getServiceAttributes());
            }

            targetService.setServiceMetaContentList(sd.getServiceMetaContent());

            return ApiResult2.success(targetService);
        }

        return ApiResult2.error(new ServiceNotFoundException());
    }

    /**
     * Callers check containsKey first, so an entry for the service id is present. Six coupon
     * fields are copied onto the same object, which is returned.
     */
    public final NewService applyCoupon(NewService newService, Map<String, ServiceCoupon> map) {
        ServiceCoupon serviceCoupon = map.get(String.valueOf(newService.getId()));
        newService.setCouponCode(serviceCoupon.getCouponCode());
        newService.setCouponDiscountValue(serviceCoupon.getDefaultDiscountValue());
        newService.setCouponValue(serviceCoupon.getDiscountValue());
        newService.setCouponType(serviceCoupon.getDiscountType());
        newService.setCouponExpiryDate(serviceCoupon.getEndtime());
        newService.setCouponTitle(serviceCoupon.getTitle());
        return newService;
    }

    public ApiFuture<NewService> fetchServiceByMetaId(String packageName, String carModelName, int serviceMetaId) {
        return repository.getMasterServiceList(packageName, carModelName).flatMap(serviceList -> findServiceByMetaId(serviceMetaId, serviceList));
    }

    public static SingleSource findServiceByMetaId(final int serviceMetaId, List<NewService> serviceList) throws Exception {

        NewService matchNewService = null;

        // An empty list fails with EmptyListException before any search. A list with no matching
        // meta id fails with ServiceNotFoundException instead.
        if (ListUtils2.isEmpty(serviceList)) {
            return ApiFuture.error(new EmptyListException());
        }

        for (NewService s : serviceList) {
            if (s.getServiceMeta() != null && s.getServiceMeta().getId() == serviceMetaId) {
                matchNewService = s;
                break;
            }
        }

        if (matchNewService != null) {
            return ApiFuture.success(matchNewService);
        }
        return ApiFuture.error(new ServiceNotFoundException());
    }


    /**
     * Builds groups of part items that share a selection sequence. An item can start a group only
     * if its type is "parts" and its description does not contain "labour" in any case. The group
     * holds that item and every other item with the same sequence and a different id, whatever
     * their type. Its amount is the sum of their total prices. Example: A (seq 1, part, 100), B
     * (seq 1, labour, 50) and C (seq 2, part, 30) give [A,B] at 150 and [C] at 30.
     */
    public final List<ClubbedServiceItem> clubServiceItems(List<NewOrderServiceItem> allServiceItems) {

        List<ClubbedServiceItem> clubbedServiceItems = new ArrayList<>();

        // Both carry over from one item to the next: the first non-zero quote line item id
        // and whether any custom item has been seen so far
        int quoteLineItemId = 0;
        boolean isCustomizable = false;

        for (NewOrderServiceItem serviceItem : allServiceItems) {

            // An item already clubbed with an earlier one of its sequence makes no group of its own
            boolean clubbed = false;
            for (ClubbedServiceItem group : clubbedServiceItems) {
                clubbed |= group.getServiceItemId().contains(serviceItem);
            }
            if (clubbed) {
                continue;
            }

            // Here "additional" is compared without regard to case, and every item reaching this
            // test needs a non-null description.
            if("additional".equalsIgnoreCase(serviceItem.getSelectionType()) && "parts".equalsIgnoreCase(serviceItem.getType()) && !serviceItem.getDescription().toLowerCase().contains("labour"))
            {
                double totalCost = 0.0;

                // Sum up all items that share this item's selection sequence
                totalCost += serviceItem.getTotalPrice();

                if (serviceItem.getCustom()) {
                    isCustomizable = true;
                }
                // Example: if three groups start from items whose quote line item ids are 0, 7 and
                // 9, the groups get 0, 7 and 7.
                if (quoteLineItemId == 0) {
                    quoteLineItemId = serviceItem.getQuotelineitemId();
                }

                List<NewOrderServiceItem> clubbedItems = new ArrayList<>();
                if (!clubbedItems.contains(serviceItem)) {
                    clubbedItems.add(serviceItem);
                }

                String title = serviceItem.getName();

                for (NewOrderServiceItem otherItem: allServiceItems) {
                    // Labour items and items of any type join here even though they could not
                    // start a group themselves.
                    if (!serviceItem.getId().equals(otherItem.getId()) && serviceItem.getSelectionSequence() == otherItem.getSelectionSequence() && !clubbedItems.contains(otherItem)) {
                        totalCost += otherItem.getTotalPrice();
                        clubbedItems.add(otherItem);
                    }
                }

                // Additional groups get view type 0 and addedInCart false. The parts branch below
                // sets no view type and marks its group as added.
                ClubbedServiceItem newClubbed = new ClubbedServiceItem.Builder()
                        .selectionSequence(serviceItem.getSelectionSequence())
                        .quoteLineItemId(quoteLineItemId)
                        .name(title)
                        .amount(totalCost)
                        .viewType(0)
                        .addedInCart(false)
                        .customizable(isCustomizable)
                        .selectionType(serviceItem.getSelectionType())
                        .serviceItemId(clubbedItems)
                        .build();

                clubbedServiceItems.add(newClubbed);
            }
            else if("parts".equalsIgnoreCase(serviceItem.getType()) && !serviceItem.getDescription().toLowerCase().contains("labour")) {

                double totalCost = 0.0;
                boolean isAdded = true;

                // Sum up all items that share this item's selection sequence
                totalCost += serviceItem.getTotalPrice();

                if (serviceItem.getCustom()) {
                    isCustomizable = true;
                }
                if (quoteLineItemId == 0) {
                    quoteLineItemId = serviceItem.getQuotelineitemId();
                }

                List<NewOrderServiceItem> clubbedItems = new ArrayList<>();
                if (!clubbedItems.contains(serviceItem)) {
                    clubbedItems.add(serviceItem);
                }

                String title = serviceItem.getName();

                for (NewOrderServiceItem otherItem: allServiceItems) {
                    if (!serviceItem.getId().equals(otherItem.getId()) && serviceItem.getSelectionSequence() == otherItem.getSelectionSequence() && !clubbedItems.contains(otherItem)) {
                        totalCost += otherItem.getTotalPrice();
                        clubbedItems.add(otherItem);
                    }
                }

                ClubbedServiceItem newClubbed = new ClubbedServiceItem.Builder()
                        .selectionSequence(serviceItem.getSelectionSequence())
                        .quoteLineItemId(quoteLineItemId)
                        .name(title)
                        .amount(totalCost)
                        .addedInCart(isAdded)
                        .customizable(isCustomizable)
                        .selectionType(serviceItem.getSelectionType())
                        .serviceItemId(clubbedItems)
                        .build();

                clubbedServiceItems.add(newClubbed);
            }
        }

        // Groups appear in the order of their starting items, and an empty input gives an empty
        // list.
        return clubbedServiceItems;
    }


    /**
     * Reviews whose rating halved is under 3 are set aside and appended in their original order.
     * For example, a rating of 5 gives 2.5 and goes to the end, while 6 gives 3.0 and stays. The
     * rest are sorted ascending by rating and then by date, and orderReviewsByNotes reverses them.
     */
    public final List<ServiceReview> sortReviews(List<ServiceReview> serviceReviewList) {
        // The service's own list stays whole: the reviews page is handed the service afterwards.
        serviceReviewList = new ArrayList<>(serviceReviewList);
        List<ServiceReview> toMoveReviewsToEnd = new ArrayList<>();

        for (ServiceReview review: serviceReviewList) {
            if (review.getRating() / 2.0 < 3) {
                toMoveReviewsToEnd.add(review);
            }
        }

        serviceReviewList.removeAll(toMoveReviewsToEnd);

        // Comparator.comparing and streams need API 24. Older devices sort with
        // ServiceReview.sortedServiceReview instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Comparator<ServiceReview> comparator = Comparator
                    .comparing(ServiceReview::getRating)
                    .thenComparing(r -> NetworkUtils.reformatDate(r.getCreated(), "yyyy-MM-dd HH:mm:ss", "yyyyMMdd"));

            List<ServiceReview> sortedList = serviceReviewList.stream().sorted(comparator).collect(Collectors.toList());

            List<ServiceReview> ordered = orderReviewsByNotes(sortedList);
            ordered.addAll(toMoveReviewsToEnd);
            return ordered;
        }

        Collections.sort(serviceReviewList, ServiceReview.sortedServiceReview);

        List<ServiceReview> ordered = orderReviewsByNotes(serviceReviewList);
        ordered.addAll(toMoveReviewsToEnd);
        return ordered;
    }

    /**
     * Changes and returns the list it is given. Reviews with notes come first, then those whose
     * notes are null or empty, and each part is reversed. For an ascending input a(6, notes), b(7,
     * empty), c(8, notes), the result is c, a, b.
     */
    public final List<ServiceReview> orderReviewsByNotes(List<ServiceReview> serviceReviewList) {

        List<ServiceReview> reviewsWithoutNotes = new ArrayList<>();

        for (ServiceReview review: serviceReviewList) {
            if (StringUtils.isEmpty(review.getNotes())) {
                reviewsWithoutNotes.add(review);
            }
        }

        serviceReviewList.removeAll(reviewsWithoutNotes);

        Collections.reverse(serviceReviewList);
        Collections.reverse(reviewsWithoutNotes);

        serviceReviewList.addAll(reviewsWithoutNotes);

        return serviceReviewList;
    }
}
