/*
 * Abstract base combining BaseToggle with a throwable handler, leaving handleError to subclasses.
 */
package unnamed

abstract class ErrorHandler 
	: BaseToggle(), ThrowableHandler<Throwable, KotlinUnit> {

    abstract fun handleError(throwable: Throwable)
}
