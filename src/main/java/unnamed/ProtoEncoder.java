/*
 * An object encoder interface, with no members beyond those of ObjectEncoder.
 */
package unnamed;

public interface ProtoEncoder<T> extends com.google.firebase.encoders.ObjectEncoder<T> {}
