package unnamed

import java.io.IOException
import okio.Buffer
import unnamed.Source
import okio.Timeout

/**
 * A [Source] which forwards calls to another source. Useful for
 * subclasses that wish to override just a subset of methods.
 */
abstract class ForwardingSource(@get:JvmName("delegate") val delegate: Source) : Source {
    /**
     * Returns the same delegate as the property, for callers that use a method-style accessor.
     */
    fun _deprecated_delegate(): Source {
        return delegate
    }

    override fun timeout(): Timeout {
        return delegate.timeout()
    }

    @Throws(IOException::class)
    override fun read(sink: Buffer, byteCount: Long): Long {
        return delegate.read(sink, byteCount)
    }

    @Throws(IOException::class)
    override fun close() {
        delegate.close()
    }

    override fun toString(): String {
        // Shows the subclass name wrapping the delegate, e.g. "MySource(inner)".
        return javaClass.simpleName + "(" + delegate.toString() + ")"
    }
}
