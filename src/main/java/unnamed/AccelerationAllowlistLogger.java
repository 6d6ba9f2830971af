/*
 * Writes a record each time the acceleration allowlist is fetched or read. logFetch and logGet
 * differ only in the event constant they pass to logEvent. logEvent copies the request payload
 * into a new LogEvent and sends it to a single logger, which is created once in the constructor.
 */
package unnamed;

/**
 * Logs acceleration allowlist fetch and get events.
 */
public final class AccelerationAllowlistLogger {

    public final EventLogger eventLogger;

    public AccelerationAllowlistLogger() {
        eventLogger = LoggerFactory.createLogger("shared-acceleration-allowlist");
    }

    public final void logFetch(AccelerationRequest request) {
        logEvent(request, com.google.android.gms.internal.mlkit_vision_internal_vkp.x2.ACCELERATION_ALLOWLIST_FETCH);
    }

    public final void logGet(AccelerationRequest request) {
        logEvent(request, com.google.android.gms.internal.mlkit_vision_internal_vkp.x2.ACCELERATION_ALLOWLIST_GET);
    }

    public final void logEvent(AccelerationRequest request, com.google.android.gms.internal.mlkit_vision_internal_vkp.x2 event) {
        EventLogger eventLogger = this.eventLogger;
        LogEvent logEvent = new LogEvent();
        // The payload is serialized to bytes when the call is made, so later changes to the
        // request do not affect the logged record.
        logEvent.setPayload(request.getPayload().toByteArray());
        LogEventBuilder fromEvent = LogEventBuilder.fromEvent(logEvent);
        eventLogger.log(fromEvent, event);
    }
}
