/*
 * Wraps a throwable handler so that a generic invoke call casts its argument to Throwable, passes
 * it on, and returns the unit instance.
 */
package unnamed

class InvokeOnCancelHandler(
    @JvmField val handler: ThrowableHandler<Throwable, KotlinUnit>
) : AbstractBaseContainer() {
    override fun handleError(e: Throwable) {
        handler.invoke(e)
    }

    override fun invoke(cause: Any?): Any? {
        handleError(cause as Throwable)
        return KotlinUnit.INSTANCE
    }

    override fun toString() = "InvokeOnCancel[${DebugText.className(handler)}@${DebugText.addressHex(this)}]"
}
