package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.test.core.app.ApplicationProvider;

import com.zenviro.pitstopcustomerapp.ApartmentsSession;
import com.zenviro.pitstopcustomerapp.AppRunner;
import com.zenviro.pitstopcustomerapp.PitstopCustomerApp;
import com.zenviro.pitstopcustomerapp.data.models.NewService;
import com.zenviro.pitstopcustomerapp.data.models.apartment.ApartmentServicesData;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

import io.reactivex.Single;
import io.reactivex.observers.TestObserver;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;
import backend.BackendState;

/**
 * J18: an apartment's services, as the apartment service list loads them through the app's ApartmentUseCase
 * from the stand-in: only the apartment's services, each with its apartment discount as coupon, and its content.
 */
@RunWith(RobolectricTestRunner.class)
public class ApartmentServicesTest {

    private BackendState backend;
    private ApartmentUseCase useCase;

    @Before
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        backend = AppRunner.startBackend();
        ApartmentsSession.loggedIn(backend);
        DaggerAppComponent component = ((PitstopCustomerApp) ApplicationProvider.getApplicationContext()).getDaggerComponent();
        Field field = DaggerAppComponent.class.getDeclaredField("provideApartmentUseCaseProvider");
        field.setAccessible(true);
        useCase = ((Provider<ApartmentUseCase>) field.get(component)).get();
    }

    @After
    public void stop() {
        Backend.stop();
    }

    @Test
    public void anApartmentsServicesCarryItsDiscountsAndContent() {
        ApartmentServicesData data = Single.wrap(useCase.getServicesData(71, "maruti_swift", "Petrol")).blockingGet();

        assertEquals(2, data.getServiceList().size());
        NewService basic = data.getServiceList().get(0);
        assertEquals("basic-service", basic.getShortKey());
        assertEquals("APT10", basic.getCouponCode());
        assertEquals(Math.round(basic.getGrandTotal() * 0.1), basic.getCouponDiscountPrice(), 0.001);
        NewService wash = data.getServiceList().get(1);
        assertEquals("foam-wash", wash.getShortKey());
        assertEquals(0, wash.getCouponDiscountPrice(), 0.001);
        assertEquals(1, data.getFaqList().size());
        assertEquals(1, data.getTestimonialList().size());
        assertTrue(data.getBlogList().isEmpty());

        // Another apartment: its own service and discount, the shared FAQ, no testimonial of the first.
        ApartmentServicesData other = Single.wrap(useCase.getServicesData(72, "maruti_swift", "Petrol")).blockingGet();
        assertEquals("interior-cleaning", other.getServiceList().get(0).getShortKey());
        assertEquals("APT20", other.getServiceList().get(0).getCouponCode());
        assertTrue(other.getTestimonialList().isEmpty());
    }

    @Test
    public void anUnpublishedApartmentHasNoServices() {
        TestObserver<ApartmentServicesData> loaded = Single.wrap(useCase.getServicesData(73, "maruti_swift", "Petrol")).test();
        loaded.awaitTerminalEvent(10, TimeUnit.SECONDS);
        loaded.assertNoValues();
        assertEquals(1, loaded.errorCount());
    }
}
