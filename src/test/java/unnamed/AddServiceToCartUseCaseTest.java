/*
 * Builds ServiceRepository3 by hand from NetworkModule's Gson, OkHttp client and Retrofit, the
 * Room database module and AppExecutors, all pointed at the fake backend. The test shows that
 * addServiceToCart returns null before the priced list is fetched and for a service that is not
 * listed. After the fetch, a listed service goes into the cart, and the cart is read back from the
 * same repository. Each reactive call is blocked on the io scheduler so the checks run in order.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import androidx.test.core.app.ApplicationProvider;

import com.google.gson.Gson;
import com.zenviro.pitstopcustomerapp.AppRunner;
import com.zenviro.pitstopcustomerapp.PitstopCustomerApp;
import com.zenviro.pitstopcustomerapp.data.models.NewService;
import com.zenviro.pitstopcustomerapp.db.entity.ServicesEntity;
import com.zenviro.pitstopcustomerapp.di.modules.NetworkModule;

import java.util.ArrayList;
import java.util.List;

import backend.Backend;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The cart rule: a service of the vehicle's priced list goes into the local cart (Room) at its price; a service
 * the list does not hold, or any before the list is fetched, puts nothing in.
 */
@RunWith(RobolectricTestRunner.class)
public class AddServiceToCartUseCaseTest {

    /**
     * Shared by the use cases in the test, so the list fetched through one is the list the cart
     * checks against.
     */
    private ServiceRepository3 repository;

    @Before
    public void setUp() {
        AppRunner.startBackend();
        PitstopCustomerApp app = ApplicationProvider.getApplicationContext();
        AuthManager session = app.getDaggerComponent().authManager();
        NetworkModule network = new NetworkModule();
        Gson gson = network.provideGson();
        // built as the app component builds it
        repository = new ServiceRepository3(network.provideRetrofit(gson, network.provideOkHttpClient(), app), session,
                new DatabaseModule().provideCustomerDatabase(app), AppExecutors.getInstance());
    }

    @After
    public void stopBackend() {
        Backend.stop();
    }

    @Test
    public void aListedServiceGoesIntoTheVehiclesCartAtItsPrice() {
        AddServiceToCartUseCase cart = new AddServiceToCartUseCase(repository);
        // Service 401 exists, but no list has been fetched yet, so the call returns null instead
        // of a Completable.
        assertNull(cart.addServiceToCart("honda-city", "Diesel", 401, "foam-wash", "", new ArrayList<>(), false,
                689, "Car Wash", 1, new ArrayList<>(), 0));

        // Fetching the list for "honda-city" on diesel is what enables adds for that vehicle and
        // fuel.
        List<NewService> services = Single.wrap(new GetNewServiceListUseCase(repository)
                .getNewServices("honda-city", "Diesel", 11)).subscribeOn(Schedulers.io()).blockingGet();
        NewService wash = null;
        // Picks the service by short key; if several match, the last one wins.
        for (NewService service : services) {
            if ("foam-wash".equals(service.getShortKey())) {
                wash = service;
            }
        }
        // a sedan on diesel: 499 x 1.2 x 1.15
        assertEquals(689.0, wash.getGrandTotal(), 0.001);
        // Even after the fetch, id 999 with key "no-such" is not in the list, so again nothing is
        // returned to subscribe to.
        assertNull(cart.addServiceToCart("honda-city", "Diesel", 999, "no-such", "", new ArrayList<>(), false,
                0, "Car Wash", 1, new ArrayList<>(), 0));

        // The key is passed in capitals while the list holds it in lower case, and the add still
        // succeeds; the price is 499 × 1.2 × 1.15 = 688.62, kept as 689.
        io.reactivex.Completable.wrap(cart.addServiceToCart("honda-city", "Diesel", wash.getId(), "FOAM-WASH", "", new ArrayList<>(), false,
                wash.getGrandTotal(), "Car Wash", 1, wash.getServiceItemList(), 0))
                .subscribeOn(Schedulers.io()).blockingAwait();
        List<ServicesEntity> inCart = Single.wrap(repository.getCartServices("honda-city", "Diesel"))
                .subscribeOn(Schedulers.io()).blockingGet();
        assertEquals(1, inCart.size());
        // The cart row takes its display name and id 401 from the listed service.
        assertEquals("Foam Wash", inCart.get(0).getName());
        assertEquals(401, inCart.get(0).getServiceId());
    }
}
