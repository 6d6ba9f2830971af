package unnamed;

/**
 * The registration-number step's presenter (RegistrationPresenter).
 */
public interface RegistrationContract {
    void attachView(RegistrationView view);

    /** Enables the submit button only for a number that the rules accept. */
    void updateSubmitState(String rowKey, String regNumber, String fuelType);

    void detachView();

    /**
     * Sends the vehicle with a position in degrees; isDefaultVehicle marks whether it becomes the
     * customer's default.
     */
    void submitVehicle(String rowKey, String regNumber, String fuelType, double latitude, double longitude,
                       boolean isDefaultVehicle);
}
