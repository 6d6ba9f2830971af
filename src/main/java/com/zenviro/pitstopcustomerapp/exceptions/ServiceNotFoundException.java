/*
 * Unchecked exception with no message or fields; only its type carries meaning.
 */
package com.zenviro.pitstopcustomerapp.exceptions;

public class ServiceNotFoundException extends RuntimeException{
}
