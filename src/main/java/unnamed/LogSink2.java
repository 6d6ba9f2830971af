/*
 * Logging contract: info and debug take a message; error and warning also take a Throwable.
 */
package unnamed;

public interface LogSink2 {
    void logInfo(String msg);
    void logError(String msg, Throwable error);
    void logDebug(String msg);
    void logWarning(String msg, Throwable error);
}
