package unnamed

import java.io.IOException
import okio.Buffer
import okio.Sink
import okio.Timeout

/**
 * A [Sink] which forwards calls to another. Useful for subclasses
 * which wish to decorate a sink with
 * additional functionality.
 */
public abstract class ForwardingSink(private val delegate: Sink) : Sink {

    /**
     * Every Sink call below goes to this delegate unchanged, including timeout and close, so
     * subclasses override only what they change.
     */
    public fun delegate(): Sink = delegate

    @Throws(IOException::class)
    override fun write(source: Buffer, byteCount: Long) {
        delegate.write(source, byteCount)
    }

    @Throws(IOException::class)
    override fun flush() {
        delegate.flush()
    }

    override fun timeout(): Timeout = delegate.timeout()

    @Throws(IOException::class)
    override fun close() {
        delegate.close()
    }

    /**
     * For example, a subclass named Foo wrapping sink S prints as "Foo(S)".
     */
    override fun toString() = "${javaClass.simpleName}($delegate)"

    public fun _deprecated_delegate(): Sink = delegate
}
