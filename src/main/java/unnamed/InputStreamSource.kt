/*
 * Adapts a java.io.InputStream into an lw4 source. Each read checks the y55 timeout, then reads
 * bytes from the stream straight into the tail returned by sink.P0(1). It adds the count read to
 * tail.eyd3OXAZgV and to the value passed to sink.L0. close and timeout hand back the wrapped
 * stream and timeout.
 */
package unnamed

import java.io.IOException
import java.io.InputStream

private class InputStreamSource(private val input: InputStream, private val timeout: y55) : lw4 {

    override fun read(sink: ix, byteCount: Long): Long {
        if (byteCount == 0L) return 0
        require(byteCount >= 0) { "byteCount < 0: $byteCount" }
        try {
            timeout.throwIfReached()
            val tail = sink.P0(1)
            // Caps the read at byteCount and at 8192 minus tail.eyd3OXAZgV. For example, byteCount
            // 10000 with eyd3OXAZgV at 100 gives 8092.
            val maxToCopy = minOf(byteCount, (8192 - tail.eyd3OXAZgV).toLong()).toInt()
            val bytesRead = input.read(tail.HISPj7KHQ7, tail.eyd3OXAZgV, maxToCopy)
            if (bytesRead == -1) {
                if (tail.Wja3o2vx62 == tail.eyd3OXAZgV) {
                    // We allocated a tail segment, but didn't end up needing it. Recycle!
                    sink.a = tail.Wja3o2vx62()
                    ze4.Wja3o2vx62(tail)
                }
                return -1
            }
            tail.eyd3OXAZgV += bytesRead
            sink.L0(sink.M0() + bytesRead.toLong())
            return bytesRead.toLong()
        } catch (e: AssertionError) {
            // Only AssertionErrors that wd3.BsUTWEAMAI accepts become IOException; all others are
            // rethrown unchanged.
            if (wd3.BsUTWEAMAI(e)) throw IOException(e)
            throw e
        }
    }

    override fun close() = input.close()

    override fun timeout() = timeout

    override fun toString() = "source($input)"
}
