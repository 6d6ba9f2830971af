/*
 * Runnable base that holds a mutable delay and scheduler, defaulting to 0 and DefaultTaskCounter.
 */
package unnamed

abstract class DelayedTask(
    @JvmField var delayMillis: Long,
    @JvmField var scheduler: TaskCounter
) : Runnable {

    constructor() : this(0L, DefaultTaskCounter)
}
