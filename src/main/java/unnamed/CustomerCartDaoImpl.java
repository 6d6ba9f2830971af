/*
 * Implements CartDao over a Room database and reads and writes four tables: customer_detail,
 * default_vehicle, cart and cart_services. The constructor prepares insert adapters, one update
 * adapter and shared SQL statements. The methods bind arguments to these and run each write in its
 * own transaction, either at once after asserting they are off the main thread, or later inside a
 * Callable handed to ApiCallBuilder.fromCallable. Reads bind a RoomSQLiteQuery and wrap it in an
 * RxRoom single, flowable or observable, or in a Maybe, mapping rows inline or through three
 * private readers. List and object columns pass through converter fields in both directions, and
 * booleans are stored as 1 or 0.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zenviro.pitstopcustomerapp.data.models.Address;
import com.zenviro.pitstopcustomerapp.data.models.ClubbedServiceItem;
import com.zenviro.pitstopcustomerapp.data.models.NewOrderServiceItem;
import com.zenviro.pitstopcustomerapp.data.models.cart.Membership;
import com.zenviro.pitstopcustomerapp.data.models.order_details.OrderVehicleDetail;
import com.zenviro.pitstopcustomerapp.db.entity.CartEntity;
import com.zenviro.pitstopcustomerapp.db.entity.CustomerDetails;
import com.zenviro.pitstopcustomerapp.db.entity.DefaultVehicleEntity;
import com.zenviro.pitstopcustomerapp.db.entity.ServicesEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Observable;

/**
 * Every adapter and statement field is tied to the RoomDatabase passed to the constructor, so one
 * instance serves exactly one database. The converter fields are plain instances shared by the
 * insert, update and read paths, so each converted column is written and read by the same
 * converter pair.
 */
public final class CustomerCartDaoImpl implements CartDao {
  /**
   * Every adapter, shared statement and query in this class runs against this database. Each write
   * method brackets its work with beginTransaction and endTransaction on it, so a failed write
   * leaves no partial change behind.
   */
  public final RoomDatabase database;

  /**
   * Writes whole CustomerDetails rows and is used only by insertCustomerDetail. Single-column
   * customer changes go through the customer_detail shared statements further down instead of this
   * adapter.
   */
  public final EntityInsertionAdapter<CustomerDetails> customerDetailInsertAdapter;

  /**
   * Turns a customer's address list into a String and back. The insert adapter,
   * updateCustomerAddressList and readCustomerDetail all use this one instance, so the addressList
   * column keeps one stored format across inserts, partial updates and reads.
   */
  public final AddressListConverter addressConverter = new AddressListConverter();

  /**
   * Its toJson4 is used for writes, by the insert adapter and updateCustomerVehicleList, and its
   * fromJson4 is used in readCustomerDetail. Both sides of the vehicleList column must stay paired
   * through this one converter.
   */
  public final VehicleListConverter vehicleListConverter = new VehicleListConverter();

  /**
   * Shared by insertDefaultVehicle and saveDefaultVehicle. Both run the same INSERT OR REPLACE and
   * differ only in when it runs and whether the new row id is returned to the caller.
   */
  public final EntityInsertionAdapter<DefaultVehicleEntity> defaultVehicleInsertionAdapter;

  /**
   * Writes cart_services rows for insertCartService and insertCartServices. Because the statement
   * uses OR REPLACE, a row that clashes on a key replaces the stored one instead of raising an
   * error.
   */
  public final EntityInsertionAdapter<ServicesEntity> cartServiceInsertAdapter;

  /**
   * Converts clubbedServiceItems lists for the cart_services insert adapter, updateCartServices
   * and readCartServices. A change to its stored format would make rows already saved unreadable
   * through readCartServices.
   */
  public final ClubbedServiceConverter clubbedServiceConverter = new ClubbedServiceConverter();

  /**
   * Converts newOrderServiceItems lists. The cart_services insert adapter, updateCartServices,
   * updateCartGrandTotal and readCartServices all pass through this one instance.
   */
  public final NewOrderServiceConverter newOrderServiceConverter = new NewOrderServiceConverter();

  /**
   * Shared by two columns in two tables: cart_services.symptomList and cart.issueList, which
   * updateCartIssueList also writes. Any change to its format therefore affects both tables at
   * once.
   */
  public final StringListConverter stringListConverter = new StringListConverter();

  /**
   * Writes whole CartEntity rows for insertCart and saveCart. With OR REPLACE, saving a cart whose
   * key is already stored overwrites that row.
   */
  public final EntityInsertionAdapter<CartEntity> cartInsertAdapter;

  /**
   * Converts the cart's addressEntity value. Both cart adapters, updateCartAddress and the inline
   * mapping in getCartByRowKey use it.
   */
  public final AddressEntityConverter addressEntityConverter = new AddressEntityConverter();

  /**
   * Its toJson2 and fromJson2 pair handle the cart membership column. They are used on insert, on
   * full update, in the three membership setters and in getCartByRowKey.
   */
  public final MembershipConverter membershipConverter = new MembershipConverter();

  /**
   * Converts a single ServicesEntity that is stored as text in two cart columns, fasTagService and
   * cabinSanitizer. These values live inside the cart row and are not rows of the cart_services
   * table.
   */
  public final ServicesJsonMapper cartServiceConverter = new ServicesJsonMapper();

  /**
   * Full-row update of cart keyed by rowKeyFuelTypeCity. Only updateCartRecord uses it.
   */
  public final EntityDeletionOrUpdateAdapter<CartEntity> cartUpdateAdapter;

  /**
   * Each SharedSQLiteStatement holds one fixed SQL string. A method acquires a compiled statement,
   * binds it, executes it and releases it back. Bind indices must follow that string's placeholder
   * order, not the method's parameter order.
   */
  public final SharedSQLiteStatement updateDefaultVehicleStatement;

  /**
   * Unlike updateDefaultVehicleStatement, this one changes only the default_vehicle row whose id
   * matches the third placeholder.
   */
  public final SharedSQLiteStatement updateDefaultVehicleIdStatement;

  /**
   * Empties default_vehicle. It has no placeholders, so deleteDefaultVehicle binds nothing before
   * execute.
   */
  public final SharedSQLiteStatement deleteDefaultVehicleStatement;

  /**
   * Replaces only the vehicleList column of one customer_detail row, picked by customerId.
   */
  public final SharedSQLiteStatement updateCustomerVehicleListStatement;

  /**
   * Replaces only the addressList column of one customer_detail row, picked by customerId. The
   * list is converted by addressConverter, the same converter the insert adapter uses.
   */
  public final SharedSQLiteStatement updateCustomerAddressListStatement;

  /**
   * Removes every customer_detail row; deleteAllCustomerDetail is its only user.
   */
  public final SharedSQLiteStatement deleteCustomerDetailStatement;

  public final SharedSQLiteStatement updateFeedbackExpiredStatement;

  public final SharedSQLiteStatement updateWhatsAppEnabledStatement;

  /**
   * Rewrites only walletBalance for one customer; the penalty and other columns keep their stored
   * values.
   */
  public final SharedSQLiteStatement updateWalletBalanceStatement;

  public final SharedSQLiteStatement updateVehicleNickNameStatement;

  public final SharedSQLiteStatement updateCustomerProfileStatement;

  /**
   * Deletes one cart_services row matched on both rowKeyFuelType and id; rows with the same id
   * under another key stay.
   */
  public final SharedSQLiteStatement deleteCartServiceStatement;

  /**
   * Shared by setCartFasTag, replaceCartFasTag and updateCartFasTag. All three bind the converted
   * service at placeholder 1 and the cart key at placeholder 2.
   */
  public final SharedSQLiteStatement updateCartFasTagStatement;

  /**
   * Shared by replaceCartService and updateCartCabinSanitizer. Both write a column of the cart
   * table, not rows of cart_services.
   */
  public final SharedSQLiteStatement updateCartCabinSanitizerStatement;

  /**
   * Shared by setCartMembership, updateCartMembership and updateCartMembershipByRowKey, which all
   * run the same single-column update.
   */
  public final SharedSQLiteStatement updateCartMembershipStatement;

  public final SharedSQLiteStatement updateCartAddressStatement;

  /**
   * Rewrites the nine slot-related cart columns together, so a slot change never leaves start,
   * end, type and surge values from different choices.
   */
  public final SharedSQLiteStatement updateCartSlotStatement;

  public final SharedSQLiteStatement updateCartIssueListStatement;

  public final SharedSQLiteStatement updateCartSubscriptionCouponStatement;

  public final SharedSQLiteStatement updateCartCouponFullStatement;

  public final SharedSQLiteStatement updateCartCouponStatement;

  /**
   * Acquired by both updateCartCouponUserDetails and updateCartCouponDetails, which bind it in the
   * same way.
   */
  public final SharedSQLiteStatement updateCartCouponUserStatement;

  public final SharedSQLiteStatement updateCartBankStatement;

  public final SharedSQLiteStatement updateCartDiscountStatement;

  /**
   * Matches one cart_services row by id and rowKeyFuelType, in that placeholder order.
   */
  public final SharedSQLiteStatement updateCartServiceItemsStatement;

  /**
   * Matches its row the same way as updateCartServiceItemsStatement, but changes one column fewer.
   */
  public final SharedSQLiteStatement updateCartGrandTotalStatement;

  /**
   * Clears cart only. cart_services rows stay until deleteAllCartServices runs, so clearing both
   * tables takes two calls, each with its own transaction.
   */
  public final SharedSQLiteStatement deleteCartStatement;

  public final SharedSQLiteStatement deleteCartServicesStatement;

