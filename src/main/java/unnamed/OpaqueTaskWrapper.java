/*
 * Final subclass of TaskWrapper that declares no members of its own.
 */
package unnamed;

public final class OpaqueTaskWrapper extends TaskWrapper {

}
