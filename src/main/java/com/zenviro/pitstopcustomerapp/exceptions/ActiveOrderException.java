/*
 * Unchecked exception with no message or fields; its type alone signals the condition.
 */
package com.zenviro.pitstopcustomerapp.exceptions;

public class ActiveOrderException extends RuntimeException {
}
