/*
 * Continuation base that keeps the interceptor-wrapped form of itself: getOrCreateCached builds it
 * once, and releaseCached returns it to the interceptor and leaves FinishedContinuation in its
 * place.
 */
package unnamed

abstract class CachedContinuation(
    completion: SuspendContinuation<Any>?,
    private val _context: SuspendContext?
) : BaseSuspendContinuation(completion) {

    constructor(completion: SuspendContinuation<Any>?) : this(
        completion,
        completion?.context
    )

    /**
     * Throws if the context is null, which happens when the secondary constructor gets a null
     * completion.
     */
    override val context: SuspendContext
        get() = _context!!

    @Transient
    private var cached: SuspendContinuation<Any>? = null

    override fun releaseCached() {
        val cached = cached
        if (cached != null && cached !== this) {
            context[SuspendInterceptor.Key]!!.releaseInterceptedContinuation(cached)
        }
        this.cached = FinishedContinuation
    }

    // Lazily asks the context's interceptor for a wrapped continuation and keeps it.
    fun getOrCreateCached(): SuspendContinuation<Any> =
        cached ?: (context[SuspendInterceptor.Key]?.interceptContinuation(this)
            ?: this).also { cached = it }

}