  /**
   * Only creates the adapter and statement objects. No SQL runs and nothing is compiled here,
   * because each of these compiles its query the first time it is acquired or used.
   */
  public CustomerCartDaoImpl(RoomDatabase database) {
    this.database = database;
    // Its bind method must fill the placeholders in the column order of its INSERT string: index 1
    // is customerId and index 16 is restoreId.
    this.customerDetailInsertAdapter = new EntityInsertionAdapter<CustomerDetails>(database) {
      @Override
      public String createQuery() {
        // With INSERT OR REPLACE, a row that conflicts on a key is deleted and the new row
        // inserted. Saving a customer again therefore overwrites every column instead of failing.
        return "INSERT OR REPLACE INTO `customer_detail` (`customerId`,`addressList`,`vehicleList`,`accountId`,`activeOrder`,`orderId`,`email`,`name`,`orderStatus`,`feedbackExpired`,`emailVerified`,`walletBalance`,`whatsAppEnabled`,`penalty`,`isPenalized`,`restoreId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CustomerDetails value) {
        // Numeric and boolean getters are bound without a null check; only the String-valued
        // results below get the bindNull branch.
        stmt.bindLong(1, value.getCustomerId());
        // A null from the converter is stored as SQL NULL. readCustomerDetail then passes null
        // back to addressConverter.fromJson, so what a null list reads back as depends on that
        // converter.
        final String _tmp = addressConverter.toJson(value.getAddressList());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        final String _tmp_1 = vehicleListConverter.toJson4(value.getVehicleList());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_1);
        }
        stmt.bindLong(4, value.getAccountId());
        // Stored as 1 or 0. readCustomerDetail treats any non-zero value as true, so a stored 2
        // would also read back as true.
        stmt.bindLong(5, value.isActiveOrder() ? 1L : 0L);
        stmt.bindLong(6, value.getOrderId());
        if (value.getEmail() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getEmail());
        }
        if (value.getName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getName());
        }
        if (value.getOrderStatus() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getOrderStatus());
        }
        stmt.bindLong(10, value.isFeedbackExpired() ? 1L : 0L);
        stmt.bindLong(11, value.isEmailVerified() ? 1L : 0L);
        // walletBalance and penalty are bound with bindDouble. updateWalletBalance later rewrites
        // only the balance column, leaving penalty as inserted.
        stmt.bindDouble(12, value.getWalletBalance());
        stmt.bindLong(13, value.isWhatsAppEnabled() ? 1L : 0L);
        stmt.bindDouble(14, value.getPenalty());
        stmt.bindLong(15, value.isPenalized() ? 1L : 0L);
        if (value.getRestoreId() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getRestoreId());
        }
      }
    };
    // Adapter for the default_vehicle row. insertDefaultVehicle and saveDefaultVehicle both go
    // through it.
    this.defaultVehicleInsertionAdapter = new EntityInsertionAdapter<DefaultVehicleEntity>(database) {
      @Override
      public String createQuery() {
        // Ten columns in this order fix bind indices 1 to 10 below. carSize is 8 and rowKey is 9
        // here, while updateDefaultVehicleStatement puts rowKey at 7 and carSize at 8.
        return "INSERT OR REPLACE INTO `default_vehicle` (`id`,`regNumber`,`vehicleId`,`make`,`model`,`imageUrl`,`type`,`carSize`,`rowKey`,`nickName`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DefaultVehicleEntity value) {
        // id and vehicleId are read directly from fields and bound unconditionally. Only the
        // String fields go through the null check.
        stmt.bindLong(1, value.id);
        if (value.regNumber == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.regNumber);
        }
        stmt.bindLong(3, value.vehicleId);
        if (value.make == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.make);
        }
        if (value.model == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.model);
        }
        if (value.imageUrl == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.imageUrl);
        }
        if (value.type == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.type);
        }
        if (value.carSize == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.carSize);
        }
        if (value.rowKey == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.rowKey);
        }
        if (value.nickName == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.nickName);
        }
      }
    };
    // Adapter for single rows of cart_services; insert(List) in insertCartServices reuses it once
    // per element.
    this.cartServiceInsertAdapter = new EntityInsertionAdapter<ServicesEntity>(database) {
      @Override
      public String createQuery() {
        // Thirty-four columns. Adding a column means editing this string, the bind method and
        // readCartServices together, or indices and column lookups fall out of step.
        return "INSERT OR REPLACE INTO `cart_services` (`id`,`rowKeyFuelType`,`hasSearchableIssues`,`subscriptionId`,`scheduleServiceId`,`iconUrl`,`serviceType`,`serviceSlot`,`serviceClass`,`sortKey`,`name`,`serviceKey`,`subscriptionCouponCode`,`categoryName`,`grandTotal`,`delightDiscountAmount`,`membershipPrice`,`membershipDiscount`,`clubbedServiceItems`,`newOrderServiceItems`,`symptomList`,`isDoorstep`,`selectIssue`,`isServiceFree`,`isCustomizeAvailable`,`slotSwitch`,`serviceMetaId`,`serviceCouponCode`,`serviceCouponAmount`,`couponTitle`,`couponDescription`,`convenienceType`,`partsTotal`,`slotType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ServicesEntity value) {
        // id is bound without a null check; together with rowKeyFuelType it is what
        // deleteCartService and the cart_services updates match on.
        stmt.bindLong(1, value.id);
        if (value.rowKeyFuelType == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.rowKeyFuelType);
        }
        // hasSearchableIssues is an int field bound as is, not folded to 1 or 0 like the booleans
        // at indices 22 to 26. Values other than 0 and 1 therefore survive a round trip.
        stmt.bindLong(3, value.hasSearchableIssues);
        stmt.bindLong(4, value.subscriptionId);
        stmt.bindLong(5, value.scheduleServiceId);
        if (value.iconUrl == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.iconUrl);
        }
        if (value.serviceType == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.serviceType);
        }
        if (value.serviceSlot == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.serviceSlot);
        }
        if (value.serviceClass == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.serviceClass);
        }
        if (value.sortKey == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.sortKey);
        }
        if (value.name == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.name);
        }
        if (value.serviceKey == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.serviceKey);
        }
        if (value.subscriptionCouponCode == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.subscriptionCouponCode);
        }
        if (value.categoryName == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.categoryName);
        }
        stmt.bindDouble(15, value.grandTotal);
        stmt.bindDouble(16, value.delightDiscountAmount);
        stmt.bindDouble(17, value.membershipPrice);
        stmt.bindDouble(18, value.membershipDiscount);
        // The three list fields go through converters and are stored as text. A null converter
        // result is stored as NULL and is handed back as null to the matching fromJson in
        // readCartServices.
        final String _tmp = clubbedServiceConverter.toJson(value.clubbedServiceItems);
        if (_tmp == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp);
        }
        final String _tmp_1 = newOrderServiceConverter.toJson(value.newOrderServiceItems);
        if (_tmp_1 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmp_1);
        }
        final String _tmp_2 = stringListConverter.toJson(value.symptomList);
        if (_tmp_2 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, _tmp_2);
        }
        // Five boolean flags, each written as 1 or 0. readCartServices reads them back as true for
        // any non-zero value.
        stmt.bindLong(22, value.isDoorstep ? 1L : 0L);
        stmt.bindLong(23, value.selectIssue ? 1L : 0L);
        stmt.bindLong(24, value.isServiceFree ? 1L : 0L);
        stmt.bindLong(25, value.isCustomizeAvailable ? 1L : 0L);
        stmt.bindLong(26, value.slotSwitch ? 1L : 0L);
        stmt.bindLong(27, value.serviceMetaId);
        if (value.serviceCouponCode == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.serviceCouponCode);
        }
        stmt.bindDouble(29, value.serviceCouponAmount);
        if (value.couponTitle == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.couponTitle);
        }
        if (value.couponDescription == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.couponDescription);
        }
        if (value.convenienceType == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.convenienceType);
        }
        stmt.bindDouble(33, value.partsTotal);
        // slotType is reached through a getter while the other fields are used directly;
        // readCartServices restores it through setSlotType.
        if (value.getSlotType() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getSlotType());
        }
      }
    };
    // Adapter for whole cart rows, keyed by rowKeyFuelTypeCity as the update adapter's WHERE
    // clause shows.
    this.cartInsertAdapter = new EntityInsertionAdapter<CartEntity>(database) {
      @Override
      public String createQuery() {
        // Twenty-nine columns. cartUpdateAdapter repeats the same order in its SET list, so both
        // bind methods must change together.
        return "INSERT OR REPLACE INTO `cart` (`rowKeyFuelTypeCity`,`addressEntity`,`membership`,`fasTagService`,`couponMetaId`,`isPrepay`,`serviceScheduledId`,`slotId`,`slotType`,`surgeType`,`slotMode`,`timeSlotString`,`executionDate`,`slotStartTime`,`slotEndTime`,`couponCode`,`subscriptionCouponCode`,`couponType`,`createdDate`,`discountAmount`,`prepaidAmount`,`surgeDiscount`,`delightDiscount`,`isUserAddCoupon`,`couponRemoved`,`issueList`,`bankName`,`bankCardType`,`cabinSanitizer`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CartEntity value) {
        if (value.rowKeyFuelTypeCity == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.rowKeyFuelTypeCity);
        }
        final String _tmp = addressEntityConverter.toJson(value.addressEntity);
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        final String _tmp_1 = membershipConverter.toJson2(value.membership);
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_1);
        }
        // fasTagService and cabinSanitizer are whole ServicesEntity values converted to text.
        // Writing them here never adds or changes rows in cart_services.
        final String _tmp_2 = cartServiceConverter.toJson(value.fasTagService);
        if (_tmp_2 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_2);
        }
        stmt.bindLong(5, value.couponMetaId);
        // isPrepay is an int bound unchanged, unlike isUserAddCoupon and couponRemoved, which are
        // converted from booleans.
        stmt.bindLong(6, value.isPrepay);
        stmt.bindLong(7, value.serviceScheduledId);
        stmt.bindLong(8, value.slotId);
        if (value.slotType == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.slotType);
        }
        if (value.surgeType == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.surgeType);
        }
        if (value.slotMode == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.slotMode);
        }
        if (value.timeSlotString == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.timeSlotString);
        }
        if (value.executionDate == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.executionDate);
        }
        // slotStartTime and slotEndTime are boxed Longs. A null is stored as NULL and
        // getCartByRowKey reads NULL back as null; any other value is unboxed for bindLong.
        if (value.slotStartTime == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.slotStartTime);
        }
        if (value.slotEndTime == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.slotEndTime);
        }
        if (value.couponCode == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.couponCode);
        }
        if (value.subscriptionCouponCode == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.subscriptionCouponCode);
        }
        if (value.couponType == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.couponType);
        }
        if (value.createdDate == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.createdDate);
        }
        stmt.bindDouble(20, value.discountAmount);
        stmt.bindDouble(21, value.prepaidAmount);
        stmt.bindDouble(22, value.surgeDiscount);
        stmt.bindDouble(23, value.delightDiscount);
        // The two coupon flags become 1 or 0 and are read back in getCartByRowKey as non-zero
        // meaning true.
        stmt.bindLong(24, value.isUserAddCoupon ? 1L : 0L);
        stmt.bindLong(25, value.couponRemoved ? 1L : 0L);
        final String _tmp_3 = stringListConverter.toJson(value.issueList);
        if (_tmp_3 == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, _tmp_3);
        }
        if (value.getBankName() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getBankName());
        }
        if (value.getBankCardType() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getBankCardType());
        }
        final String _tmp_4 = cartServiceConverter.toJson(value.cabinSanitizer);
        if (_tmp_4 == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, _tmp_4);
        }
      }
    };
    // Room's update adapter runs this statement once per entity passed to handle, binding the row
    // through the method below.
    this.cartUpdateAdapter = new EntityDeletionOrUpdateAdapter<CartEntity>(database) {
      @Override
      public String createQuery() {
        // Every column, the key included, is set, and the WHERE clause compares against the key
        // bound again, so the key itself never changes. If no cart row has that key, nothing is
        // updated and no error is raised.
        return "UPDATE OR ABORT `cart` SET `rowKeyFuelTypeCity` = ?,`addressEntity` = ?,`membership` = ?,`fasTagService` = ?,`couponMetaId` = ?,`isPrepay` = ?,`serviceScheduledId` = ?,`slotId` = ?,`slotType` = ?,`surgeType` = ?,`slotMode` = ?,`timeSlotString` = ?,`executionDate` = ?,`slotStartTime` = ?,`slotEndTime` = ?,`couponCode` = ?,`subscriptionCouponCode` = ?,`couponType` = ?,`createdDate` = ?,`discountAmount` = ?,`prepaidAmount` = ?,`surgeDiscount` = ?,`delightDiscount` = ?,`isUserAddCoupon` = ?,`couponRemoved` = ?,`issueList` = ?,`bankName` = ?,`bankCardType` = ?,`cabinSanitizer` = ? WHERE `rowKeyFuelTypeCity` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CartEntity value) {
        if (value.rowKeyFuelTypeCity == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.rowKeyFuelTypeCity);
        }
        final String _tmp = addressEntityConverter.toJson(value.addressEntity);
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        final String _tmp_1 = membershipConverter.toJson2(value.membership);
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_1);
        }
        final String _tmp_2 = cartServiceConverter.toJson(value.fasTagService);
        if (_tmp_2 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_2);
        }
        stmt.bindLong(5, value.couponMetaId);
        stmt.bindLong(6, value.isPrepay);
        stmt.bindLong(7, value.serviceScheduledId);
        stmt.bindLong(8, value.slotId);
        if (value.slotType == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.slotType);
        }
        if (value.surgeType == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.surgeType);
        }
        if (value.slotMode == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.slotMode);
        }
        if (value.timeSlotString == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.timeSlotString);
        }
        if (value.executionDate == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.executionDate);
        }
        if (value.slotStartTime == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.slotStartTime);
        }
        if (value.slotEndTime == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.slotEndTime);
        }
        if (value.couponCode == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.couponCode);
        }
        if (value.subscriptionCouponCode == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.subscriptionCouponCode);
        }
        if (value.couponType == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.couponType);
        }
        if (value.createdDate == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.createdDate);
        }
        stmt.bindDouble(20, value.discountAmount);
        stmt.bindDouble(21, value.prepaidAmount);
        stmt.bindDouble(22, value.surgeDiscount);
        stmt.bindDouble(23, value.delightDiscount);
        stmt.bindLong(24, value.isUserAddCoupon ? 1L : 0L);
        stmt.bindLong(25, value.couponRemoved ? 1L : 0L);
        final String _tmp_3 = stringListConverter.toJson(value.issueList);
        if (_tmp_3 == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, _tmp_3);
        }
        if (value.getBankName() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getBankName());
        }
        if (value.getBankCardType() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getBankCardType());
        }
        final String _tmp_4 = cartServiceConverter.toJson(value.cabinSanitizer);
        if (_tmp_4 == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, _tmp_4);
        }
        // Second binding of the key, this time for the WHERE placeholder at index 30. If the
        // entity's key is null, the comparison with NULL is never true in SQL, so no row is
        // updated.
        if (value.rowKeyFuelTypeCity == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.rowKeyFuelTypeCity);
        }
      }
    };
    // Used by both updateDefaultVehicleDetails, which runs at once, and updateDefaultVehicle,
    // which is deferred.
    this.updateDefaultVehicleStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so the nine values are written to every row default_vehicle
        // holds; getDefaultVehicle reads at most one of them. The placeholders run from regNumber
        // through nickName in the order listed.
        final String _query = "Update default_vehicle set regNumber = ?,  vehicleId = ?, make = ?, model = ?, imageUrl = ?, type = ?, rowKey = ?, carSize = ?, nickName= ?";
        return _query;
      }
    };
    this.updateDefaultVehicleIdStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // Three placeholders: vehicleId, then regNumber, then the id that selects the row.
        // updateDefaultVehicleId receives id second and regNumber third.
        final String _query = "update default_vehicle set vehicleId = ?, regNumber = ? where id = ?";
        return _query;
      }
    };
    this.deleteDefaultVehicleStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "Delete from default_vehicle";
        return _query;
      }
    };
    this.updateCustomerVehicleListStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // The single-column customer_detail updates all take the new value at placeholder 1 and
        // customerId at placeholder 2. A customerId with no row changes nothing and raises no
        // error.
        final String _query = "update customer_detail set vehicleList = ? where customerId = ?";
        return _query;
      }
    };
    this.updateCustomerAddressListStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // Same shape as the vehicle list update; the value bound at 1 is the address list as
        // converted by addressConverter.toJson.
        final String _query = "update customer_detail set addressList = ? where customerId = ?";
        return _query;
      }
    };
    this.deleteCustomerDetailStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "Delete from customer_detail";
        return _query;
      }
    };
    this.updateFeedbackExpiredStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // feedbackExpired is written as 1 or 0 by updateFeedbackExpired.
        final String _query = "update customer_detail set feedbackExpired = ? where customerId = ?";
        return _query;
      }
    };
    this.updateWhatsAppEnabledStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "update customer_detail set whatsAppEnabled = ? where customerId = ?";
        return _query;
      }
    };
    this.updateWalletBalanceStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // walletBalance is bound with bindDouble, so updateWalletBalance can store fractional
        // amounts unchanged.
        final String _query = "update customer_detail set walletBalance = ? where customerId = ?";
        return _query;
      }
    };
    this.updateVehicleNickNameStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // Placeholders are vehicleId then nickName, which matches the parameter order of
        // updateVehicleNickName.
        final String _query = "update default_vehicle set vehicleId = ?, nickName= ?";
        return _query;
      }
    };
    this.updateCustomerProfileStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // name, email and emailVerified change together in one statement; updateCustomerProfile
        // binds customerId fourth.
        final String _query = "update customer_detail set name = ?, email = ?, emailVerified = ? where customerId = ?";
        return _query;
      }
    };
    this.deleteCartServiceStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // rowKeyFuelType is placeholder 1 and id is placeholder 2, the same order as
        // deleteCartService's parameters.
        final String _query = "delete from cart_services where rowKeyFuelType = ? and id = ?";
        return _query;
      }
    };
    this.updateCartFasTagStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // Like the other single-column cart updates below, the new value is placeholder 1 and
        // rowKeyFuelTypeCity is placeholder 2.
        final String _query = "update cart set fasTagService = ? where rowKeyFuelTypeCity = ?";
        return _query;
      }
    };
    this.updateCartCabinSanitizerStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "update cart set cabinSanitizer = ? where rowKeyFuelTypeCity = ?";
        return _query;
      }
    };
    this.updateCartMembershipStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "update cart set membership = ? where rowKeyFuelTypeCity = ?";
        return _query;
      }
    };
    this.updateCartAddressStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "update cart set addressEntity = ? where rowKeyFuelTypeCity = ?";
        return _query;
      }
    };
    this.updateCartSlotStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // Ten placeholders. surgeType and surgeDiscount come fifth and sixth here, and
        // timeSlotString comes ninth, just before the key, which is a different order from
        // updateCartSlot's parameters.
        final String _query = "update cart set slotStartTime = ?, slotEndTime = ?, slotId = ?, slotType = ?, surgeType = ?, surgeDiscount = ?,slotMode = ?, executionDate = ?, timeSlotString = ? where rowKeyFuelTypeCity = ?";
        return _query;
      }
    };
    this.updateCartIssueListStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "update cart set issueList = ? where rowKeyFuelTypeCity = ?";
        return _query;
      }
    };
    this.updateCartSubscriptionCouponStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // Four SET values followed by the key: couponCode, subscriptionCouponCode,
        // isUserAddCoupon, discountAmount.
        final String _query = "update cart set couponCode = ?, subscriptionCouponCode = ?, isUserAddCoupon = ?, discountAmount = ? where rowKeyFuelTypeCity = ?";
        return _query;
      }
    };
    this.updateCartCouponFullStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // Seven placeholders: couponCode, couponMetaId, discountAmount, couponType, couponRemoved,
        // isUserAddCoupon, and then the key.
        final String _query = "update cart set couponCode = ?, couponMetaId = ?, discountAmount = ?, couponType = ?, couponRemoved = ?, isUserAddCoupon = ? where rowKeyFuelTypeCity = ?";
        return _query;
      }
    };
    this.updateCartCouponStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // Same as the full coupon update without isUserAddCoupon, so that flag keeps its stored
        // value; the key moves to placeholder 6.
        final String _query = "update cart set couponCode = ?, couponMetaId = ?, discountAmount = ?, couponType = ?, couponRemoved = ? where rowKeyFuelTypeCity = ?";
        return _query;
      }
    };
    this.updateCartCouponUserStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "update cart set couponCode = ?, discountAmount = ?, isUserAddCoupon = ?, couponType = ?, couponType = ?, couponRemoved = ?  where rowKeyFuelTypeCity = ?";
        return _query;
      }
    };
    this.updateCartBankStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // Seven placeholders, starting with discountAmount and isUserAddCoupon. couponType is
        // sixth and the key seventh, while bankName and bankCardType sit at 4 and 5.
        final String _query = "update cart set discountAmount = ?, isUserAddCoupon = ?, couponCode = ?, bankName =?, bankCardType =?, couponType =? where rowKeyFuelTypeCity = ?";
        return _query;
      }
    };
    this.updateCartDiscountStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // Only discountAmount and isUserAddCoupon change; coupon code, coupon type and bank fields
        // keep their stored values.
        final String _query = "update cart set discountAmount = ?, isUserAddCoupon = ? where rowKeyFuelTypeCity = ?";
        return _query;
      }
    };
    new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "update cart set serviceScheduledId = ? where rowKeyFuelTypeCity = ?";
        return _query;
      }
    };
    this.updateCartServiceItemsStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // Changes one cart_services row's two item lists and its grandTotal in a single statement,
        // so the total cannot drift from the lists it was computed for.
        final String _query = "update cart_services set clubbedServiceItems = ?, newOrderServiceItems = ?, grandTotal = ? where id = ? and rowKeyFuelType = ?";
        return _query;
      }
    };
    this.updateCartGrandTotalStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // Leaves clubbedServiceItems as stored and changes only the new-order items and
        // grandTotal. id is placeholder 3 and rowKeyFuelType is placeholder 4.
        final String _query = "update cart_services set newOrderServiceItems = ?, grandTotal = ? where id = ? and rowKeyFuelType = ?";
        return _query;
      }
    };
    this.deleteCartStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // Deletes every cart row regardless of key.
        final String _query = "delete from cart";
        return _query;
      }
    };
    this.deleteCartServicesStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // Deletes every cart_services row for every key, not only those of one cart.
        final String _query = "delete from cart_services";
        return _query;
      }
    };
  }

  /**
   * Returns an immutable empty list. No converter has to be supplied from outside, because each
   * converter here is created by its own field initializer.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Runs at once on the calling thread. assertNotMainThread throws when called on the main thread
   * unless the database was built to allow main-thread queries.
   */
  @Override
  public long insertCustomerDetail(final CustomerDetails customerDetail) {
    // Callers of the immediate methods must already be on a background thread; the deferred
    // methods leave that choice to whoever runs their Callable.
    database.assertNotMainThread();
    database.beginTransaction();
    try {
      // insertAndReturnId returns the SQLite rowid of the inserted row. With OR REPLACE the
      // conflicting row is deleted first, so the id returned is that of the new row.
      long _result = customerDetailInsertAdapter.insertAndReturnId(customerDetail);
      // Marking success before endTransaction is what commits. If the insert throws, this line is
      // skipped and endTransaction rolls the change back.
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Immediate counterpart of saveDefaultVehicle that also returns the new row id.
   */
  @Override
  public long insertDefaultVehicle(final DefaultVehicleEntity defaultVehicle) {
    database.assertNotMainThread();
    database.beginTransaction();
    try {
      // Same pattern as insertCustomerDetail, using the default_vehicle adapter.
      long _result = defaultVehicleInsertionAdapter.insertAndReturnId(defaultVehicle);
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Nothing touches the database when this method returns. The delete runs only when the
   * Callable's call() is invoked, and no assertNotMainThread check is made, so it runs on whatever
   * thread calls call().
   */
  @Override
  public ApiCallBuilder deleteCartService(final String rowKeyFuelType, final int id) {
    return ApiCallBuilder.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // acquire hands out the shared compiled statement. The finally block below releases it
        // even when execute throws, so later callers can reuse it.
        final SupportSQLiteStatement _stmt = deleteCartServiceStatement.acquire();
        int _argIndex = 1;
        if (rowKeyFuelType == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, rowKeyFuelType);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
        // Binding happens before beginTransaction; only execute runs inside the transaction.
        database.beginTransaction();
        try {
          _stmt.execute();
          database.setTransactionSuccessful();
          // Callable<Void> has no value to produce, so null is its only possible result.
          return null;
        } finally {
          database.endTransaction();
          deleteCartServiceStatement.release(_stmt);
        }
      }
    });
  }

  /**
   * Deferred counterpart of insertDefaultVehicle. It uses the same statement but calls insert,
   * which discards the row id.
   */
  @Override
  public ApiCallBuilder saveDefaultVehicle(final DefaultVehicleEntity defaultVehicle) {
    return ApiCallBuilder.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        database.beginTransaction();
        try {
          defaultVehicleInsertionAdapter.insert(defaultVehicle);
          database.setTransactionSuccessful();
          return null;
        } finally {
          database.endTransaction();
        }
      }
    });
  }

  /**
   * Runs at once and returns no id; saveCart does the same work inside a deferred Callable.
   */
  @Override
  public void insertCart(final CartEntity cartEntity) {
    database.assertNotMainThread();
    database.beginTransaction();
    try {
      cartInsertAdapter.insert(cartEntity);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Deferred form of insertCart over the same cartInsertAdapter.
   */
  @Override
  public ApiCallBuilder saveCart(final CartEntity cartEntity) {
    return ApiCallBuilder.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        database.beginTransaction();
        try {
          cartInsertAdapter.insert(cartEntity);
          database.setTransactionSuccessful();
          return null;
        } finally {
          database.endTransaction();
        }
      }
    });
  }

  /**
   * Inserts one cart_services row when the Callable runs; a key clash replaces the stored row.
   */
  @Override
  public ApiCallBuilder insertCartService(final ServicesEntity service) {
    return ApiCallBuilder.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        database.beginTransaction();
        try {
          cartServiceInsertAdapter.insert(service);
          database.setTransactionSuccessful();
          return null;
        } finally {
          database.endTransaction();
        }
      }
    });
  }

  /**
   * The whole list is inserted inside one transaction, so a failure on any element rolls back the
   * elements before it. An empty list inserts nothing and still commits.
   */
  @Override
  public ApiCallBuilder insertCartServices(final List<ServicesEntity> services) {
    return ApiCallBuilder.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        database.beginTransaction();
        try {
          // The adapter binds and executes its insert once per element, in list order, reusing one
          // acquired statement.
          cartServiceInsertAdapter.insert(services);
          database.setTransactionSuccessful();
          return null;
        } finally {
          database.endTransaction();
        }
      }
    });
  }

  /**
   * Writes the cabinSanitizer column of the cart row selected by key. It does not insert or
   * replace rows in cart_services.
   */
  @Override
  public ApiCallBuilder replaceCartService(final ServicesEntity cabinSanitizer, final String key) {
    return ApiCallBuilder.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = updateCartCabinSanitizerStatement.acquire();
        // The service is converted before the transaction starts. If the converter returns null,
        // NULL is bound, which clears the column.
        final String _tmp = cartServiceConverter.toJson(cabinSanitizer);
        int _argIndex = 1;
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, _tmp);
        }
        _argIndex = 2;
        if (key == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, key);
        }
        // With no cart row for key, execute succeeds and changes nothing; callers get no sign that
        // the cart was absent.
        database.beginTransaction();
        try {
          _stmt.execute();
          database.setTransactionSuccessful();
          return null;
        } finally {
          database.endTransaction();
          updateCartCabinSanitizerStatement.release(_stmt);
        }
      }
    });
  }

  /**
   * setCartFasTag and replaceCartFasTag are both deferred and differ only in parameter order;
   * updateCartFasTag runs the same update at once.
   */
  @Override
  public ApiCallBuilder setCartFasTag(final String key, final ServicesEntity fasTag) {
    return ApiCallBuilder.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = updateCartFasTagStatement.acquire();
        final String _tmp = cartServiceConverter.toJson(fasTag);
        int _argIndex = 1;
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, _tmp);
        }
        _argIndex = 2;
        if (key == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, key);
        }
        database.beginTransaction();
        try {
          _stmt.execute();
          database.setTransactionSuccessful();
          return null;
        } finally {
          database.endTransaction();
          updateCartFasTagStatement.release(_stmt);
        }
      }
    });
  }

  /**
   * Same statement and binding as setCartFasTag, with the entity passed first and the key second.
   */
  @Override
  public ApiCallBuilder replaceCartFasTag(final ServicesEntity fasTag, final String key) {
    return ApiCallBuilder.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = updateCartFasTagStatement.acquire();
        final String _tmp = cartServiceConverter.toJson(fasTag);
        int _argIndex = 1;
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, _tmp);
        }
        _argIndex = 2;
        if (key == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, key);
        }
        database.beginTransaction();
        try {
          _stmt.execute();
          database.setTransactionSuccessful();
          return null;
        } finally {
          database.endTransaction();
          updateCartFasTagStatement.release(_stmt);
        }
      }
    });
  }

  /**
   * Deferred membership update. A missing cart row makes it a silent no-op, as with the other
   * single-column cart updates.
   */
  @Override
  public ApiCallBuilder setCartMembership(final String key, final Membership membership) {
    return ApiCallBuilder.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = updateCartMembershipStatement.acquire();
        // toJson2 is the write half of the pair that getCartByRowKey reads back with fromJson2.
        final String _tmp = membershipConverter.toJson2(membership);
        int _argIndex = 1;
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, _tmp);
        }
        _argIndex = 2;
        if (key == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, key);
        }
        database.beginTransaction();
        try {
          _stmt.execute();
          database.setTransactionSuccessful();
          return null;
        } finally {
          database.endTransaction();
          updateCartMembershipStatement.release(_stmt);
        }
      }
    });
  }

  /**
   * Same work as setCartMembership with the arguments reversed; updateCartMembershipByRowKey is
   * the immediate form.
   */
  @Override
  public ApiCallBuilder updateCartMembership(final Membership membership, final String key) {
    return ApiCallBuilder.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = updateCartMembershipStatement.acquire();
        final String _tmp = membershipConverter.toJson2(membership);
        int _argIndex = 1;
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, _tmp);
        }
        _argIndex = 2;
        if (key == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, key);
        }
        database.beginTransaction();
        try {
          _stmt.execute();
          database.setTransactionSuccessful();
          return null;
        } finally {
          database.endTransaction();
          updateCartMembershipStatement.release(_stmt);
        }
      }
    });
  }

  /**
   * Writes every cart column from the entity, including ones a caller may not have meant to
   * change. The narrower update methods touch only their own columns.
   */
  @Override
  public ApiCallBuilder updateCartRecord(final CartEntity cartEntity) {
    return ApiCallBuilder.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        database.beginTransaction();
        try {
          // handle runs the UPDATE once and returns the number of changed rows, which is dropped
          // here. A cart with no stored row therefore gives no signal.
          cartUpdateAdapter.handle(cartEntity);
          database.setTransactionSuccessful();
          return null;
        } finally {
          database.endTransaction();
        }
      }
    });
  }

  /**
   * Replaces the whole issue list, never merging it with the stored one; stringListConverter
   * decides how a null or empty list is stored.
   */
  @Override
  public ApiCallBuilder updateCartIssueList(final List<String> issueList, final String key) {
    return ApiCallBuilder.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = updateCartIssueListStatement.acquire();
        // Converted before the transaction begins, with the same converter that getCartByRowKey
        // uses to read the column back.
        final String _tmp = stringListConverter.toJson(issueList);
        int _argIndex = 1;
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, _tmp);
        }
        _argIndex = 2;
        if (key == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, key);
        }
        database.beginTransaction();
        try {
          _stmt.execute();
          database.setTransactionSuccessful();
          return null;
        } finally {
          database.endTransaction();
          updateCartIssueListStatement.release(_stmt);
        }
      }
    });
  }

  /**
   * Immediate update of the subscription coupon fields. It is the only coupon method that writes
   * subscriptionCouponCode.
   */
  @Override
  public void updateCartSubscriptionCouponDetails(final String key, final String couponCode,
      final double discountAmount, final boolean isUserAddCoupon) {
    // Checked before acquire, so a main-thread call fails without taking the shared statement.
    database.assertNotMainThread();
    final SupportSQLiteStatement _stmt = updateCartSubscriptionCouponStatement.acquire();
    int _argIndex = 1;
    if (couponCode == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, couponCode);
    }
    _argIndex = 2;
    if (couponCode == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, couponCode);
    }
    _argIndex = 3;
    // isUserAddCoupon goes to placeholder 3 as 1 or 0.
    _stmt.bindLong(_argIndex, isUserAddCoupon ? 1L : 0L);
    _argIndex = 4;
    // discountAmount is the method's third argument but fills placeholder 4.
    _stmt.bindDouble(_argIndex, discountAmount);
    _argIndex = 5;
    if (key == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, key);
    }
    database.beginTransaction();
    try {
      _stmt.execute();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      updateCartSubscriptionCouponStatement.release(_stmt);
    }
  }

  /**
   * Parameters arrive as key, couponCode, discountAmount, couponMetaId. Following the SQL,
   * couponMetaId binds at 2, discountAmount at 3 and the key last at 7.
   */
  @Override
  public ApiCallBuilder updateCartCouponFullDetails(final String key, final String couponCode,
      final double discountAmount, final int couponMetaId, final String couponType,
      final boolean couponRemoved, final boolean isUserAddCoupon) {
    return ApiCallBuilder.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = updateCartCouponFullStatement.acquire();
        int _argIndex = 1;
        if (couponCode == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, couponCode);
        }
        _argIndex = 2;
        // couponMetaId is an int widened to long for bindLong; getCartByRowKey reads it back with
        // getInt.
        _stmt.bindLong(_argIndex, couponMetaId);
        _argIndex = 3;
        _stmt.bindDouble(_argIndex, discountAmount);
        _argIndex = 4;
        if (couponType == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, couponType);
        }
        _argIndex = 5;
        _stmt.bindLong(_argIndex, couponRemoved ? 1L : 0L);
        _argIndex = 6;
        _stmt.bindLong(_argIndex, isUserAddCoupon ? 1L : 0L);
        _argIndex = 7;
        if (key == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, key);
        }
        database.beginTransaction();
        try {
          _stmt.execute();
          database.setTransactionSuccessful();
          return null;
        } finally {
          database.endTransaction();
          updateCartCouponFullStatement.release(_stmt);
        }
      }
    });
  }

  /**
   * Immediate variant that leaves isUserAddCoupon untouched, binding six placeholders with the key
   * at 6.
   */
  @Override
  public void updateCartCoupon(final String key, final String couponCode,
      final double discountAmount, final int couponMetaId, final String couponType,
      final boolean couponRemoved) {
    database.assertNotMainThread();
    final SupportSQLiteStatement _stmt = updateCartCouponStatement.acquire();
    int _argIndex = 1;
    if (couponCode == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, couponCode);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, couponMetaId);
    _argIndex = 3;
    _stmt.bindDouble(_argIndex, discountAmount);
    _argIndex = 4;
    if (couponType == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, couponType);
    }
    _argIndex = 5;
    _stmt.bindLong(_argIndex, couponRemoved ? 1L : 0L);
    _argIndex = 6;
    if (key == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, key);
    }
    database.beginTransaction();
    try {
      _stmt.execute();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      updateCartCouponStatement.release(_stmt);
    }
  }

  /**
   * Worked order: for a call with slotId 5 and surgeDiscount 20.0, slotId lands at placeholder 3
   * and surgeDiscount at 6, even though surgeDiscount is the ninth argument.
   */
  @Override
  public ApiCallBuilder updateCartSlot(final String key, final Long slotStartTime,
      final Long slotEndTime, final int slotId, final String slotType, final String timeSlotString,
      final String executionDate, final String surgeType, final double surgeDiscount,
      final String slotMode) {
    return ApiCallBuilder.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = updateCartSlotStatement.acquire();
        int _argIndex = 1;
        // Null start or end times are written as NULL, and getCartByRowKey reads them back as null
        // Longs.
        if (slotStartTime == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, slotStartTime);
        }
        _argIndex = 2;
        if (slotEndTime == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, slotEndTime);
        }
        _argIndex = 3;
        _stmt.bindLong(_argIndex, slotId);
        _argIndex = 4;
        if (slotType == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, slotType);
        }
        _argIndex = 5;
        if (surgeType == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, surgeType);
        }
        _argIndex = 6;
        // surgeDiscount is a primitive double and is always bound; passing 0.0 stores 0.0, not
        // NULL.
        _stmt.bindDouble(_argIndex, surgeDiscount);
        _argIndex = 7;
        if (slotMode == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, slotMode);
        }
        _argIndex = 8;
        if (executionDate == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, executionDate);
        }
        _argIndex = 9;
        if (timeSlotString == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, timeSlotString);
        }
        // The key is last, at placeholder 10, which is the WHERE rowKeyFuelTypeCity comparison.
        _argIndex = 10;
        if (key == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, key);
        }
        database.beginTransaction();
        try {
          _stmt.execute();
          database.setTransactionSuccessful();
          return null;
        } finally {
          database.endTransaction();
          updateCartSlotStatement.release(_stmt);
        }
      }
    });
  }

  /**
   * Deferred form of updateCartCouponDetails. Both acquire updateCartCouponUserStatement and bind
   * seven values with the key last.
   */
  @Override
  public ApiCallBuilder updateCartCouponUserDetails(final String key, final String couponCode,
      final double discountAmount, final boolean isUserAddCoupon, final String couponType,
      final boolean couponRemoved) {
    return ApiCallBuilder.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = updateCartCouponUserStatement.acquire();
        int _argIndex = 1;
        if (couponCode == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, couponCode);
        }
        _argIndex = 2;
        _stmt.bindDouble(_argIndex, discountAmount);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, isUserAddCoupon ? 1L : 0L);
        _argIndex = 4;
        if (couponCode == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, couponCode);
        }
        _argIndex = 5;
        if (couponType == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, couponType);
        }
        _argIndex = 6;
        _stmt.bindLong(_argIndex, couponRemoved ? 1L : 0L);
        _argIndex = 7;
        if (key == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, key);
        }
        database.beginTransaction();
        try {
          _stmt.execute();
          database.setTransactionSuccessful();
          return null;
        } finally {
          database.endTransaction();
          updateCartCouponUserStatement.release(_stmt);
        }
      }
    });
  }

  /**
   * Immediate form of updateCartCouponUserDetails, with the same seven bindings.
   */
  @Override
  public void updateCartCouponDetails(final String key, final String couponCode,
      final double discountAmount, final boolean isUserAddCoupon, final String couponType,
      final boolean couponRemoved) {
    database.assertNotMainThread();
    final SupportSQLiteStatement _stmt = updateCartCouponUserStatement.acquire();
    int _argIndex = 1;
    if (couponCode == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, couponCode);
    }
    _argIndex = 2;
    _stmt.bindDouble(_argIndex, discountAmount);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, isUserAddCoupon ? 1L : 0L);
    _argIndex = 4;
    if (couponCode == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, couponCode);
    }
    _argIndex = 5;
    if (couponType == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, couponType);
    }
    _argIndex = 6;
    _stmt.bindLong(_argIndex, couponRemoved ? 1L : 0L);
    _argIndex = 7;
    if (key == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, key);
    }
    database.beginTransaction();
    try {
      _stmt.execute();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      updateCartCouponUserStatement.release(_stmt);
    }
  }

  /**
   * Parameters follow the SQL order here, so the key, given first, binds last at 7 and
   * discountAmount binds first.
   */
  @Override
  public ApiCallBuilder updateCartBankOffer(final String key, final double discountAmount,
      final boolean isUserAddCoupon, final String couponCode, final String bankName,
      final String bankCardType, final String couponType) {
    return ApiCallBuilder.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = updateCartBankStatement.acquire();
        int _argIndex = 1;
        // discountAmount is a primitive and is always written; passing 0 stores a zero discount.
        _stmt.bindDouble(_argIndex, discountAmount);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, isUserAddCoupon ? 1L : 0L);
        _argIndex = 3;
        if (couponCode == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, couponCode);
        }
        _argIndex = 4;
        if (bankName == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, bankName);
        }
        _argIndex = 5;
        if (bankCardType == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, bankCardType);
        }
        _argIndex = 6;
        if (couponType == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, couponType);
        }
        _argIndex = 7;
        if (key == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, key);
        }
        database.beginTransaction();
        try {
          _stmt.execute();
          database.setTransactionSuccessful();
          return null;
        } finally {
          database.endTransaction();
          updateCartBankStatement.release(_stmt);
        }
      }
    });
  }

  /**
   * Changes only the discount and the user-added flag; the stored coupon code and type stay as
   * they were.
   */
  @Override
  public void updateCartDiscount(final String key, final double discountAmount,
      final boolean isUserAddCoupon) {
    database.assertNotMainThread();
    final SupportSQLiteStatement _stmt = updateCartDiscountStatement.acquire();
    int _argIndex = 1;
    _stmt.bindDouble(_argIndex, discountAmount);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, isUserAddCoupon ? 1L : 0L);
    _argIndex = 3;
    if (key == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, key);
    }
    database.beginTransaction();
    try {
      _stmt.execute();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      updateCartDiscountStatement.release(_stmt);
    }
  }

  /**
   * Immediate form of updateDefaultVehicle. Here the parameter order matches the SQL order, so
   * argument n binds to placeholder n.
   */
  @Override
  public void updateDefaultVehicleDetails(final String regNumber, final int vehicleId,
      final String make, final String model, final String imageUrl, final String type,
      final String rowKey, final String carSize, final String nickName) {
    database.assertNotMainThread();
    final SupportSQLiteStatement _stmt = updateDefaultVehicleStatement.acquire();
    int _argIndex = 1;
    if (regNumber == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, regNumber);
    }
    _argIndex = 2;
    // vehicleId is a primitive int and is always bound; the String arguments become NULL when
    // null.
    _stmt.bindLong(_argIndex, vehicleId);
    _argIndex = 3;
    if (make == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, make);
    }
    _argIndex = 4;
    if (model == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, model);
    }
    _argIndex = 5;
    if (imageUrl == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, imageUrl);
    }
    _argIndex = 6;
    if (type == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, type);
    }
    _argIndex = 7;
    if (rowKey == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, rowKey);
    }
    _argIndex = 8;
    if (carSize == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, carSize);
    }
    _argIndex = 9;
    if (nickName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, nickName);
    }
    database.beginTransaction();
    try {
      _stmt.execute();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      updateDefaultVehicleStatement.release(_stmt);
    }
  }

  /**
   * Deferred twin of updateDefaultVehicleDetails, with identical binding.
   */
  @Override
  public ApiCallBuilder updateDefaultVehicle(final String regNumber, final int vehicleId,
      final String make, final String model, final String imageUrl, final String type,
      final String rowKey, final String carSize, final String nickName) {
    // The Callable captures the nine final parameters; their values are bound when call() runs,
    // not when this method returns.
    return ApiCallBuilder.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = updateDefaultVehicleStatement.acquire();
        int _argIndex = 1;
        if (regNumber == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, regNumber);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, vehicleId);
        _argIndex = 3;
        if (make == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, make);
        }
        _argIndex = 4;
        if (model == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, model);
        }
        _argIndex = 5;
        if (imageUrl == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, imageUrl);
        }
        _argIndex = 6;
        if (type == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, type);
        }
        _argIndex = 7;
        if (rowKey == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, rowKey);
        }
        _argIndex = 8;
        if (carSize == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, carSize);
        }
        _argIndex = 9;
        if (nickName == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, nickName);
        }
        database.beginTransaction();
        try {
          _stmt.execute();
          database.setTransactionSuccessful();
          return null;
        } finally {
          database.endTransaction();
          updateDefaultVehicleStatement.release(_stmt);
        }
      }
    });
  }

  /**
   * Immediate form of setCartFasTag. Passing a fasTag whose conversion yields null clears the
   * column.
   */
  @Override
  public void updateCartFasTag(final String key, final ServicesEntity fasTag) {
    database.assertNotMainThread();
    final SupportSQLiteStatement _stmt = updateCartFasTagStatement.acquire();
    int _argIndex = 1;
    // Converted after acquire, so the statement is already held while the converter runs.
    final String _tmp = cartServiceConverter.toJson(fasTag);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    _argIndex = 2;
    if (key == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, key);
    }
    database.beginTransaction();
    try {
      _stmt.execute();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      updateCartFasTagStatement.release(_stmt);
    }
  }

  /**
   * Immediate form of replaceCartService, writing the cart's cabinSanitizer column.
   */
  @Override
  public void updateCartCabinSanitizer(final String key, final ServicesEntity cabinSanitizer) {
    database.assertNotMainThread();
    final SupportSQLiteStatement _stmt = updateCartCabinSanitizerStatement.acquire();
    int _argIndex = 1;
    final String _tmp = cartServiceConverter.toJson(cabinSanitizer);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    _argIndex = 2;
    if (key == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, key);
    }
    database.beginTransaction();
    try {
      _stmt.execute();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      updateCartCabinSanitizerStatement.release(_stmt);
    }
  }

  /**
   * Immediate form of setCartMembership over the same shared statement.
   */
  @Override
  public void updateCartMembershipByRowKey(final String key, final Membership membership) {
    database.assertNotMainThread();
    final SupportSQLiteStatement _stmt = updateCartMembershipStatement.acquire();
    int _argIndex = 1;
    final String _tmp = membershipConverter.toJson2(membership);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    _argIndex = 2;
    if (key == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, key);
    }
    database.beginTransaction();
    try {
      _stmt.execute();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      updateCartMembershipStatement.release(_stmt);
    }
  }

  /**
   * Leaves cart_services untouched; call deleteAllCartServices as well to clear both tables.
   */
  @Override
  public void deleteAllCart() {
    database.assertNotMainThread();
    final SupportSQLiteStatement _stmt = deleteCartStatement.acquire();
    database.beginTransaction();
    try {
      _stmt.execute();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      deleteCartStatement.release(_stmt);
    }
  }

  /**
   * Removes the services of every cart key, not of one key.
   */
  @Override
  public void deleteAllCartServices() {
    database.assertNotMainThread();
    final SupportSQLiteStatement _stmt = deleteCartServicesStatement.acquire();
    database.beginTransaction();
    try {
      _stmt.execute();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      deleteCartServicesStatement.release(_stmt);
    }
  }

  /**
   * Deferred replacement of the cart's stored address value for one key.
   */
  @Override
  public ApiCallBuilder updateCartAddress(final AddressEntity addressEntity, final String key) {
    return ApiCallBuilder.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = updateCartAddressStatement.acquire();
        // addressEntityConverter handles this single AddressEntity; the customer's address list
        // uses addressConverter instead.
        final String _tmp = addressEntityConverter.toJson(addressEntity);
        int _argIndex = 1;
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, _tmp);
        }
        _argIndex = 2;
        if (key == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, key);
        }
        database.beginTransaction();
        try {
          _stmt.execute();
          database.setTransactionSuccessful();
          return null;
        } finally {
          database.endTransaction();
          updateCartAddressStatement.release(_stmt);
        }
      }
    });
  }

  /**
   * Worked order: the arguments (rowKeyFuelType, id, ...) bind at 5 and 4 because the WHERE clause
   * lists id first; clubbedServiceItems is 1, newOrderServiceItems 2 and grandTotal 3.
   */
  @Override
  public ApiCallBuilder updateCartServices(final String rowKeyFuelType, final int id,
      final List<ClubbedServiceItem> clubbedServiceItems,
      final List<NewOrderServiceItem> newOrderServiceItems, final double grandTotal) {
    return ApiCallBuilder.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = updateCartServiceItemsStatement.acquire();
        int _argIndex = 1;
        final String _tmp = clubbedServiceConverter.toJson(clubbedServiceItems);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, _tmp);
        }
        _argIndex = 2;
        final String _tmp_1 = newOrderServiceConverter.toJson(newOrderServiceItems);
        if (_tmp_1 == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, _tmp_1);
        }
        _argIndex = 3;
        _stmt.bindDouble(_argIndex, grandTotal);
        _argIndex = 4;
        // id is bound before rowKeyFuelType to match "where id = ? and rowKeyFuelType = ?".
        _stmt.bindLong(_argIndex, id);
        _argIndex = 5;
        if (rowKeyFuelType == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, rowKeyFuelType);
        }
        database.beginTransaction();
        try {
          _stmt.execute();
          database.setTransactionSuccessful();
          return null;
        } finally {
          database.endTransaction();
          updateCartServiceItemsStatement.release(_stmt);
        }
      }
    });
  }

  /**
   * Keeps the stored clubbedServiceItems and rewrites the new-order list with its total.
   */
  @Override
  public ApiCallBuilder updateCartGrandTotal(final String rowKeyFuelType, final int id,
      final List<NewOrderServiceItem> newOrderServiceItems, final double grandTotal) {
    return ApiCallBuilder.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = updateCartGrandTotalStatement.acquire();
        int _argIndex = 1;
        final String _tmp = newOrderServiceConverter.toJson(newOrderServiceItems);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, _tmp);
        }
        _argIndex = 2;
        _stmt.bindDouble(_argIndex, grandTotal);
        _argIndex = 3;
        // Placeholder 3 is id and placeholder 4 is rowKeyFuelType, so a row matches only when both
        // agree.
        _stmt.bindLong(_argIndex, id);
        _argIndex = 4;
        if (rowKeyFuelType == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, rowKeyFuelType);
        }
        database.beginTransaction();
        try {
          _stmt.execute();
          database.setTransactionSuccessful();
          return null;
        } finally {
          database.endTransaction();
          updateCartGrandTotalStatement.release(_stmt);
        }
      }
    });
  }

  /**
   * Example: updateDefaultVehicleId(12, 1, reg) sets vehicleId 12 and regNumber reg on the row
   * with id 1. An id with no row changes nothing.
   */
  @Override
  public void updateDefaultVehicleId(final int vehicleId, final int id, final String regNumber) {
    database.assertNotMainThread();
    final SupportSQLiteStatement _stmt = updateDefaultVehicleIdStatement.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, vehicleId);
    _argIndex = 2;
    if (regNumber == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, regNumber);
    }
    _argIndex = 3;
    // id, the second argument, is bound last because it belongs to the WHERE clause.
    _stmt.bindLong(_argIndex, id);
    database.beginTransaction();
    try {
      _stmt.execute();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      updateDefaultVehicleIdStatement.release(_stmt);
    }
  }

  /**
   * Removes every customer row, not only the current customer's.
   */
  @Override
  public void deleteAllCustomerDetail() {
    database.assertNotMainThread();
    final SupportSQLiteStatement _stmt = deleteCustomerDetailStatement.acquire();
    database.beginTransaction();
    try {
      _stmt.execute();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      deleteCustomerDetailStatement.release(_stmt);
    }
  }

  /**
   * Empties default_vehicle, after which getDefaultVehicle fails with EmptyResultSetException and
   * countDefaultVehicles yields 0.
   */
  @Override
  public void deleteDefaultVehicle() {
    database.assertNotMainThread();
    final SupportSQLiteStatement _stmt = deleteDefaultVehicleStatement.acquire();
    database.beginTransaction();
    try {
      _stmt.execute();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      deleteDefaultVehicleStatement.release(_stmt);
    }
  }

  /**
   * Replaces the whole stored address list for one customer; the converter decides how null is
   * stored.
   */
  @Override
  public void updateCustomerAddressList(final List<Address> addressList, final int customerId) {
    database.assertNotMainThread();
    final SupportSQLiteStatement _stmt = updateCustomerAddressListStatement.acquire();
    int _argIndex = 1;
    final String _tmp = addressConverter.toJson(addressList);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, customerId);
    database.beginTransaction();
    try {
      _stmt.execute();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      updateCustomerAddressListStatement.release(_stmt);
    }
  }

  /**
   * Same shape as updateCustomerAddressList, using vehicleListConverter.toJson4.
   */
  @Override
  public void updateCustomerVehicleList(final List<OrderVehicleDetail> vehicleList,
      final int customerId) {
    database.assertNotMainThread();
    final SupportSQLiteStatement _stmt = updateCustomerVehicleListStatement.acquire();
    int _argIndex = 1;
    final String _tmp = vehicleListConverter.toJson4(vehicleList);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, customerId);
    database.beginTransaction();
    try {
      _stmt.execute();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      updateCustomerVehicleListStatement.release(_stmt);
    }
  }

  /**
   * balance is the second argument but binds first; binding it second would compare customerId
   * against the balance.
   */
  @Override
  public void updateWalletBalance(final int customerId, final double balance) {
    database.assertNotMainThread();
    final SupportSQLiteStatement _stmt = updateWalletBalanceStatement.acquire();
    int _argIndex = 1;
    // Stored with bindDouble, so fractional balances are kept as given.
    _stmt.bindDouble(_argIndex, balance);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, customerId);
    database.beginTransaction();
    try {
      _stmt.execute();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      updateWalletBalanceStatement.release(_stmt);
    }
  }

  /**
   * Writes enabled as 1 or 0 for the given customer.
   */
  @Override
  public void updateWhatsAppEnabled(final boolean enabled, final int customerId) {
    database.assertNotMainThread();
    final SupportSQLiteStatement _stmt = updateWhatsAppEnabledStatement.acquire();
    int _argIndex = 1;
    // readCustomerDetail turns this back into a boolean with a non-zero test.
    _stmt.bindLong(_argIndex, enabled ? 1L : 0L);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, customerId);
    database.beginTransaction();
    try {
      _stmt.execute();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      updateWhatsAppEnabledStatement.release(_stmt);
    }
  }

  /**
   * Like updateWalletBalance, customerId comes first in the arguments but binds second.
   */
  @Override
  public void updateFeedbackExpired(final int customerId, final boolean expired) {
    database.assertNotMainThread();
    final SupportSQLiteStatement _stmt = updateFeedbackExpiredStatement.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, expired ? 1L : 0L);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, customerId);
    database.beginTransaction();
    try {
      _stmt.execute();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      updateFeedbackExpiredStatement.release(_stmt);
    }
  }

  /**
   * Sets name, email and the verified flag together. A null name or email is stored as NULL rather
   * than left unchanged.
   */
  @Override
  public void updateCustomerProfile(final String name, final String email,
      final boolean emailVerified, final int customerId) {
    database.assertNotMainThread();
    final SupportSQLiteStatement _stmt = updateCustomerProfileStatement.acquire();
    int _argIndex = 1;
    if (name == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, name);
    }
    _argIndex = 2;
    if (email == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, email);
    }
    _argIndex = 3;
    // emailVerified is written as 1 or 0.
    _stmt.bindLong(_argIndex, emailVerified ? 1L : 0L);
    _argIndex = 4;
    _stmt.bindLong(_argIndex, customerId);
    database.beginTransaction();
    try {
      _stmt.execute();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      updateCustomerProfileStatement.release(_stmt);
    }
  }

  /**
   * vehicleId binds at 1 and nickName at 2.
   */
  @Override
  public void updateVehicleNickName(final int vehicleId, final String nickName) {
    database.assertNotMainThread();
    final SupportSQLiteStatement _stmt = updateVehicleNickNameStatement.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, vehicleId);
    _argIndex = 2;
    if (nickName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, nickName);
    }
    database.beginTransaction();
    try {
      _stmt.execute();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      updateVehicleNickNameStatement.release(_stmt);
    }
  }

  /**
   * The query is acquired and bound once here. Every subscription reruns the same bound query, and
   * finalize returns it to Room's pool only when the Callable is garbage-collected.
   */
  @Override
  public ApiResult2<CustomerDetails> getCustomerDetailById(final int customerId) {
    final String _sql = "Select * from customer_detail where customerId = ?";
    // The second argument, 1, is the number of placeholders in the SQL and must match it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, customerId);
    // RxRoom.createSingle runs the Callable per subscription. The EmptyResultSetException below
    // reaches subscribers as an error, never as a null value.
    return ApiResult2.from(RxRoom.createSingle(new Callable<CustomerDetails>() {
      @Override
      public CustomerDetails call() throws Exception {
        // false means the cursor is used directly rather than copied into memory, and null means
        // there is no cancellation signal.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // A null result here becomes EmptyResultSetException, while the observing forms below
          // return the null unchanged.
          final CustomerDetails _result = readCustomerDetail(_cursor);
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          // Closing in finally releases the cursor even when mapping or the empty check throws.
          _cursor.close();
        }
      }

      // Runs only when the Callable is garbage-collected, so the pooled query stays held for as
      // long as the returned single is reachable.
      @Override
      public void finalize() {
        _statement.release();
      }
    }));
  }

  /**
   * Runs the identical query and error path as getCustomerDetailById.
   */
  @Override
  public ApiResult2<CustomerDetails> getCustomerDetail(final int customerId) {
    final String _sql = "Select * from customer_detail where customerId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, customerId);
    return ApiResult2.from(RxRoom.createSingle(new Callable<CustomerDetails>() {
      @Override
      public CustomerDetails call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final CustomerDetails _result = readCustomerDetail(_cursor);
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    }));
  }

  /**
   * createFlowable reruns the Callable whenever customer_detail changes. RxRoom wraps the Callable
   * in a Maybe, so a null result emits nothing for that change rather than an error.
   */
  @Override
  public Flowable<CustomerDetails> observeCustomerDetail(final int customerId) {
    final String _sql = "Select * from customer_detail where customerId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, customerId);
    // false means the query is not run inside a transaction; the array names the tables whose
    // changes trigger a new read.
    return RxRoom.createFlowable(database, false, new String[]{"customer_detail"}, new Callable<CustomerDetails>() {
      @Override
      public CustomerDetails call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Returns readCustomerDetail's null as is, so a missing customer produces no emission
          // instead of ending the stream.
          return readCustomerDetail(_cursor);
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Observable form of observeCustomerDetail, with the same table trigger and the same handling of
   * a missing row.
   */
  @Override
  public Observable<CustomerDetails> watchCustomerDetail(final int customerId) {
    final String _sql = "Select * from customer_detail where customerId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, customerId);
    // Each change to customer_detail, for any customer, reruns this query for the one customerId
    // bound above.
    return RxRoom.createObservable(database, false, new String[]{"customer_detail"}, new Callable<CustomerDetails>() {
      @Override
      public CustomerDetails call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          return readCustomerDetail(_cursor);
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Maps the first customer_detail row of the cursor, or returns null when there is none.
  private CustomerDetails readCustomerDetail(final Cursor _cursor) {
    // getColumnIndexOrThrow throws if SELECT * lacks any of these columns, so a schema without one
    // of them fails here instead of reading wrong data.
    final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
    final int _cursorIndexOfAddressList = CursorUtil.getColumnIndexOrThrow(_cursor, "addressList");
    final int _cursorIndexOfVehicleList = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleList");
    final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
    final int _cursorIndexOfIsActiveOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "activeOrder");
    final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
    final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
    final int _cursorIndexOfOrderStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "orderStatus");
    final int _cursorIndexOfFeedbackExpired = CursorUtil.getColumnIndexOrThrow(_cursor, "feedbackExpired");
    final int _cursorIndexOfEmailVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "emailVerified");
    final int _cursorIndexOfWalletBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "walletBalance");
    final int _cursorIndexOfWhatsAppEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "whatsAppEnabled");
    final int _cursorIndexOfPenalty = CursorUtil.getColumnIndexOrThrow(_cursor, "penalty");
    final int _cursorIndexOfIsPenalized = CursorUtil.getColumnIndexOrThrow(_cursor, "isPenalized");
    final int _cursorIndexOfRestoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "restoreId");
    final CustomerDetails _result;
    // Only the first row is mapped; if several rows match, the rest are ignored.
    if (_cursor.moveToFirst()) {
      _result = new CustomerDetails();
      _result.setCustomerId(_cursor.getInt(_cursorIndexOfCustomerId));
      final String _tmp;
      // A NULL column is passed to the converter as null, mirroring how a null converter result
      // was written.
      if (_cursor.isNull(_cursorIndexOfAddressList)) {
        _tmp = null;
      } else {
        _tmp = _cursor.getString(_cursorIndexOfAddressList);
      }
      _result.setAddressList(addressConverter.fromJson(_tmp));
      final String _tmp_1;
      if (_cursor.isNull(_cursorIndexOfVehicleList)) {
        _tmp_1 = null;
      } else {
        _tmp_1 = _cursor.getString(_cursorIndexOfVehicleList);
      }
      _result.setVehicleList(vehicleListConverter.fromJson4(_tmp_1));
      _result.setAccountId(_cursor.getInt(_cursorIndexOfAccountId));
      // Any non-zero stored value reads as true, matching the 1 or 0 the insert adapter writes.
      _result.setActiveOrder(_cursor.getInt(_cursorIndexOfIsActiveOrder) != 0);
      _result.setOrderId(_cursor.getInt(_cursorIndexOfOrderId));
      if (_cursor.isNull(_cursorIndexOfEmail)) {
        _result.setEmail(null);
      } else {
        _result.setEmail(_cursor.getString(_cursorIndexOfEmail));
      }
      if (_cursor.isNull(_cursorIndexOfName)) {
        _result.setName(null);
      } else {
        _result.setName(_cursor.getString(_cursorIndexOfName));
      }
      if (_cursor.isNull(_cursorIndexOfOrderStatus)) {
        _result.setOrderStatus(null);
      } else {
        _result.setOrderStatus(_cursor.getString(_cursorIndexOfOrderStatus));
      }
      _result.setFeedbackExpired(_cursor.getInt(_cursorIndexOfFeedbackExpired) != 0);
      _result.setEmailVerified(_cursor.getInt(_cursorIndexOfEmailVerified) != 0);
      // Stored REAL values come back through getDouble without rounding.
      _result.setWalletBalance(_cursor.getDouble(_cursorIndexOfWalletBalance));
      _result.setWhatsAppEnabled(_cursor.getInt(_cursorIndexOfWhatsAppEnabled) != 0);
      _result.setPenalty(_cursor.getDouble(_cursorIndexOfPenalty));
      _result.setPenalized(_cursor.getInt(_cursorIndexOfIsPenalized) != 0);
      if (_cursor.isNull(_cursorIndexOfRestoreId)) {
        _result.setRestoreId(null);
      } else {
        _result.setRestoreId(_cursor.getString(_cursorIndexOfRestoreId));
      }
    } else {
      _result = null;
    }
    return _result;
  }

  /**
   * Maps the cart row inline rather than through a helper. A null key is bound as NULL, and since
   * = NULL never matches, such a call always ends in EmptyResultSetException.
   */
  @Override
  public ApiResult2<CartEntity> getCartByRowKey(final String key) {
    final String _sql = "select * from cart where rowKeyFuelTypeCity = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // bindNull is needed because RoomSQLiteQuery.bindString does not take null; the query then
    // matches no row.
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    return ApiResult2.from(RxRoom.createSingle(new Callable<CartEntity>() {
      @Override
      public CartEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Column indices are looked up once per call, and a missing column throws before any row
          // is read.
          final int _cursorIndexOfRowKeyFuelTypeCity = CursorUtil.getColumnIndexOrThrow(_cursor, "rowKeyFuelTypeCity");
          final int _cursorIndexOfAddressEntity = CursorUtil.getColumnIndexOrThrow(_cursor, "addressEntity");
          final int _cursorIndexOfMembership = CursorUtil.getColumnIndexOrThrow(_cursor, "membership");
          final int _cursorIndexOfFasTagService = CursorUtil.getColumnIndexOrThrow(_cursor, "fasTagService");
          final int _cursorIndexOfCouponMetaId = CursorUtil.getColumnIndexOrThrow(_cursor, "couponMetaId");
          final int _cursorIndexOfIsPrepay = CursorUtil.getColumnIndexOrThrow(_cursor, "isPrepay");
          final int _cursorIndexOfServiceScheduledId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceScheduledId");
          final int _cursorIndexOfSlotId = CursorUtil.getColumnIndexOrThrow(_cursor, "slotId");
          final int _cursorIndexOfSlotType = CursorUtil.getColumnIndexOrThrow(_cursor, "slotType");
          final int _cursorIndexOfSurgeType = CursorUtil.getColumnIndexOrThrow(_cursor, "surgeType");
          final int _cursorIndexOfSlotMode = CursorUtil.getColumnIndexOrThrow(_cursor, "slotMode");
          final int _cursorIndexOfTimeSlotString = CursorUtil.getColumnIndexOrThrow(_cursor, "timeSlotString");
          final int _cursorIndexOfExecutionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "executionDate");
          final int _cursorIndexOfSlotStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "slotStartTime");
          final int _cursorIndexOfSlotEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "slotEndTime");
          final int _cursorIndexOfCouponCode = CursorUtil.getColumnIndexOrThrow(_cursor, "couponCode");
          final int _cursorIndexOfSubscriptionCouponCode = CursorUtil.getColumnIndexOrThrow(_cursor, "subscriptionCouponCode");
          final int _cursorIndexOfCouponType = CursorUtil.getColumnIndexOrThrow(_cursor, "couponType");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfDiscountAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "discountAmount");
          final int _cursorIndexOfPrepaidAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "prepaidAmount");
          final int _cursorIndexOfSurgeDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "surgeDiscount");
          final int _cursorIndexOfDelightDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "delightDiscount");
          final int _cursorIndexOfIsUserAddCoupon = CursorUtil.getColumnIndexOrThrow(_cursor, "isUserAddCoupon");
          final int _cursorIndexOfCouponRemoved = CursorUtil.getColumnIndexOrThrow(_cursor, "couponRemoved");
          final int _cursorIndexOfIssueList = CursorUtil.getColumnIndexOrThrow(_cursor, "issueList");
          final int _cursorIndexOfBankName = CursorUtil.getColumnIndexOrThrow(_cursor, "bankName");
          final int _cursorIndexOfBankCardType = CursorUtil.getColumnIndexOrThrow(_cursor, "bankCardType");
          final int _cursorIndexOfCabinSanitizer = CursorUtil.getColumnIndexOrThrow(_cursor, "cabinSanitizer");
          final CartEntity _result;
          // Only the first matching row is used.
          if(_cursor.moveToFirst()) {
            _result = new CartEntity();
            if (_cursor.isNull(_cursorIndexOfRowKeyFuelTypeCity)) {
              _result.rowKeyFuelTypeCity = null;
            } else {
              _result.rowKeyFuelTypeCity = _cursor.getString(_cursorIndexOfRowKeyFuelTypeCity);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfAddressEntity)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfAddressEntity);
            }
            _result.addressEntity = addressEntityConverter.fromJson(_tmp);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfMembership)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfMembership);
            }
            _result.membership = membershipConverter.fromJson2(_tmp_1);
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfFasTagService)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfFasTagService);
            }
            // fasTagService and, further down, cabinSanitizer go through the same converter that
            // wrote them in the cart adapters and fas-tag setters.
            _result.fasTagService = cartServiceConverter.fromJson(_tmp_2);
            _result.couponMetaId = _cursor.getInt(_cursorIndexOfCouponMetaId);
            // isPrepay is kept as the int stored, with no boolean conversion.
            _result.isPrepay = _cursor.getInt(_cursorIndexOfIsPrepay);
            _result.serviceScheduledId = _cursor.getInt(_cursorIndexOfServiceScheduledId);
            _result.slotId = _cursor.getInt(_cursorIndexOfSlotId);
            if (_cursor.isNull(_cursorIndexOfSlotType)) {
              _result.slotType = null;
            } else {
              _result.slotType = _cursor.getString(_cursorIndexOfSlotType);
            }
            if (_cursor.isNull(_cursorIndexOfSurgeType)) {
              _result.surgeType = null;
            } else {
              _result.surgeType = _cursor.getString(_cursorIndexOfSurgeType);
            }
            if (_cursor.isNull(_cursorIndexOfSlotMode)) {
              _result.slotMode = null;
            } else {
              _result.slotMode = _cursor.getString(_cursorIndexOfSlotMode);
            }
            if (_cursor.isNull(_cursorIndexOfTimeSlotString)) {
              _result.timeSlotString = null;
            } else {
              _result.timeSlotString = _cursor.getString(_cursorIndexOfTimeSlotString);
            }
            if (_cursor.isNull(_cursorIndexOfExecutionDate)) {
              _result.executionDate = null;
            } else {
              _result.executionDate = _cursor.getString(_cursorIndexOfExecutionDate);
            }
            if (_cursor.isNull(_cursorIndexOfSlotStartTime)) {
              _result.slotStartTime = null;
            } else {
              _result.slotStartTime = _cursor.getLong(_cursorIndexOfSlotStartTime);
            }
            if (_cursor.isNull(_cursorIndexOfSlotEndTime)) {
              _result.slotEndTime = null;
            } else {
              _result.slotEndTime = _cursor.getLong(_cursorIndexOfSlotEndTime);
            }
            if (_cursor.isNull(_cursorIndexOfCouponCode)) {
              _result.couponCode = null;
            } else {
              _result.couponCode = _cursor.getString(_cursorIndexOfCouponCode);
            }
            if (_cursor.isNull(_cursorIndexOfSubscriptionCouponCode)) {
              _result.subscriptionCouponCode = null;
            } else {
              _result.subscriptionCouponCode = _cursor.getString(_cursorIndexOfSubscriptionCouponCode);
            }
            if (_cursor.isNull(_cursorIndexOfCouponType)) {
              _result.couponType = null;
            } else {
              _result.couponType = _cursor.getString(_cursorIndexOfCouponType);
            }
            if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
              _result.createdDate = null;
            } else {
              _result.createdDate = _cursor.getString(_cursorIndexOfCreatedDate);
            }
            _result.discountAmount = _cursor.getDouble(_cursorIndexOfDiscountAmount);
            _result.prepaidAmount = _cursor.getDouble(_cursorIndexOfPrepaidAmount);
            _result.surgeDiscount = _cursor.getDouble(_cursorIndexOfSurgeDiscount);
            _result.delightDiscount = _cursor.getDouble(_cursorIndexOfDelightDiscount);
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsUserAddCoupon);
            // Any non-zero value reads as true, so the 1 written by the adapters round-trips to
            // true.
            _result.isUserAddCoupon = _tmp_3 != 0;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfCouponRemoved);
            _result.couponRemoved = _tmp_4 != 0;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfIssueList)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfIssueList);
            }
            // issueList is read back with the same stringListConverter used by
            // updateCartIssueList.
            _result.issueList = stringListConverter.fromJson(_tmp_5);
            if (_cursor.isNull(_cursorIndexOfBankName)) {
              _result.setBankName(null);
            } else {
              _result.setBankName(_cursor.getString(_cursorIndexOfBankName));
            }
            if (_cursor.isNull(_cursorIndexOfBankCardType)) {
              _result.setBankCardType(null);
            } else {
              _result.setBankCardType(_cursor.getString(_cursorIndexOfBankCardType));
            }
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfCabinSanitizer)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfCabinSanitizer);
            }
            _result.cabinSanitizer = cartServiceConverter.fromJson(_tmp_6);
          } else {
            _result = null;
          }
          // Unlike the list getters, a cart that is not stored is reported as an error.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    }));
  }

  /**
   * A list single: no matching rows gives an empty list as a normal success, since no
   * EmptyResultSetException check is made.
   */
  @Override
  public ApiResult2<List<ServicesEntity>> getCartServicesByRowKey(final String key) {
    final String _sql = "select * from cart_services where rowKeyFuelType = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    return ApiResult2.from(RxRoom.createSingle(new Callable<List<ServicesEntity>>() {
      @Override
      public List<ServicesEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          return readCartServices(_cursor);
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    }));
  }

  /**
   * Parameters are (rowKeyFuelType, serviceType), but the SQL compares serviceType first, so
   * serviceType binds at 1 and rowKeyFuelType at 2.
   */
  @Override
  public ApiResult2<List<ServicesEntity>> getCartServicesByType(final String rowKeyFuelType,
      final String serviceType) {
    final String _sql = "select * from cart_services where serviceType = ? and rowKeyFuelType = ?";
    // Two placeholders, so the query is acquired with an argument count of 2.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (serviceType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serviceType);
    }
    _argIndex = 2;
    if (rowKeyFuelType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, rowKeyFuelType);
    }
    return ApiResult2.from(RxRoom.createSingle(new Callable<List<ServicesEntity>>() {
      @Override
      public List<ServicesEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          return readCartServices(_cursor);
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    }));
  }

  // Maps every cart_services row of the cursor.
  private List<ServicesEntity> readCartServices(final Cursor _cursor) {
    // Column indices are looked up once and reused for every row in the loop below.
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfRowKeyFuelType = CursorUtil.getColumnIndexOrThrow(_cursor, "rowKeyFuelType");
    final int _cursorIndexOfHasSearchableIssues = CursorUtil.getColumnIndexOrThrow(_cursor, "hasSearchableIssues");
    final int _cursorIndexOfSubscriptionId = CursorUtil.getColumnIndexOrThrow(_cursor, "subscriptionId");
    final int _cursorIndexOfScheduleServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleServiceId");
    final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "iconUrl");
    final int _cursorIndexOfServiceType = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceType");
    final int _cursorIndexOfServiceSlot = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceSlot");
    final int _cursorIndexOfServiceClass = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceClass");
    final int _cursorIndexOfSortKey = CursorUtil.getColumnIndexOrThrow(_cursor, "sortKey");
    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
    final int _cursorIndexOfServiceKey = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceKey");
    final int _cursorIndexOfSubscriptionCouponCode = CursorUtil.getColumnIndexOrThrow(_cursor, "subscriptionCouponCode");
    final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
    final int _cursorIndexOfGrandTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "grandTotal");
    final int _cursorIndexOfDelightDiscountAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "delightDiscountAmount");
    final int _cursorIndexOfMembershipPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "membershipPrice");
    final int _cursorIndexOfMembershipDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "membershipDiscount");
    final int _cursorIndexOfClubbedItems = CursorUtil.getColumnIndexOrThrow(_cursor, "clubbedServiceItems");
    final int _cursorIndexOfNewOrderItems = CursorUtil.getColumnIndexOrThrow(_cursor, "newOrderServiceItems");
    final int _cursorIndexOfSymptomList = CursorUtil.getColumnIndexOrThrow(_cursor, "symptomList");
    final int _cursorIndexOfDoorStep = CursorUtil.getColumnIndexOrThrow(_cursor, "isDoorstep");
    final int _cursorIndexOfSelectIssue = CursorUtil.getColumnIndexOrThrow(_cursor, "selectIssue");
    final int _cursorIndexOfServiceFree = CursorUtil.getColumnIndexOrThrow(_cursor, "isServiceFree");
    final int _cursorIndexOfCustomizeAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "isCustomizeAvailable");
    final int _cursorIndexOfSlotSwitch = CursorUtil.getColumnIndexOrThrow(_cursor, "slotSwitch");
    final int _cursorIndexOfServiceMetaId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceMetaId");
    final int _cursorIndexOfServiceCouponCode = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceCouponCode");
    final int _cursorIndexOfServiceCouponAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceCouponAmount");
    final int _cursorIndexOfCouponTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "couponTitle");
    final int _cursorIndexOfCouponDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "couponDescription");
    final int _cursorIndexOfConvenienceType = CursorUtil.getColumnIndexOrThrow(_cursor, "convenienceType");
    final int _cursorIndexOfPartsTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "partsTotal");
    final int _cursorIndexOfSlotType = CursorUtil.getColumnIndexOrThrow(_cursor, "slotType");
    // Pre-sized to the cursor's row count. With zero rows the loop never runs and the empty list
    // is returned.
    final List<ServicesEntity> _result = new ArrayList<ServicesEntity>(_cursor.getCount());
    // A fresh cursor sits before the first row, so moveToNext visits every row in order.
    while(_cursor.moveToNext()) {
      final ServicesEntity _item;
      _item = new ServicesEntity();
      _item.id = _cursor.getInt(_cursorIndexOfId);
      if (_cursor.isNull(_cursorIndexOfRowKeyFuelType)) {
        _item.rowKeyFuelType = null;
      } else {
        _item.rowKeyFuelType = _cursor.getString(_cursorIndexOfRowKeyFuelType);
      }
      // hasSearchableIssues stays an int, matching the insert adapter, which bound it without
      // conversion.
      _item.hasSearchableIssues = _cursor.getInt(_cursorIndexOfHasSearchableIssues);
      _item.subscriptionId = _cursor.getInt(_cursorIndexOfSubscriptionId);
      _item.scheduleServiceId = _cursor.getInt(_cursorIndexOfScheduleServiceId);
      if (_cursor.isNull(_cursorIndexOfIconUrl)) {
        _item.iconUrl = null;
      } else {
        _item.iconUrl = _cursor.getString(_cursorIndexOfIconUrl);
      }
      if (_cursor.isNull(_cursorIndexOfServiceType)) {
        _item.serviceType = null;
      } else {
        _item.serviceType = _cursor.getString(_cursorIndexOfServiceType);
      }
      if (_cursor.isNull(_cursorIndexOfServiceSlot)) {
        _item.serviceSlot = null;
      } else {
        _item.serviceSlot = _cursor.getString(_cursorIndexOfServiceSlot);
      }
      if (_cursor.isNull(_cursorIndexOfServiceClass)) {
        _item.serviceClass = null;
      } else {
        _item.serviceClass = _cursor.getString(_cursorIndexOfServiceClass);
      }
      if (_cursor.isNull(_cursorIndexOfSortKey)) {
        _item.sortKey = null;
      } else {
        _item.sortKey = _cursor.getString(_cursorIndexOfSortKey);
      }
      if (_cursor.isNull(_cursorIndexOfName)) {
        _item.name = null;
      } else {
        _item.name = _cursor.getString(_cursorIndexOfName);
      }
      if (_cursor.isNull(_cursorIndexOfServiceKey)) {
        _item.serviceKey = null;
      } else {
        _item.serviceKey = _cursor.getString(_cursorIndexOfServiceKey);
      }
      if (_cursor.isNull(_cursorIndexOfSubscriptionCouponCode)) {
        _item.subscriptionCouponCode = null;
      } else {
        _item.subscriptionCouponCode = _cursor.getString(_cursorIndexOfSubscriptionCouponCode);
      }
      if (_cursor.isNull(_cursorIndexOfCategoryName)) {
        _item.categoryName = null;
      } else {
        _item.categoryName = _cursor.getString(_cursorIndexOfCategoryName);
      }
      _item.grandTotal = _cursor.getDouble(_cursorIndexOfGrandTotal);
      _item.delightDiscountAmount = _cursor.getDouble(_cursorIndexOfDelightDiscountAmount);
      _item.membershipPrice = _cursor.getDouble(_cursorIndexOfMembershipPrice);
      _item.membershipDiscount = _cursor.getDouble(_cursorIndexOfMembershipDiscount);
      final String _tmp;
      if (_cursor.isNull(_cursorIndexOfClubbedItems)) {
        _tmp = null;
      } else {
        _tmp = _cursor.getString(_cursorIndexOfClubbedItems);
      }
      // Each list column is decoded by the same converter the insert adapter and updates wrote it
      // with.
      _item.clubbedServiceItems = clubbedServiceConverter.fromJson(_tmp);
      final String _tmp_1;
      if (_cursor.isNull(_cursorIndexOfNewOrderItems)) {
        _tmp_1 = null;
      } else {
        _tmp_1 = _cursor.getString(_cursorIndexOfNewOrderItems);
      }
      _item.newOrderServiceItems = newOrderServiceConverter.fromJson(_tmp_1);
      final String _tmp_2;
      if (_cursor.isNull(_cursorIndexOfSymptomList)) {
        _tmp_2 = null;
      } else {
        _tmp_2 = _cursor.getString(_cursorIndexOfSymptomList);
      }
      _item.symptomList = stringListConverter.fromJson(_tmp_2);
      // Each of the five flags is true for any non-zero stored value.
      _item.isDoorstep = _cursor.getInt(_cursorIndexOfDoorStep) != 0;
      _item.selectIssue = _cursor.getInt(_cursorIndexOfSelectIssue) != 0;
      _item.isServiceFree = _cursor.getInt(_cursorIndexOfServiceFree) != 0;
      _item.isCustomizeAvailable = _cursor.getInt(_cursorIndexOfCustomizeAvailable) != 0;
      _item.slotSwitch = _cursor.getInt(_cursorIndexOfSlotSwitch) != 0;
      _item.serviceMetaId = _cursor.getInt(_cursorIndexOfServiceMetaId);
      if (_cursor.isNull(_cursorIndexOfServiceCouponCode)) {
        _item.serviceCouponCode = null;
      } else {
        _item.serviceCouponCode = _cursor.getString(_cursorIndexOfServiceCouponCode);
      }
      _item.serviceCouponAmount = _cursor.getDouble(_cursorIndexOfServiceCouponAmount);
      if (_cursor.isNull(_cursorIndexOfCouponTitle)) {
        _item.couponTitle = null;
      } else {
        _item.couponTitle = _cursor.getString(_cursorIndexOfCouponTitle);
      }
      if (_cursor.isNull(_cursorIndexOfCouponDescription)) {
        _item.couponDescription = null;
      } else {
        _item.couponDescription = _cursor.getString(_cursorIndexOfCouponDescription);
      }
      if (_cursor.isNull(_cursorIndexOfConvenienceType)) {
        _item.convenienceType = null;
      } else {
        _item.convenienceType = _cursor.getString(_cursorIndexOfConvenienceType);
      }
      _item.partsTotal = _cursor.getDouble(_cursorIndexOfPartsTotal);
      if (_cursor.isNull(_cursorIndexOfSlotType)) {
        _item.setSlotType(null);
      } else {
        _item.setSlotType(_cursor.getString(_cursorIndexOfSlotType));
      }
      // A new ServicesEntity is built per row, so items in the list never share state.
      _result.add(_item);
    }
    return _result;
  }

  /**
   * COUNT(*) always yields one non-null row, so a key with no cart gives 0 rather than
   * EmptyResultSetException, and a key with one cart row gives 1.
   */
  @Override
  public ApiResult2<Long> countCartByRowKey(final String rowKey) {
    final String _sql = "Select COUNT(*) from cart where rowKeyFuelTypeCity = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (rowKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, rowKey);
    }
    return ApiResult2.from(RxRoom.createSingle(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final Long _result;
          // moveToFirst succeeds for an aggregate query, so the else branch and the empty check
          // after it are not reached for COUNT(*).
          if(_cursor.moveToFirst()) {
            final Long _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    }));
  }

  /**
   * Uses Maybe.fromCallable directly, not RxRoom. The count is computed once per subscription and
   * does not react to later table changes.
   */
  @Override
  public Maybe<Long> countDefaultVehicles() {
    final String _sql = "Select COUNT(*) from default_vehicle";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Maybe.fromCallable treats a null return as completion without a value, so a null here would
    // complete the Maybe empty rather than fail it.
    return Maybe.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final Long _result;
          // Reads column 0, the only column a COUNT(*) query returns.
          if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
            _result = _cursor.getLong(0);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * limit 1 caps the result at one row, and an empty table ends in EmptyResultSetException.
   */
  @Override
  public ApiResult2<DefaultVehicleEntity> getDefaultVehicle() {
    // Without an ORDER BY, if the table held several rows, which one comes first is up to SQLite.
    final String _sql = "Select * from default_vehicle limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return ApiResult2.from(RxRoom.createSingle(new Callable<DefaultVehicleEntity>() {
      @Override
      public DefaultVehicleEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final DefaultVehicleEntity _result = readDefaultVehicle(_cursor);
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    }));
  }

  /**
   * Reruns on each default_vehicle change. While the table is empty, readDefaultVehicle yields
   * null and no item is emitted.
   */
  @Override
  public Observable<DefaultVehicleEntity> observeDefaultVehicle() {
    final String _sql = "Select * from default_vehicle limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only default_vehicle is watched, so changes to the other tables do not trigger a new read.
    return RxRoom.createObservable(database, false, new String[]{"default_vehicle"}, new Callable<DefaultVehicleEntity>() {
      @Override
      public DefaultVehicleEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          return readDefaultVehicle(_cursor);
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Maps the first default_vehicle row of the cursor, or returns null when there is none.
  private DefaultVehicleEntity readDefaultVehicle(final Cursor _cursor) {
    // Lookups by name make the mapping independent of the column order in the table.
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfRegNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "regNumber");
    final int _cursorIndexOfVehicleId = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleId");
    final int _cursorIndexOfMake = CursorUtil.getColumnIndexOrThrow(_cursor, "make");
    final int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "model");
    final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
    final int _cursorIndexOfCarSize = CursorUtil.getColumnIndexOrThrow(_cursor, "carSize");
    final int _cursorIndexOfRowKey = CursorUtil.getColumnIndexOrThrow(_cursor, "rowKey");
    final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
    final DefaultVehicleEntity _result;
    // With limit 1 in both callers, this first row is the only one the cursor can hold.
    if(_cursor.moveToFirst()) {
      _result = new DefaultVehicleEntity();
      final int _tmpId;
      // id and vehicleId are read as ints and never null; a NULL stored there would not be kept as
      // null.
      _tmpId = _cursor.getInt(_cursorIndexOfId);
      _result.id = _tmpId;
      if (_cursor.isNull(_cursorIndexOfRegNumber)) {
        _result.regNumber = null;
      } else {
        _result.regNumber = _cursor.getString(_cursorIndexOfRegNumber);
      }
      final int _tmpVehicleId;
      _tmpVehicleId = _cursor.getInt(_cursorIndexOfVehicleId);
      _result.vehicleId = _tmpVehicleId;
      if (_cursor.isNull(_cursorIndexOfMake)) {
        _result.make = null;
      } else {
        _result.make = _cursor.getString(_cursorIndexOfMake);
      }
      if (_cursor.isNull(_cursorIndexOfModel)) {
        _result.model = null;
      } else {
        _result.model = _cursor.getString(_cursorIndexOfModel);
      }
      if (_cursor.isNull(_cursorIndexOfImageUrl)) {
        _result.imageUrl = null;
      } else {
        _result.imageUrl = _cursor.getString(_cursorIndexOfImageUrl);
      }
      if (_cursor.isNull(_cursorIndexOfType)) {
        _result.type = null;
      } else {
        _result.type = _cursor.getString(_cursorIndexOfType);
      }
      if (_cursor.isNull(_cursorIndexOfCarSize)) {
        _result.carSize = null;
      } else {
        _result.carSize = _cursor.getString(_cursorIndexOfCarSize);
      }
      if (_cursor.isNull(_cursorIndexOfRowKey)) {
        _result.rowKey = null;
      } else {
        _result.rowKey = _cursor.getString(_cursorIndexOfRowKey);
      }
      if (_cursor.isNull(_cursorIndexOfNickName)) {
        _result.nickName = null;
      } else {
        _result.nickName = _cursor.getString(_cursorIndexOfNickName);
      }
    } else {
      _result = null;
    }
    return _result;
  }
}
