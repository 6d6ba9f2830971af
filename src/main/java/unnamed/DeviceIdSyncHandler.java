/*
 * Response handler that reads three optional fields from a JSON response before passing it on. A
 * "g" string goes to deviceInfo.b and is logged; "_i" and "_j" longs are saved to storage with the
 * context. Each field has its own try block, so a missing or malformed field does not stop the
 * others, and the response then goes to nextHandler.
 */
package unnamed;

import android.content.Context;

import org.json.JSONObject;

public class DeviceIdSyncHandler extends ResponseHandlerDecorator {

    public final ResponseHandler nextHandler;
    public final com.clevertap.android.sdk.BsUTWEAMAI config;
    public final com.clevertap.android.sdk.OyIbF7L6XB logger;
    public final com.clevertap.android.sdk.cWbN6pumKk deviceInfo;
    public final LocalDataStore storage;

    public DeviceIdSyncHandler(ResponseHandler nextHandler,
                               com.clevertap.android.sdk.BsUTWEAMAI config,
                               com.clevertap.android.sdk.cWbN6pumKk deviceInfo,
                               LocalDataStore storage) {
        this.nextHandler = nextHandler;
        this.config = config;
        // The logger is fetched from config once, at construction.
        this.logger = this.config.c();
        this.deviceInfo = deviceInfo;
        this.storage = storage;
    }

    @Override
    public void processResponse(JSONObject response, String responseBody, final Context context) {

        try {
            if (response.has("g")) {
                String deviceId = response.getString("g");
                deviceInfo.b(deviceId);
                logger.j(config.eyd3OXAZgV(), "Got a new device ID: " + deviceId);
            }
        } catch (Throwable t) {
            logger.k(config.eyd3OXAZgV(), "Failed to update device ID!", t);
        }

        try {
            if(response.has("_i")) {
                // getLong throws if the value is not numeric; that failure is swallowed without
                // logging, unlike a failure on "g".
                long ts = response.getLong("_i");
                storage.saveI(context, ts);
            }
        } catch(Throwable e) {
            // no-op
        }

        try {
            if(response.has("_j")) {
                long ts = response.getLong("_j");
                storage.saveJ(context, ts);
            }
        } catch(Throwable e) {
            // no-op
        }

        nextHandler.processResponse(response, responseBody, context);
    }
}
