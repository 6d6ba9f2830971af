/*
 * Checks the start-up data call end to end: Retrofit from NetworkModule with its own Gson and
 * OkHttp client, ApiService's getAppData, and a Backend listening on the port named in base_url.
 */
package com.zenviro.pitstopcustomerapp.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import backend.Backend;
import com.zenviro.pitstopcustomerapp.R;
import com.zenviro.pitstopcustomerapp.data.models.SplashResponse;
import com.zenviro.pitstopcustomerapp.di.modules.NetworkModule;
import java.net.URI;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import retrofit2.Retrofit;
import unnamed.ApiService;

/** The start-up data, fetched the way the app builds its client: NetworkModule's Retrofit, ApiService, the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SplashDataTest {
    private Retrofit retrofit;

    @Before
    public void startBackend() {
        Context context = RuntimeEnvironment.getApplication();
        // The server takes the port from base_url, so the app's client reaches it without any
        // change to the URL.
        Backend.start(URI.create(context.getString(R.string.base_url)).getPort());
        NetworkModule module = new NetworkModule();
        // Built from the module's own providers, so parsing and headers match the app's.
        retrofit = module.provideRetrofit(module.provideGson(), module.provideOkHttpClient(), context);
    }

    @After
    public void stopBackend() {
        Backend.stop();
    }

    @Test
    public void getAppDataReportsTheServersVersionCitiesAndCards() {
        // The version set on the server here is the one the response must report.
        Backend.state().setAppVersion(264);
        SplashResponse response = retrofit.create(ApiService.class).getAppData(0, 263, 35).toSingle().blockingGet();
        // The version comes back as a string, "264".
        assertEquals("264", response.getAppVersion());
        assertEquals(3, response.getServedCityList().size());
        assertEquals("blr", response.getServedCityList().get(0).getAppKey());
        assertEquals("Bengaluru", response.getCityAliasMap().get("bangalore"));
        assertEquals(411111, response.getCardList().get(0).getBin());
        assertEquals(100.0, response.getWelcomeAppBonus(), 0);
        assertTrue(response.isOrderPrePaymentEnabled());
    }
}
