package unnamed;

import android.content.Context;

import org.json.JSONObject;

public abstract class ClientInitializer {
    public abstract void initialize(Context context);
    public abstract void onPayload(Context context, JSONObject payload);
    public abstract void onPayloadWithRetry(Context context, JSONObject payload, int i);
    public abstract ClientHandle createClient(Context context);
    public abstract Session createSession(Context context, int i, Session session, SessionConfig2 sessionConfig2);
}
