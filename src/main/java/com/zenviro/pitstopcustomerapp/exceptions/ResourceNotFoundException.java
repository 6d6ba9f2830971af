/*
 * Unchecked exception that keeps its message in a public field, not in RuntimeException.
 */
package com.zenviro.pitstopcustomerapp.exceptions;

public class ResourceNotFoundException extends RuntimeException {

    public String message;

    public ResourceNotFoundException() {
    }

    @Override
    public String toString(){
        return message;
    }

    public ResourceNotFoundException(String message) {
        // The string is not passed to super, so getMessage() does not return it.
        this.message = message;
    }

}
