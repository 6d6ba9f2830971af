/*
 * Tests the cart DAO against a Room database that DatabaseModule opens over a file left at schema
 * version 12. Setup writes that file with plain SQLite, then takes the database and the DAO from
 * the module. Writes go through inBackground and reads through read, so every query runs on the io
 * scheduler while the test thread blocks or subscribes. One test saves a cart with two services,
 * updates its coupon and slot, reads it back, then deletes one service and the whole cart. The
 * other test watches a customer's row and sees a wallet update arrive as a second emission.
 */
package com.zenviro.pitstopcustomerapp.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.database.sqlite.SQLiteDatabase;

import androidx.room.EmptyResultSetException;

import com.zenviro.pitstopcustomerapp.data.models.ClubbedServiceItem;
import com.zenviro.pitstopcustomerapp.data.models.cart.Membership;
import com.zenviro.pitstopcustomerapp.db.database.CustomerDatabase;
import com.zenviro.pitstopcustomerapp.db.entity.CartEntity;
import com.zenviro.pitstopcustomerapp.db.entity.CustomerDetails;
import com.zenviro.pitstopcustomerapp.db.entity.ServicesEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.TestSubscriber;
import unnamed.AddressEntity;
import unnamed.ApiResult2;
import unnamed.CartDao;
import unnamed.DatabaseModule;

/**
 * The cart and customer details kept in Room, through the database that DatabaseModule builds over
 * one that an older schema left behind.
 */
@RunWith(RobolectricTestRunner.class)
public class CartDaoTest {
    /**
     * Row key shared by the cart and its services: service() stamps it on each service, so the
     * queries by row key and by type find both.
     */
    private static final String KEY = "swift-petrol-pune";

    /**
     * Opened afresh in each setup and closed after each test.
     */
    private CustomerDatabase database;
    private CartDao dao;

    @Before
    public void openDatabase() {
        // A database left by schema 12, which has no migration to 17
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(
                RuntimeEnvironment.getApplication().getDatabasePath("customer-db"), null);
        // A two-column cart table. The assertions below read many fields it lacks, so they pass
        // only if the module replaces this table rather than keeping its shape.
        old.execSQL("CREATE TABLE cart (rowKeyFuelTypeCity TEXT PRIMARY KEY, couponCode TEXT)");
        // The version is stored as the file's user_version, which Room compares with its own
        // schema version when it opens the file.
        old.setVersion(12);
        // Closed so that Room can open the file itself.
        old.close();
        DatabaseModule module = new DatabaseModule();
        database = module.provideCustomerDatabase(RuntimeEnvironment.getApplication());
        dao = module.provideCustomerDao(database);
    }

    @After
    public void closeDatabase() {
        // Releases the file so that the next test's setup can rewrite and reopen it.
        database.close();
    }

    // Room refuses the main thread, which is the test's thread under Robolectric.
    private static void inBackground(CompletableSource work) {
        // blockingAwait waits for the write to finish and rethrows its error, so a failed write
        // fails the test at this point.
        Completable.wrap(work).subscribeOn(Schedulers.io()).blockingAwait();
    }

    /**
     * Nothing runs until the caller subscribes, and the query then runs on io.
     */
    private static <T> Single<T> read(ApiResult2<T> query) {
        return query.single.subscribeOn(Schedulers.io());
    }

    /**
     * Every field except id, name and total is fixed, so the assertions can compare them.
     * serviceType "periodic" is the value that getCartServicesByType filters on later.
     */
    private static ServicesEntity service(int id, String name, double grandTotal) {
        ServicesEntity service = new ServicesEntity();
        service.id = id;
        service.rowKeyFuelType = KEY;
        service.name = name;
        service.serviceType = "periodic";
        service.grandTotal = grandTotal;
        service.isDoorstep = true;
        service.symptomList = Arrays.asList("noise", "vibration");
        service.clubbedServiceItems = Collections.singletonList(new ClubbedServiceItem.Builder().name("Oil filter").build());
        service.setSlotType("express");
        return service;
    }

