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
}
