/*
 * Holds one vehicle's registration, row key, make, model, fuel type, extra fuel, nickname,
 * emptyKey value and numeric id, all set once in the constructor.
 */
package unnamed;

public class VehicleDetails {
    public final String registrationNumber;
    public final String rowKey;
    public final String makeName;
    public final String modelName;
    public final FuelType fuel;
    public final String extraFuel;
    public final String nickName;
    public final String emptyKey;
    public final int vehicleId;

    public VehicleDetails(String registrationNumber, String rowKey,
                          String makeName, String modelName,
                          FuelType fuel, String extraFuel,
                          String nickName, String emptyKey,
                          int vehicleId) {
        // Arguments are stored as given, with no checks, so any of the strings or the fuel type
        // may be null.
        this.registrationNumber = registrationNumber;
        this.rowKey = rowKey;
        this.makeName = makeName;
        this.modelName = modelName;
        this.fuel = fuel;
        this.extraFuel = extraFuel;
        this.nickName = nickName;
        this.emptyKey = emptyKey;
        this.vehicleId = vehicleId;
    }

}