    @Test
    public void cartAndItsServicesAreStoredUpdatedAndDeleted() {
        CartEntity cart = new CartEntity();
        cart.rowKeyFuelTypeCity = KEY;
        cart.addressEntity = new AddressEntity.Builder().id(41).line1("12 MG Road").city("Pune").build();
        Membership membership = new Membership();
        membership.setMembershipId(7);
        cart.membership = membership;
        cart.setBankName("HDFC");
        // The cart is saved before its services, which point to it by the same key.
        inBackground(dao.saveCart(cart));
        inBackground(dao.insertCartServices(Arrays.asList(service(1, "General service", 2499), service(2, "Wheel alignment", 599))));

        // The assertions below show code FIRST50, discount 250.0 and meta id 9 stored on the cart
        // by this call.
        inBackground(dao.updateCartCouponFullDetails(KEY, "FIRST50", 250.0, 9, "flat", false, true));
        inBackground(dao.updateCartSlot(KEY, 1700000000000L, 1700003600000L, 3, "regular", "10 AM - 11 AM",
                "2026-12-14", "peak", 49.0, "pickup"));

        // A single read must reflect both updates, so the coupon update and the slot update did
        // not overwrite each other.
        CartEntity stored = read(dao.getCartByRowKey(KEY)).blockingGet();
        assertEquals(41, stored.addressEntity.getId());
        assertEquals(7, stored.membership.getMembershipId());
        // fasTagService was never set, so this checks that a null in that field survives the round
        // trip.
        assertNull(stored.fasTagService);
        assertEquals("HDFC", stored.getBankName());
        assertEquals("FIRST50", stored.couponCode);
        assertEquals(9, stored.couponMetaId);
        assertEquals(250.0, stored.discountAmount, 0);
        assertTrue(stored.isUserAddCoupon);
        assertEquals(Long.valueOf(1700000000000L), stored.slotStartTime);
        assertEquals(3, stored.slotId);
        assertEquals("10 AM - 11 AM", stored.timeSlotString);
        assertEquals("2026-12-14", stored.executionDate);
        assertEquals("peak", stored.surgeType);
        assertEquals("pickup", stored.slotMode);

        List<ServicesEntity> services = read(dao.getCartServicesByRowKey(KEY)).blockingGet();
        assertEquals(2, services.size());
        // The row order is not assumed: the general service is picked by its id.
        ServicesEntity general = services.get(0).id == 1 ? services.get(0) : services.get(1);
        assertEquals("General service", general.name);
        assertEquals(2499.0, general.grandTotal, 0);
        assertTrue(general.isDoorstep);
        // The list fields and the clubbed items come back equal after storage, which exercises the
        // way they are written to columns.
        assertEquals(Arrays.asList("noise", "vibration"), general.symptomList);
        assertEquals("Oil filter", general.clubbedServiceItems.get(0).getName());
        assertEquals("express", general.getSlotType());

        // Both services are "periodic", so after service 1 is deleted the query by type returns
        // only service 2.
        inBackground(dao.deleteCartService(KEY, 1));
        services = read(dao.getCartServicesByType(KEY, "periodic")).blockingGet();
        assertEquals(1, services.size());
        assertEquals(2, services.get(0).id);

        // deleteAllCart is a plain method call, so it is wrapped in fromAction to run it off the
        // test thread.
        inBackground(Completable.fromAction(dao::deleteAllCart));
        // With no row left, the Single fails with EmptyResultSetException instead of emitting.
        // awaitDone caps the wait at 5 seconds.
        read(dao.getCartByRowKey(KEY)).test().awaitDone(5, TimeUnit.SECONDS)
                .assertError(EmptyResultSetException.class);
        // The count query still emits a value, 0, where the row query above failed.
        assertEquals(Long.valueOf(0), read(dao.countCartByRowKey(KEY)).blockingGet());
    }

    @Test
    public void observedCustomerDetailsFollowTheirUpdates() throws InterruptedException {
        CustomerDetails customer = new CustomerDetails();
        customer.setCustomerId(5);
        customer.setName("Asha");
        customer.setWalletBalance(100);
        inBackground(Completable.fromAction(() -> dao.insertCustomerDetail(customer)));

        // The subscription starts after the insert, so the first value is the stored row with
        // balance 100.
        TestSubscriber<CustomerDetails> observer = dao.observeCustomerDetail(5).test();
        // awaitCount waits up to TestSubscriber's default timeout; the asserts below check what
        // arrived.
        observer.awaitCount(1);
        // The update changes the observed table, so Room emits the whole row again.
        inBackground(Completable.fromAction(() -> dao.updateWalletBalance(5, 350.5)));
        observer.awaitCount(2);

        // Exactly two values: the insert did not cause an extra emission.
        observer.assertNoErrors().assertValueCount(2);
        assertEquals(100.0, observer.values().get(0).getWalletBalance(), 0);
        assertEquals(350.5, observer.values().get(1).getWalletBalance(), 0);
        // Only the balance changed; the rest of the row comes through as before.
        assertEquals("Asha", observer.values().get(1).getName());
        // Disposed so that the observation ends before the database closes in @After.
        observer.dispose();
    }
}
