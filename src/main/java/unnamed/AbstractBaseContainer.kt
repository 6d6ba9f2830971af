/*
 * Abstract type joining the ThrowableCallback superclass with the BaseMarker interface, adding
 * nothing.
 */
package unnamed

abstract class AbstractBaseContainer : ThrowableCallback(), BaseMarker
