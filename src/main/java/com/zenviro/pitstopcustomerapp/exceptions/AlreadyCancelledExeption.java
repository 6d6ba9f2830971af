/*
 * Unchecked exception with no message or fields; callers can tell it apart only by its type.
 */
package com.zenviro.pitstopcustomerapp.exceptions;

public class AlreadyCancelledExeption extends  RuntimeException{
}
