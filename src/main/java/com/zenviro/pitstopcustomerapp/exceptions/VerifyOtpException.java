package com.zenviro.pitstopcustomerapp.exceptions;

/**
 * An OTP that the server did not verify, with the text the screen shows.
 */
public class VerifyOtpException extends RuntimeException {
    /**
     * Unchecked, so callers need not declare it. The message is the text shown.
     */
    public VerifyOtpException(String message) {
        super(message);
    }
}
