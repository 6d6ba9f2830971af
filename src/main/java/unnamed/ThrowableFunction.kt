/*
 * Abstract handler tied to a job: it always reports active and a null state, and unaryPlus removes
 * it from that job.
 */
package unnamed

abstract class ThrowableFunction : ErrorHandler(), ActionCallback, Stateful {
	/**
	 * Must be assigned before unaryPlus or toString runs, otherwise reading it throws.
	 */
	lateinit var job: Job

	override operator fun unaryPlus() {
		job.removeNode(this)
	}

	override fun toString(): String = "${funcOf(this)}@${elementHashCodeOf(this)}[job@${elementHashCodeOf(job)}]"

	override val isActive: Boolean
		get() = true

	override fun getState(): State? {
		return null
	}
}
