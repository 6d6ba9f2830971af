/*
 * Unchecked exception that can be created with or without a message passed to RuntimeException.
 */
package com.zenviro.pitstopcustomerapp.exceptions;

public class CreatedException extends RuntimeException {
    public CreatedException() {
    }

    public CreatedException(String message) {
        super(message);
    }
}
