package com.zenviro.pitstopcustomerapp.exceptions;

/**
 * A failure that carries the text the screen shows.
 */
public class CustomException extends RuntimeException {
    private final String errorMessage;

    public CustomException(String errorMessage) {
        // The text goes to super as well, so getMessage() and getErrorMessage() return the same
        // string.
        super(errorMessage);
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
