/*
 * Takes timestamped events with a priority and an attribute, and can be flushed or asked for its
 * state.
 */
package unnamed;

public interface EventSink2 {
    void onEvent(long timestamp, Qos.Priority qosValue, String customAttribute);

    void flush();

    SinkState getState();
}
