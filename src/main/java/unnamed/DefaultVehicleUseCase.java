package unnamed;

import com.zenviro.pitstopcustomerapp.data.models.order_details.OrderVehicleDetail;
import com.zenviro.pitstopcustomerapp.db.entity.DefaultVehicleEntity;

/** The customer's default vehicle (default_vehicle), in the form the booking screens show. */
public class DefaultVehicleUseCase {

    public final CustomerRepository repository;

    public DefaultVehicleUseCase(CustomerRepository repository) {
        this.repository = repository;
    }

    /** Fails with Room's EmptyResultSetException while no vehicle is stored. */
    public ApiFuture<OrderVehicleDetail> getDefaultVehicle() {
        // Emits the error of the load unchanged; the mapping runs only when a stored vehicle comes
        // back.
        return repository.loadVehicle().map(DefaultVehicleUseCase::toVehicleDetail);
    }

    /**
     * Copies the stored fields one to one.
     */
    public static OrderVehicleDetail toVehicleDetail(DefaultVehicleEntity entity) {
        OrderVehicleDetail vehicle = new OrderVehicleDetail();
        vehicle.setId(entity.id);
        vehicle.setRegNumber(entity.regNumber);
        vehicle.setMake(entity.make);
        vehicle.setModel(entity.model);
        vehicle.setImageUrl(entity.imageUrl);
        vehicle.setType(entity.type);
        vehicle.setRowKey(entity.rowKey);
        vehicle.setCarSize(entity.carSize);
        vehicle.setNickName(entity.nickName);
        // Always 1, since the entity read here is the stored default vehicle.
        vehicle.setDefVehicle(1);
        return vehicle;
    }

    /** How many default vehicles the device holds (0 or 1), as Home checks before loading one. */
    public io.reactivex.Observable<Long> checkVehicleStatus() {
        return repository.countVehicles().toObservable();
    }

    /**
     * getSelectedVehicle, getCurrentVehicle and execute all give the same result as
     * getDefaultVehicle.
     */
    public ApiFuture<OrderVehicleDetail> getSelectedVehicle() {
        return getDefaultVehicle();
    }

    public ApiFuture<OrderVehicleDetail> getCurrentVehicle() {
        return getDefaultVehicle();
    }

    public ApiFuture<OrderVehicleDetail> execute() {
        return getDefaultVehicle();
    }
}
