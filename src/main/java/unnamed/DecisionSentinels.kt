/*
 * Holds two module-level marker values, each built by b15 from its own label.
 */
package unnamed

@JvmField
val noDecision: Any = b15("NO_DECISION")

private val retryAtomic: Any = b15("RETRY_ATOMIC")
