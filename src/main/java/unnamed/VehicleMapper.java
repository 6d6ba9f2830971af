/*
 * Turns repository results about car makes, models and fuel types into the lists the screens use,
 * and builds vehicle records from key-value maps before saving them through CustomerRepository.
 * The static methods are the flatMap steps: each turns an empty input into an EmptyListException
 * error, except fuelTypesOrDefault, which substitutes a default. The instance methods pair one
 * repository call with one of these steps. The two vehicle methods instead read fixed keys from a
 * map and pass the values to the repository.
 */
package unnamed;

import io.reactivex.SingleSource;
import com.zenviro.pitstopcustomerapp.data.models.CarList;
import com.zenviro.pitstopcustomerapp.data.models.vehicle.CarMake;
import com.zenviro.pitstopcustomerapp.data.models.vehicle.CarModel;
import com.zenviro.pitstopcustomerapp.db.entity.DefaultVehicleEntity;
import com.zenviro.pitstopcustomerapp.exceptions.EmptyListException;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

public class VehicleMapper {
    public final CustomerRepository repository;

    public VehicleMapper(CustomerRepository repository) {
        this.repository = repository;
    }



    /**
     * Expects a map from make name to its list of CarModel. An empty map fails before the lookup,
     * and a make with no entry or an empty list fails after it.
     */
    public static SingleSource carListForModel(String make, Map carMake) throws Exception {
        if (carMake.isEmpty()) {
            return ApiFuture.error(new EmptyListException());
        }

        List<CarModel> carModels = (List<CarModel>)carMake.get(make);
        if (ListUtils2.isEmpty(carModels)) {
            return ApiFuture.error(new EmptyListException());
        }

        List<CarList> carList = new ArrayList<>();
        // Each model becomes one CarList, keeping the model order.
        for (CarModel carModel : carModels) {
            carList.add(new CarList.Builder()
                    .model(carModel.getModel())
                    .rowKey(carModel.getRowKey())
                    .carSize(carModel.getCarSize())
                    .carId(carModel.getId().intValue())
                    .build());
        }
        return ApiFuture.success(carList);
    }

    // Falls back to "Petrol" when no fuel types are available.
    public static ApiResult fuelTypesOrDefault(List fuelTypes) throws Exception {
        List<String> types = new ArrayList<>();
        if (ListUtils2.isEmpty(fuelTypes)) {
            types.add("Petrol");
            return ApiResult2.success(types);
        }
        // A non-empty list is passed through as given; only the default is a fresh single-element
        // list.
        return ApiResult2.success(fuelTypes);
    }

    public static ApiResult nonEmptyStrings(List list) throws Exception {
        if (ListUtils2.isEmpty(list)) {
            return ApiResult2.error(new EmptyListException());
        }
        return ApiResult2.success(list);
    }

    public static SingleSource carMakeResult(Map rawMakes) throws Exception {
        if(rawMakes.isEmpty()) {
            return ApiFuture.error(new EmptyListException());
        }

        List<CarMake> carMakes = new ArrayList<>();
        // One CarMake per key, in the map's iteration order; the icon name is the key with spaces
        // removed, so "Land Rover" gives "LandRover".
        for(Object entry : rawMakes.entrySet()) {
            Map.Entry<String, List<CarModel>> carMakeEntry = (Map.Entry) entry;
            carMakes.add(new CarMake.Builder()
                    .makeName(carMakeEntry.getKey())
                    .iconUrl(carMakeEntry.getKey().replace(" ", ""))
                    .build());
        }
        return ApiFuture.success(carMakes);
    }

    public static ApiResult carListFromModels(List carModels) throws Exception {
        List<CarList> carList = new ArrayList<>();
        for(CarModel carModel : (List<CarModel>) carModels) {
            carList.add(new CarList.Builder()
                    .model(carModel.getModel())
                    .rowKey(carModel.getRowKey())
                    .carSize(carModel.getCarSize())
                    .carId(carModel.getId().intValue())
                    .build());
        }
        // The check runs after building, so only an empty input list produces the error.
        if (ListUtils2.isEmpty(carList)) {
            return ApiResult2.error(new EmptyListException());
        }
        return ApiResult2.success(carList);
    }

