package unnamed;

import com.zenviro.pitstopcustomerapp.data.models.NewService;

/** A service of the catalogue as an apartment's cart adds it. */
public class ApartmentUseCase {

    public final ServiceRepository3 cartRepository;

    public ApartmentUseCase(ServiceRepository3 cartRepository) {
        this.cartRepository = cartRepository;
    }

    /** The service with this id among the vehicle's catalogue (the appKey slot carries the vehicle id). */
    public ApiFuture<NewService> getServiceDetail(int appKey, int serviceId, String rowKey, String fuelType) {
        return cartRepository.getMasterServiceList(rowKey, fuelType).flatMap(services -> {
            for (NewService service : services) {
                if (service.getId() == serviceId) {
                    return ApiFuture.just(service);
                }
            }
            return ApiFuture.error(new java.util.NoSuchElementException("no service " + serviceId));
        });
    }

    /** The apartments of the customer's city, and the requests for new ones (the apartment screens). */
    public ApartmentRepository apartmentRepository;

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
        return apartmentRepository.getApartmentServices(apartmentId, rowKey, fuelType).map(services -> {
            for (NewService service : services.getServices()) {
                com.zenviro.pitstopcustomerapp.data.models.apartment.ApartmentDiscount discount = services.getDiscount().get(service.getId());
                if (discount != null) {
                    service.setCouponDiscountPrice(discount.getDiscountAmount());
                    service.setCouponCode(discount.getDiscountCoupon());
                    service.setCouponTitle(discount.getDiscountDescription());
                }
            }
            com.zenviro.pitstopcustomerapp.data.models.apartment.ApartmentServicesData data =
                    new com.zenviro.pitstopcustomerapp.data.models.apartment.ApartmentServicesData();
            data.setServiceList(services.getServices());
            data.setBlogList(content(services, "blog"));
            data.setFaqList(content(services, "faq"));
            data.setTestimonialList(content(services, "testimonials"));
            return data;
        });
    }

    private static java.util.List<com.zenviro.pitstopcustomerapp.data.models.categories.CategoryContent> content(
            com.zenviro.pitstopcustomerapp.data.models.apartment.ApartmentServices services, String type) {
        java.util.List<com.zenviro.pitstopcustomerapp.data.models.categories.CategoryContent> list = services.getContent().get(type);
        return list == null ? new java.util.ArrayList<>() : list;
    }
}
