/*
 * An Error subclass that carries only a message, so handlers that catch Exception do not catch it.
 */
package unnamed

class FatalStateError(message: String) : Error(message)
