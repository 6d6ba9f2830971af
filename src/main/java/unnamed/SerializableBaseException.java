/*
 * Abstract AbstractPartial subclass that fixes the serialVersionUID used by Java serialization.
 */
package unnamed;

public abstract class SerializableBaseException extends AbstractPartial {
  private static final long serialVersionUID = 276453175381783L;
}
