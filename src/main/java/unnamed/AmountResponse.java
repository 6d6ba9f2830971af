package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zenviro.pitstopcustomerapp.data.models.Address;
import com.zenviro.pitstopcustomerapp.data.models.order_details.OrderVehicleDetail;
import com.zenviro.pitstopcustomerapp.db.entity.CustomerDetails;

import java.util.List;

/**
 * The customer's details as the profile, vehicle and address endpoints return them: the customer_detail row
 * (CustomerDetails) with the flags and codes that come with it, and the price estimate of a vehicle.
 */
public class AmountResponse extends CustomerDetails {
  @SerializedName("preference")
  @Expose
  private boolean preference;
  @SerializedName("flag")
  @Expose
  private boolean flag;
  @SerializedName("referralCode")
  @Expose
  private String referralCode;
  @SerializedName("promoCode")
  @Expose
  private String promoCode;
  @SerializedName("amount")
  @Expose
  private double amount;
  @SerializedName("rowKey")
  @Expose
  private String rowKey;
  @SerializedName("vehicleId")
  @Expose
  private int vehicleId;
  @SerializedName("vehicleKey")
  @Expose
  private String vehicleKey;

  public List<OrderVehicleDetail> getVehicles() {
    return getVehicleList();
  }

  public List<OrderVehicleDetail> getVehicleDetails() {
    return getVehicleList();
  }

  public List<Address> getAddresses() {
    return getAddressList();
  }

  public boolean getPreference() {
    return preference;
  }

  public boolean getFlag() {
    return flag;
  }

  public String getReferralCode() {
    return referralCode;
  }

  public String getPromoCode() {
    return promoCode;
  }

  public double getAmount() {
    return amount;
  }

  public String getRowKey() {
    return rowKey;
  }

  public int getVehicleId() {
    return vehicleId;
  }

  public String getVehicleKey() {
    return vehicleKey;
  }
}
