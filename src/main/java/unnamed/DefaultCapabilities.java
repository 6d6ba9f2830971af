/*
 * Base Capabilities that reports both checks as false until a subclass overrides them.
 */
package unnamed;

public abstract class DefaultCapabilities implements Capabilities {
   @Override
   public boolean isEnabled() {
      return false;
   }

   @Override
   public boolean isSupported() {
      return false;
   }
}
