/*
 * View contract for an order screen, with OrderView as its presenter type. Each method hands the
 * view values that are already prepared: strings, colors, icon ints, ints named for visibility,
 * and lists of clubbed or new service items. Whoever implements it decides how those values are
 * shown; the interface itself holds no state and sets no call order.
 */
package unnamed;

import com.zenviro.pitstopcustomerapp.data.models.ClubbedServiceItem;
import com.zenviro.pitstopcustomerapp.data.models.CustomerOrder;
import com.zenviro.pitstopcustomerapp.data.models.NewOrderServiceItem;
import com.zenviro.pitstopcustomerapp.data.models.order_details.OrderVehicleDetail;

import java.util.List;

public interface OrderView2 extends BaseView<OrderView> {

    void setLoading(boolean isLoading, boolean isOverLayFragment, int message);

    /**
     * Returns the same OrderView type that is passed as BaseView's type argument.
     */
    OrderView getPresenter();

    void showProgress(int startColor, int endColor);

    void showOrderStatus(String currentStatusMessage,
                         String currentProgressMessage,
                         int icon,
                         int progress);

    void showOrderUpdate(String title, String message, int icon, int visibility);

    void showVehicleDetails(OrderVehicleDetail vehicleDetail);

    void showCustomerOrder(CustomerOrder customerOrder, int vehicleColor, int secondaryColor);

    void showDate(int dateIcon, int timeIcon,
                  String primary, String dateText, int timeVisibility);

    void showOrderActions(int icon, String title, String message, String actionText,
                          int actionVisibility, boolean enabled, int primaryColor, int secondaryColor);

    void showQuote(String style, String estimate, String title, String text,
                   int contentVisibility);
    void showTechnicians(String title, String text, String techNames,
                         List<String> initials, int circleLineVisibility, int avatarsVisibility);

    void showOrderNote(String subject, String date, int techVisibility, String text);

    void showClubbedServices(String clubbedTitle, String clubbedDescription,
                             int messageVisibility,
                             List<ClubbedServiceItem> items, int serviceListVisibility, int color);

    void showOrderSummary(String orderId, String status, int color, String issueText,
                          String photoText, String issuePhoto,
                          int callbackVisibility, CustomerOrder customerOrder);
    /**
     * isAddedByTech is an int rather than a boolean, and cardColor is a String while primaryColor
     * and secondaryColor are ints.
     */
    void showServiceItems(String serviceMessage, String cardColor, int primaryColor,
                          List<NewOrderServiceItem> orderServices, int isAddedByTech, int secondaryColor);
    void showPaymentInfo(String discount, String refund, int discountColor, int refundColor, int colorPrimary);

    /**
     * cancel is an int, while message and actionText are strings.
     */
    void showError(int snackbarVisibility, int cancel, String message, String actionText);
}
