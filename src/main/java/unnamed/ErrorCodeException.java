/*
 * Unchecked exception that carries a message, an optional cause and an integer error code; both
 * constructors that take no code store -1.
 */
package unnamed;

public final class ErrorCodeException extends RuntimeException {
    /**
     * Error code, or -1 when none was given.
     */
    public final int errorCode;

    public ErrorCodeException(String message) {
        super(message);
        this.errorCode = -1;
    }

    public ErrorCodeException(String message, int errorCode) {
        super(message);
        this.errorCode = errorCode;
    }

    public ErrorCodeException(String message, Exception e) {
        super(message, e);
        this.errorCode = -1;
    }

    public ErrorCodeException(String message, Exception e, int errorCode) {
        super(message, e);
        this.errorCode = errorCode;
    }

}
