/*
 * Adapts an OutputStream to the Sink interface by copying buffered segments directly into the
 * stream.
 */
package unnamed

import java.io.OutputStream

/** A [Sink] that writes to an [OutputStream]. */
class OutputStreamSink(
    private val stream: OutputStream,
    private val timeout: Timeout
) : Sink {

  override fun close() = stream.close()

  override fun flush() = stream.flush()

  override fun timeout() = timeout

  override fun toString() = "sink($stream)"

  override fun write(source: Buffer, byteCount: Long) {
    // byteCount must lie between 0 and source.size; otherwise this check throws.
    checkOffsetAndCount(source.size, 0, byteCount)
    var remaining = byteCount
    while (remaining > 0) {
      // The timeout is checked before each segment is copied, not while a blocking write is in
      // progress.
      timeout.throwIfReached()
      val head = source.head!!
      val toCopy = minOf(remaining, (head.limit - head.pos).toLong()).toInt()
      stream.write(head.data, head.pos, toCopy)

      head.pos += toCopy
      remaining -= toCopy
      source.size -= toCopy

      // A fully drained segment is unlinked from the buffer and returned to the pool for reuse.
      if (head.pos == head.limit) {
        source.head = head.pop()
        SegmentPool.recycle(head)
      }
    }
  }
}
