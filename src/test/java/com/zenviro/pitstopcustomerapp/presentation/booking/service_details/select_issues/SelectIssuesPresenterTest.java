/*
 * Drives SelectIssuesPresenter directly, with a view that records what it is shown and a presenter
 * built on the app's ServiceRepository3. presenter() attaches the view, fetches issues for the
 * diesel honda-city with vehicle id 11, and waits until a list is shown. Toggles followed by
 * saveIssues write the picked issue names into the cart order, and a call to showEmpty marks the
 * save as finished. A second presenter on the same repository then checks that the saved pick
 * comes back selected.
 */
package com.zenviro.pitstopcustomerapp.presentation.booking.service_details.select_issues;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.test.core.app.ApplicationProvider;

import com.zenviro.pitstopcustomerapp.AppRunner;
import com.zenviro.pitstopcustomerapp.CatalogueSession;
import com.zenviro.pitstopcustomerapp.PitstopCustomerApp;
import com.zenviro.pitstopcustomerapp.data.models.ServiceIssues;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import backend.Backend;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;
import unnamed.FetchIssuesUseCase;
import unnamed.OrderManager;
import unnamed.RemoteFetcher;
import unnamed.ServiceIssuesView;
import unnamed.ServiceRepository3;
import unnamed.SessionComponent2;
import unnamed.UpdateIssuesUseCase;

/** The issue picker's rules: the stand-in's issues are offered, a tap toggles one, and Done keeps the picked ones in the cart. */
@RunWith(RobolectricTestRunner.class)
public class SelectIssuesPresenterTest {

    /**
     * The last list passed to showIssues; it is null until a fetch delivers, which is what
     * presenter() waits on, so the test resets it before fetching again.
     */
    private List<ServiceIssues> shown;
    /**
     * Set by showEmpty, which this test uses as the sign that the save has finished.
     */
    private boolean closed;

    private final ServiceIssuesView view = new ServiceIssuesView() {
        @Override
        public void setLoading(boolean isLoading) {
        }

        @Override
        public void showIssues(List<ServiceIssues> issues) {
            shown = issues;
        }

        @Override
        public void showEmpty() {
            closed = true;
        }
    };

    @After
    public void stopBackend() {
        Backend.stop();
    }

    private SelectIssuesPresenter presenter(ServiceRepository3 services) {
        // Network and main-thread schedulers come from SessionComponent2, and every use case wraps
        // the same repository, so a cart saved through one presenter is read by the next.
        SelectIssuesPresenter presenter = new SelectIssuesPresenter(SessionComponent2.networkThread().session,
                SessionComponent2.mainThread().session, new OrderManager(services), new UpdateIssuesUseCase(services),
                new RemoteFetcher(services), new FetchIssuesUseCase(services));
        presenter.attachView(view);
        presenter.fetchIssues("honda-city", "Diesel", 11);
        assertTrue(AppRunner.runUntil(() -> shown != null, 10000));
        return presenter;
    }

    @Test
    public void theIssuesPickedStayInTheCart() throws Exception {
        AppRunner.startBackend();
        CatalogueSession.loggedInWithDefaultVehicle();
        ServiceRepository3 services = ((PitstopCustomerApp) ApplicationProvider.getApplicationContext()).getDaggerComponent().serviceRepository3();
        SelectIssuesPresenter presenter = presenter(services);
        assertEquals(6, shown.size());
        assertEquals("Engine noise", shown.get(0).getServiceName());

        // a second tap takes an issue off again
        presenter.toggleIssue("Brake squeal");
        // Brake squeal is toggled on and then off, so AC not cooling is the only issue saved.
        presenter.toggleIssue("AC not cooling");
        presenter.toggleIssue("Brake squeal");
        presenter.saveIssues("honda-city", "Diesel");
        assertTrue(AppRunner.runUntil(() -> closed, 10000));
        // Reads the cart order on the io scheduler and blocks for its list of issue names.
        List<String> inCart = Single.wrap(services.getCartOrder("honda-city", "Diesel")).subscribeOn(Schedulers.io()).blockingGet().issueList;
        assertEquals(Collections.singletonList("AC not cooling"), inCart);

        // opened again, the cart's issue is picked
        shown = null;
        // A fresh presenter fills shown again from the same repository, so the loop below sees the
        // issues as they are offered on reopening.
        presenter(services);
        List<String> picked = new ArrayList<>();
        for (ServiceIssues issue : shown) {
            if (issue.isSelected()) {
                picked.add(issue.getServiceName());
            }
        }
        assertEquals(Collections.singletonList("AC not cooling"), picked);
    }
}
