/*
 * Gson model of one customer order. Each field takes the JSON key of the same name, and @Expose
 * keeps it when Gson is set to skip fields without that annotation. There are no setters, so
 * values come only from deserialization.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One order of the customer's order list (getCustomerOrders).
 */
public class CustomerOrder2 {
  @SerializedName("orderId")
  @Expose
  private int orderId;
  @SerializedName("itemNames")
  @Expose
  private List<String> itemNames;
  @SerializedName("price")
  @Expose
  private double price;
  /**
   * Both kilometers and orderStartTime stay as the server's text; nothing here parses them.
   */
  @SerializedName("kilometers")
  @Expose
  private String kilometers;
  @SerializedName("orderStartTime")
  @Expose
  private String orderStartTime;
  @SerializedName("orderStatusInt")
  @Expose
  private int orderStatusInt;
  @SerializedName("orderType")
  @Expose
  private String orderType;
  @SerializedName("paymentDone")
  @Expose
  private boolean paymentDone;
  @SerializedName("rating")
  @Expose
  private int rating;
  /**
   * Integer rather than int, so an order without vehicleId in the JSON reads as null instead of 0.
   * Callers that unbox it must check for null first.
   */
  @SerializedName("vehicleId")
  @Expose
  private Integer vehicleId;
  @SerializedName("amount")
  @Expose
  private double amount;
  @SerializedName("discount")
  @Expose
  private double discount;

  public int getOrderId() {
    return orderId;
  }

  public List<String> getItemNames() {
    return itemNames;
  }

  public double getPrice() {
    return price;
  }

  public String getKilometers() {
    return kilometers;
  }

  public String getOrderStartTime() {
    return orderStartTime;
  }

  public int getOrderStatusInt() {
    return orderStatusInt;
  }

  public String getOrderType() {
    return orderType;
  }

  /**
   * Named with get rather than is. It returns false when the key was missing.
   */
  public boolean getPaymentDone() {
    return paymentDone;
  }

  public int getRating() {
    return rating;
  }

  public Integer getVehicleId() {
    return vehicleId;
  }

  public double getAmount() {
    return amount;
  }

  public double getDiscount() {
    return discount;
  }
}
