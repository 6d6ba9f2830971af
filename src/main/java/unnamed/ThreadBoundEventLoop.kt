/*
 * Event loop bound to one thread; delayed tasks go to the event loop held by
 * ThreadEventLoopHolder, and waking unparks the bound thread.
 */
package unnamed

import java.util.concurrent.locks.LockSupport

internal abstract class ThreadBoundEventLoop : EventLoop() {
    abstract val thread: Thread

    fun scheduleDelayed(delayMillis: Long, task: EventLoopBase.DelayedTask) {
        // With debug enabled, scheduling while this loop is the holder's loop throws an
        // AssertionError.
        if (DebugFlags.DEBUG && this === ThreadEventLoopHolder.eventLoop) {
            throw AssertionError()
        }
        ThreadEventLoopHolder.eventLoop.schedule(delayMillis, task)
    }

    fun wakeThread() {
        val t = thread
        // Unparking happens only when the caller is on another thread, since the bound thread does
        // not need to wake itself.
        if (Thread.currentThread() !== t) {
            unparkTrace()
            LockSupport.unpark(t)
        }
    }
}
