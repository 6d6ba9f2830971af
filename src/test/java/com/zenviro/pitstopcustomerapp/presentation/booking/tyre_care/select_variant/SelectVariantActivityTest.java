/*
 * Drives the variant picker end to end against the local backend. A logged-in session and a
 * default vehicle with id 3 are written first, then the screen is started and must list three
 * variants. Picking the row at position 1 enables Next, whose intent must target TyreCareActivity
 * and carry that row's CarVariant. That intent is then started, and its view model must load the
 * same vehicle. The backend is started before and stopped after the test.
 */
package com.zenviro.pitstopcustomerapp.presentation.booking.tyre_care.select_variant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import androidx.test.core.app.ApplicationProvider;

import com.zenviro.pitstopcustomerapp.AppRunner;
import com.zenviro.pitstopcustomerapp.R;
import com.zenviro.pitstopcustomerapp.data.models.vehicle.CarVariant;
import com.zenviro.pitstopcustomerapp.db.entity.DefaultVehicleEntity;
import com.zenviro.pitstopcustomerapp.presentation.booking.tyre_care.services.TyreCareActivity;
import com.zenviro.pitstopcustomerapp.presentation.booking.tyre_care.services.TyreCareViewModel;
import com.zenviro.pitstopcustomerapp.presentation.coupon.CouponActivityTest;

import backend.Backend;
import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import unnamed.DatabaseModule;

/** Tyre care: Home's tyre category lists the default vehicle's variants, and the chosen one goes on to the tyre care step. */
@RunWith(RobolectricTestRunner.class)
public class SelectVariantActivityTest {

    @Before
    public void startBackend() {
        AppRunner.startBackend();
    }

    @After
    public void stopBackend() {
        Backend.stop();
    }

    @Test
    public void theVehiclesVariantsShowAndTheChosenOneOpensTyreCareForTheVehicle() throws Exception {
        // The coupon test's shared helper writes the session; it sets an access token only when
        // its argument is true.
        CouponActivityTest.session(true);
        DefaultVehicleEntity swift = new DefaultVehicleEntity();
        swift.id = 3;
        swift.make = "Maruti";
        swift.model = "Swift";
        swift.type = "Petrol";
        swift.rowKey = "maruti-swift";
        // The insert runs on the io scheduler and blockingAwait holds the test until the row is
        // written, so the vehicle is stored before the screen starts.
        Completable.fromAction(() -> new DatabaseModule().provideCustomerDatabase(ApplicationProvider.getApplicationContext())
                .cartDao().insertDefaultVehicle(swift)).subscribeOn(Schedulers.io()).blockingAwait();

        SelectVariantActivity screen = (SelectVariantActivity) AppRunner.start(
                new Intent(ApplicationProvider.getApplicationContext(), SelectVariantActivity.class));
        // The adapter is set asynchronously, so this polls for up to 10000 ms; the null check
        // keeps getItemCount from being called before the adapter exists.
        assertTrue(AppRunner.runUntil(() -> screen.binding.recyclerView.getAdapter() != null
                && screen.binding.recyclerView.getAdapter().getItemCount() == 3, 10000));
        assertEquals("Swift", screen.binding.modelTextView.getText().toString());
        assertEquals("VXi", CouponActivityTest.text(screen.binding.recyclerView, 1, R.id.variant_text));
        // Next stays disabled until a variant is picked.
        assertFalse(screen.binding.nextButton.isEnabled());

        // The holder exists because the text helper just measured and laid out the list; without
        // that layout findViewHolderForAdapterPosition could return null.
        screen.binding.recyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertTrue(screen.binding.nextButton.isEnabled());
        screen.binding.nextButton.performClick();
        Intent next = AppRunner.nextStarted(screen, 5000);
        assertEquals(TyreCareActivity.class.getName(),
                next.getComponent().getClassName());
        // The chosen variant travels as a serializable extra, so the next screen gets the value
        // shown at position 1.
        assertEquals("VXi", ((CarVariant) next.getSerializableExtra("EXTRA_CAR_VARIANT")).getVariants());

        // the tyre care step loads the default vehicle for the chosen variant
        TyreCareActivity care = (TyreCareActivity) AppRunner.start(next);
        // A provider on the same activity returns the instance the screen itself uses, so the test
        // reads the screen's own state.
        TyreCareViewModel model = new ViewModelProvider(care, care.getFactory()).get(TyreCareViewModel.class);
        assertTrue(AppRunner.runUntil(() -> model.getOrderVehicleDetail().getValue() != null, 5000));
        // 3 is the id given to the default vehicle above.
        assertEquals(3, model.getOrderVehicleDetail().getValue().getId());
        // Once the vehicle has arrived, the progress bar must be hidden.
        assertEquals(View.GONE, care.findViewById(R.id.progressBar).getVisibility());
    }
}
