/*
 * Callback pair for an Event-wrapped result; onSuccess also receives an ErrorListener, while
 * onCancelled gets only the event.
 */
package unnamed;

import com.google.android.datatransport.Event;

/**
 * A data callback definition
 *
 */
public interface DataCallback<T> {

    void onSuccess(Event<T> dataSnapshot, ErrorListener listener);

    void onCancelled(Event<T> dataSnapshot);
}
