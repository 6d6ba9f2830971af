/*
 * Immutable pair of an integer code and a message string, both set in the constructor.
 */
package unnamed;

public class StatusMessage {

    public final int code;
    public final String message;

    public StatusMessage(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
