/*
 * Holds one shared, mutable static MainThreadChecker reference that any code can read or replace.
 */
package unnamed;

public final class ComponentHolder {

    public static MainThreadChecker factory;
}
