/*
 * Factory helpers: an in-memory sink, plus buffered wrappers around any Sink or Source.
 */
package unnamed

fun newBuffer(): Sink = MemoryBuffer()

fun Sink.bufferSink(): BufferedSink = RealBufferedSink(this)

fun Source.bufferSource(): BufferedSource = RealBufferedSource(this)
