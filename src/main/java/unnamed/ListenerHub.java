/*
 * Holds a client, a listener list that starts empty, and a session. The session is built with this
 * hub and the stream options and is started inside the constructor. dispatchToListeners calls
 * onDispatch on each listener in list order; it ignores the session passed to it.
 */
package unnamed;

import com.google.android.gms.common.internal.SJowARcXwM;

import java.util.ArrayList;
import java.util.List;

public class ListenerHub<T extends ListenerHub> {
    public final HubClient client;
    public final HubSession session;
    public final List<HubListener> listeners;

    public ListenerHub(HubClient client, StreamRequestOptions streamRequestOptions) {
        SJowARcXwM.a(client);
        this.client = client;
        this.listeners = new ArrayList<>();
        HubSession session = new HubSession(this, streamRequestOptions);
        // start runs before this.session is assigned, so anything start calls back into here still
        // sees a null session field.
        session.start();
        this.session = session;
    }


    public final void dispatchToListeners(final HubSession session) {
       // Iterates the live list, so adding or removing listeners from inside onDispatch would
       // throw ConcurrentModificationException.
       for (HubListener listener : listeners){
           listener.onDispatch();
       }
    }


    public void onSessionStarted(HubSession session) {
        throw null;
    }


    public final HubClient getClient() {
        return this.client;
    }
}
