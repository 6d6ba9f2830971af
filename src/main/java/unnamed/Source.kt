/*
 * Declares a pull-based byte source: read moves bytes into an okio Buffer and returns a Long;
 * timeout and close are also required.
 */
package unnamed
import okio.Buffer
import okio.Timeout

import java.io.Closeable
import java.io.IOException

interface Source : Closeable {
    @Throws(IOException::class)
    fun read(sink: Buffer, byteCount: Long): Long

    fun timeout(): Timeout

    @Throws(IOException::class)
    override fun close()
}
