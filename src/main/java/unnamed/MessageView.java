/*
 * View contract over CityModel adding one call that shows a message string.
 */
package unnamed;

public interface MessageView extends BaseView<CityModel> {
    void showMessage(String message);
}
