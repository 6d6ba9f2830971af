/*
 * Declares getters for an enabled flag, an Object payload and four String properties.
 */
package unnamed;

public interface Labeled {
    boolean isEnabled();
    String  getLabel();
    Object  getPayload();
    String  getDescription();
    String  getName();
    String  getValue();
}
