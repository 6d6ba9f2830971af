/*
 * Declares event storage keyed by TransportContext. persist returns the stored form of an event,
 * and that form is what loadEvents hands back and what recordEvents and deleteEvents take. Each
 * backend also keeps request times here. The store is Closeable, so it must be closed after use.
 */
package unnamed;
import com.google.android.datatransport.runtime.scheduling.persistence.PersistedEvent;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.EventInternal;

import java.io.Closeable;

public interface EventStore extends Closeable {

    void deleteEvents(Iterable<PersistedEvent> events);

    /**
     * 持久化传递的事件
     *
     * @return 持久化的事件
     */
    PersistedEvent persist(TransportContext transportContext, EventInternal event);

    void recordEvents(Iterable<PersistedEvent> events);

    int getEventCount();

    Iterable<TransportContext> getBackends();

    Iterable<PersistedEvent> loadEvents(TransportContext transportContext);

    long getLastRequestTime(TransportContext transportContext);

    /**
     * Lets a caller check for pending events without loading them.
     */
    boolean hasEvents(TransportContext transportContext);

    void recordNextRequestTime(TransportContext transportContext, long time);
}
