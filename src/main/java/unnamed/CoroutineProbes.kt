package unnamed

import kotlin.coroutines.Continuation

// The probes do nothing; the creation probe hands the continuation back unchanged.
fun <T> probeCoroutineCreated(completion: Continuation<T>): Continuation<T> = completion

fun probeCoroutineResumed(frame: Continuation<*>) {
}

fun probeCoroutineSuspended(frame: Continuation<*>) {
}
