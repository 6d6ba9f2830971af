/*
 * Adapts a Throwable handler into a ThrowableFunction: invoke casts its argument to Throwable? and
 * passes it to handler through onError, returning Unit.
 */
package unnamed

class ThrowableConsumer(@JvmField val handler: ThrowableHandler<Throwable?, Unit>) 
    : ThrowableFunction() {
    override fun invoke(o: Any?): Any? {
        onError(o as Throwable?)
        return Unit
    }

    override fun onError(e: Throwable?) {
        handler.invoke(e)
    }

}
