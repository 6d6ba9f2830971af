package com.freshchat.consumer.sdk.exception;

/**
 * Stand-in for the Freshchat SDK's refusal of a user call (see com.freshchat.consumer.sdk.Freshchat).
 */
public class MethodNotAllowedException extends Exception {
    public MethodNotAllowedException(String message) {
        super(message);
    }
}
