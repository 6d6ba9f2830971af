/*
 * Lists what the registration step's presenter calls on its screen, and routes the TrackerControl
 * activity flag and the error and no-network defaults to showProgress and showError.
 */
package unnamed;

/**
 * The registration-number step (AddVehicleActivity) as its presenter (RegistrationPresenter) drives it.
 */
public interface RegistrationView extends TrackerControl {
    void clearErrors();

    void showError(String error);

    void showProgress(boolean active);

    void dismissKeyboard();

    void navigateToLogin();

    @Override
    default void setActive(boolean active) {
        showProgress(active);
    }

    default void setErrorMessage(String message) {
        showError(message);
    }

    default void showNetworkError() {
        showError("No internet connection");
    }
}
