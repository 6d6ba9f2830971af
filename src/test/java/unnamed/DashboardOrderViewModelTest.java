/*
 * Builds orders through Gson from JSON holding only id, vehicle, status, amount and discount. Each
 * is run through the companion's summarizeOrders for vehicle 11 and a state name, and the Single
 * it wraps is blocked on.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.zenviro.pitstopcustomerapp.data.models.VehicleOrderList;
import com.zenviro.pitstopcustomerapp.exceptions.EmptyListException;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

/** The order list's rules: which orders a state shows, and what counts towards the vehicle's totals. */
public class DashboardOrderViewModelTest {

    private static CustomerOrder2 order(int id, int vehicleId, int status, double amount, double discount) {
        return new Gson().fromJson("{\"orderId\":" + id + ",\"vehicleId\":" + vehicleId + ",\"orderStatusInt\":" + status
                + ",\"amount\":" + amount + ",\"discount\":" + discount + "}", CustomerOrder2.class);
    }

    private static VehicleOrderList summary(String type, List<CustomerOrder2> orders) {
        // Vehicle 11 is fixed, so any order of another vehicle must be filtered out by the
        // summary.
        return DashboardOrderViewModel.Companion.summarizeOrders(11, type, orders).single.blockingGet();
    }

    @Test
    public void statesPickTheirOrdersAndOnlyDoneOrdersOfTheVehicleCount() {
        // Order 6 carries status 10 like order 3 but belongs to vehicle 12. ACTIVE yields two
        // orders, and its totals of 700 and 70 equal order 7 alone.
        List<CustomerOrder2> orders = Arrays.asList(order(1, 11, 3, 100, 0), order(2, 11, 9, 200, 0),
                order(3, 11, 10, 300, 30), order(4, 11, 11, 400, 40), order(5, 11, 1, 500, 50),
                order(6, 12, 10, 600, 60), order(7, 11, 2, 700, 70));
        VehicleOrderList active = summary("ACTIVE", orders);
        assertEquals(2, active.getDashboardOrderList().size());
        assertEquals(700.0, active.getTotalAmount(), 0.001);
        assertEquals(70.0, active.getTotalDiscount(), 0.001);
        // The second order listed under "history", given in lower case, is order 4, with status
        // 11.
        assertEquals(4, summary("history", orders).getDashboardOrderList().get(1).getOrderId());
        // The first cancelled order is order 5, with status 1.
        assertEquals(5, summary("CANCELLED", orders).getDashboardOrderList().get(0).getOrderId());
    }

    @Test
    public void noOrdersAtAllIsAnEmptyListError() {
        // Empty input fails the Single with EmptyListException rather than giving an empty
        // summary.
        DashboardOrderViewModel.Companion.summarizeOrders(11, "ACTIVE", Collections.emptyList())
                .single.test().assertError(EmptyListException.class);
    }
}
