/*
 * Returns the calling thread's ThreadLocalRandom instance on every request.
 */
package unnamed

import java.util.Random
import java.util.concurrent.ThreadLocalRandom

internal class ThreadLocalRandomSource : PlatformRandomBase() {
    override fun getRandom(): Random {
        return ThreadLocalRandom.current()
    }
}
