package unnamed;

/**
 * The car-make step's presenter (CarMakePresenter): loads the makes into the attached view.
 */
public interface CarMakesContract {
    /**
     * The makes are loaded into the view attached here, so loadCarMakes comes after attachView.
     */
    void attachView(CarMakesView view);

    void loadCarMakes();

    void detachView();
}
