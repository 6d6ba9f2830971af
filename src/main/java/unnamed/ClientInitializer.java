/*
 * Declares the abstract hooks a client implementation supplies: startup with a Context, payload
 * handling with and without a retry count, creating a DBAdapter, and producing a QueueCursor for
 * an EventGroup.
 */
package unnamed;

import android.content.Context;

import com.clevertap.android.sdk.db.DBAdapter;
import com.clevertap.android.sdk.db.QueueCursor;
import com.clevertap.android.sdk.events.EventGroup;

import org.json.JSONObject;

public abstract class ClientInitializer {
    public abstract void initialize(Context context);
    public abstract void onPayload(Context context, JSONObject payload);
    public abstract void onPayloadWithRetry(Context context, JSONObject payload, int i);
    public abstract DBAdapter createClient(Context context);
    public abstract QueueCursor createSession(Context context, int i, QueueCursor session, EventGroup sessionConfig2);
}