    public ApiResult2<List<String>> loadFuelTypes() {
        // Results of fetchCarMakes go through nonEmptyStrings, so an empty list arrives as an
        // EmptyListException error.
        return repository.fetchCarMakes().flatMap(VehicleMapper::nonEmptyStrings);
    }

    public ApiCallBuilder buildVehicle(final Map<String, Object> data) {
        String rowKey = (String) data.get("ROW_KEY");

        String model = (String) data.get("MODEL_NAME");
        String makeName = (String) data.get("MAKE_NAME");
        String fuel = (String) data.get("EXTRA_FUEL");
        String iconUrl = (String) data.get("CAR_SIZE");
        // A missing VEHICLE_ID gives 0 and a missing NICK_NAME gives an empty string; the other
        // keys simply yield null when absent. A VEHICLE_ID that is present with a null value fails
        // the int unboxing with NullPointerException.
        int vehicleId = data.containsKey("VEHICLE_ID") ? (int)data.get("VEHICLE_ID") : 0;
        String nickName = data.containsKey("NICK_NAME") ? (String) data.get("NICK_NAME") : "";
        // MAKE_NAME must be present, since it is lowercased here. The file name is the make
        // lowercased with the default locale and with spaces removed, so "Land Rover" ends in
        // landrover.png.
        String vehicleImageUrl = "https://images.example/img/car_make/" + makeName.toLowerCase(Locale.getDefault()).replace(" ", "") + ".png";
        DefaultVehicleEntity vehicle = new DefaultVehicleEntity.Builder()
                .setDefVehicle(1)
                .setRowKey(rowKey)
                .setMake(makeName)
                .setModel(model)
                .setType(fuel)
                .setCarSize(iconUrl)
                .setVehicleId(vehicleId)
                .setNickName(nickName)
                .setImageUrl(vehicleImageUrl)
                .build();

        return repository.saveDefaultVehicle(vehicle);
    }

    public ApiResult2<List<String>> loadFuelTypesForVehicle(int vehicleId) {
        return repository.fetchCarFuleTypes(vehicleId).flatMap(VehicleMapper::fuelTypesOrDefault);
    }

    public ApiFuture<List<CarMake>> loadCarMakes() {
        return repository.fetchAllCarModels().flatMap(VehicleMapper::carMakeResult);
    }

    public ApiResult2<List<CarList>> loadCarListByMake(String make) {
        return repository.fetchCarModels(make).flatMap(VehicleMapper::carListFromModels);
    }

    public ApiFuture<List<CarList>> loadCarModelsForMake(String make) {
        // Reuses the full make-to-models map and picks out one make, unlike loadCarListByMake,
        // which asks the repository for that make directly.
        return repository.fetchAllCarModels().flatMap(carMakes -> carListForModel(make, carMakes));
    }

    public ApiCallBuilder saveVehicle(final Map<String, Object> data) {
        String rowKey = (String) data.get("ROW_KEY");
        String model = (String) data.get("MODEL_NAME");
        String makeName = (String) data.get("MAKE_NAME");
        String fuel = (String) data.get("EXTRA_FUEL");
        String iconUrl = (String) data.get("CAR_SIZE");
        int vehicleId = data.containsKey("VEHICLE_ID") ? (int)data.get("VEHICLE_ID") : 0;
        // A null, empty or whitespace-only REG_NUM becomes an empty string.
        String registrationNumber = StringUtils.isNotBlank((String) data.get("REG_NUM")) ? (String) data.get("REG_NUM") : "";
        String nickName = data.containsKey("NICK_NAME") ? (String) data.get("NICK_NAME") : "";

        // The values go to the repository directly, without the image URL or defVehicle flag that
        // buildVehicle adds.
        return repository.createVehicleEntry(registrationNumber, rowKey, makeName, model, fuel, iconUrl, vehicleId, nickName);
    }
}
