package unnamed;

import com.zenviro.pitstopcustomerapp.data.models.NewService;

/** A service of the catalogue as an apartment's cart adds it. */
public class ApartmentUseCase {

    /**
     * Both constructors set this. The cart removal below uses its database and cache key directly.
     */
    public final ServiceRepository3 cartRepository;

    public ApartmentUseCase(ServiceRepository3 cartRepository) {
        this.cartRepository = cartRepository;
    }

    /** The service with this id among the vehicle's catalogue (the appKey slot carries the vehicle id). */
    public ApiFuture<NewService> getServiceDetail(int appKey, int serviceId, String rowKey, String fuelType) {
        // The first service whose id equals serviceId wins: with ids 4, 7, 7 and serviceId 7, the
        // first 7 is returned. appKey is not read here; rowKey and fuelType pick the list.
        return cartRepository.getMasterServiceList(rowKey, fuelType).flatMap(services -> {
            for (NewService service : services) {
                if (service.getId() == serviceId) {
                    return ApiFuture.just(service);
                }
            }
            // No match fails the future instead of yielding null, so subscribers get onError with
            // the missing id.
            return ApiFuture.error(new java.util.NoSuchElementException("no service " + serviceId));
        });
    }

    /** The apartments of the customer's city, and the requests for new ones (the apartment screens). */
    public ApartmentRepository apartmentRepository;

    /**
     * The apartment methods need this constructor. The one-argument one leaves apartmentRepository
     * null, and getApartments or addApartment would then throw NullPointerException.
     */
    public ApartmentUseCase(ApartmentRepository apartmentRepository, ServiceRepository3 cartRepository) {
        this(cartRepository);
        this.apartmentRepository = apartmentRepository;
    }

    public ApiFuture<java.util.List<com.zenviro.pitstopcustomerapp.data.models.apartment.ApartmentResponseData>> getApartments() {
        return apartmentRepository.getApartments();
    }

    public ApiFuture<com.zenviro.pitstopcustomerapp.data.models.apartment.AddApartmentResponse> addApartment(String apartmentName) {
        return apartmentRepository.addApartment(apartmentName);
    }

    /**
     * The services, discounts and content of an apartment for the vehicle (ServiceListPresenter): each service
     * carries its apartment discount as its coupon.
     */
    public ApiFuture<com.zenviro.pitstopcustomerapp.data.models.apartment.ApartmentServicesData> getServicesData(int apartmentId, String rowKey, String fuelType) {
        // The services are changed in place. A service with an entry in the discount map, keyed by
        // service id, gets that entry's amount, coupon and description as its coupon fields; the
        // others keep theirs as they came.
        return apartmentRepository.getApartmentServices(apartmentId, rowKey, fuelType).map(services -> {
            for (NewService service : services.getServices()) {
                com.zenviro.pitstopcustomerapp.data.models.apartment.ApartmentDiscount discount = services.getDiscount().get(service.getId());
                if (discount != null) {
                    service.setCouponDiscountPrice(discount.getDiscountAmount());
                    service.setCouponCode(discount.getDiscountCoupon());
                    service.setCouponTitle(discount.getDiscountDescription());
                }
            }
            // A fresh holder gets the changed services and three content lists, under the keys
            // blog, faq and testimonials.
            com.zenviro.pitstopcustomerapp.data.models.apartment.ApartmentServicesData data =
                    new com.zenviro.pitstopcustomerapp.data.models.apartment.ApartmentServicesData();
            data.setServiceList(services.getServices());
            data.setBlogList(content(services, "blog"));
            data.setFaqList(content(services, "faq"));
            data.setTestimonialList(content(services, "testimonials"));
            return data;
        });
    }

    /**
     * A type the response lacks gives a new empty list, never null, so callers can iterate without
     * a check.
     */
    private static java.util.List<com.zenviro.pitstopcustomerapp.data.models.categories.CategoryContent> content(
            com.zenviro.pitstopcustomerapp.data.models.apartment.ApartmentServices services, String type) {
        java.util.List<com.zenviro.pitstopcustomerapp.data.models.categories.CategoryContent> list = services.getContent().get(type);
        return list == null ? new java.util.ArrayList<>() : list;
    }

    /** The apartment's service into the vehicle's cart (ServiceListPresenter): the services must have been loaded. */
    public ApiCallBuilder addServiceToCart(String rowKey, String fuel, int serviceId, String shortKey,
                                           java.util.List<com.zenviro.pitstopcustomerapp.data.models.ClubbedServiceItem> items,
                                           int apartmentId, double discount, String couponCode, String couponTitle,
                                           String couponDesc, boolean removeCart, long cartId, boolean resetCartKey,
                                           NewService service) {
        return apartmentRepository.addServicesToCart(rowKey, fuel, serviceId, shortKey, items, apartmentId, discount,
                couponCode, couponTitle, couponDesc, removeCart, cartId, resetCartKey, service);
    }

    /** The service out of the vehicle's cart. */
    public ApiCallBuilder removeServiceFromCart(String rowKey, String fuel, int serviceId) {
        // Goes to the DAO directly, under the same cache key the repository builds from row key
        // and fuel, so it removes the row the cart added.
        return cartRepository.database.cartDao().deleteCartService(cartRepository.buildCacheKey(rowKey, fuel), serviceId);
    }

    /** The city's apartments by id and the product that may be claimed there (ApartmentDetailActivity). */
    public ApiFuture<com.zenviro.pitstopcustomerapp.data.models.apartment.ApartmentDetails> getApartmentDetails(String apartmentName) {
        return apartmentRepository.getApartmentDetails(apartmentName);
    }

    /** The customer claims the city's product for the vehicle (ClaimProductActivity). */
    public ApiFuture<com.zenviro.pitstopcustomerapp.data.models.apartment.ClaimProductResponse> claimProduct(
            int apartmentId, int productId, int vehicleId, int customerId, String address, String appKey,
            String customerName, String customerEmail) {
        // The request takes customer and vehicle first, unlike this method's parameter order; keep
        // the positions matched when either changes.
        return apartmentRepository.claimProduct(new com.zenviro.pitstopcustomerapp.data.models.apartment.ClaimProductRequest(
                customerId, vehicleId, apartmentId, productId, address, appKey, customerName, customerEmail));
    }
}
