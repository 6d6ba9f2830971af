/*
 * Declares a buffered byte reader that extends Source's chunked reads. It adds typed reads of
 * primitives, decimal and hexadecimal numbers, strings, byte strings and lines, plus searches,
 * range checks and bulk transfers. It also serves as a NIO ReadableByteChannel. Every read is
 * declared to throw IOException, so Java callers must catch or declare it.
 */
package unnamed
import okio.Buffer
import okio.Options
import okio.ByteString
import okio.Sink

import java.io.IOException
import java.io.InputStream
import java.nio.channels.ReadableByteChannel
import java.nio.charset.Charset

interface BufferedSource : Source, ReadableByteChannel {
    val buffer: Buffer?

    @Throws(IOException::class)
    fun exhausted(): Boolean

    /**
     * require returns nothing, so it can signal a shortfall only by throwing; request reports it
     * through its Boolean instead.
     */
    @Throws(IOException::class)
    fun require(byteCount: Long)

    @Throws(IOException::class)
    fun request(byteCount: Long): Boolean

    @Throws(IOException::class)
    fun readByte(): Byte

    @Throws(IOException::class)
    fun readShort(): Short

    @Throws(IOException::class)
    fun readInt(): Int

    @Throws(IOException::class)
    fun readLong(): Long

    @Throws(IOException::class)
    fun readDecimalLong(): Long

    @Throws(IOException::class)
    fun readHexadecimalLong(): Long

    /**
     * Matches upcoming bytes against an okio Options set and reports the outcome as an Int.
     */
    @Throws(IOException::class)
    fun select(options: Options): Int

    @Throws(IOException::class)
    fun readByteString(byteCount: Long): ByteString

    @Throws(IOException::class)
    fun readString(charset: Charset): String

    @Throws(IOException::class)
    fun readString(byteCount: Long): String

    @Throws(IOException::class)
    fun readUtf8Line(): String?

    @Throws(IOException::class)
    fun indexOfElement(targetBytes: ByteString): Long

    @Throws(IOException::class)
    fun indexOf(bytes: ByteString): Long

    @Throws(IOException::class)
    fun rangeEquals(offset: Long, bytes: ByteString): Boolean

    @Throws(IOException::class)
    fun readByteString(): ByteString

    @Throws(IOException::class)
    fun readByteArray(): ByteArray

    @Throws(IOException::class)
    fun readByteArray(byteCount: Long): ByteArray

    @Throws(IOException::class)
    fun readFully(sink: ByteArray?)

    @Throws(IOException::class)
    fun readFully(sink: Buffer?, byteCount: Long)

    @Throws(IOException::class)
    fun readAll(sink: Sink?): Long

    /**
     * peek and inputStream have nullable return types, so callers must handle null.
     */
    fun peek(): BufferedSource?

    fun inputStream(): InputStream?

    @Throws(IOException::class)
    fun skip(byteCount: Long)
}
