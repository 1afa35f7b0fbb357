/*
 * Wraps a Sink so that writes collect in an in-memory Buffer and are handed downstream in whole
 * segments. After each write, emitCompleteSegments passes on everything except a partly filled
 * tail segment. flush and emit pass on all buffered bytes, and close does the same before closing
 * the wrapped sink. Every write path except writeAll checks closed first and throws once the sink
 * is closed.
 */
package app.io.buffer

import java.nio.ByteBuffer

class RealBufferedSink constructor(
    @JvmField val sink: Sink,
) : BufferedSink {

    @JvmField val buffer = Buffer()
    @JvmField var closed = false

    override fun buffer(): Buffer = buffer

    override fun write(source: ByteBuffer): Int {
        check(!closed) { "closed" }
        val result = buffer.write(source)
        emitCompleteSegments()
        return result
    }

    override fun write2(source: Buffer, byteCount: Long) {
        check(!closed) { "closed" }
        buffer.write2(source, byteCount)
        emitCompleteSegments()
    }

    override fun flush() {
        check(!closed) { "closed" }
        // Unlike emit, this also flushes the wrapped sink after handing over every buffered byte.
        if (buffer.size > 0L) { sink.write2(buffer, buffer.size) }
        sink.flush()
    }

    override fun emit(): BufferedSink {
        check(!closed) { "closed" }
        val byteCount = buffer.size
        // Hands over everything buffered, including a partial tail, but does not flush the wrapped
        // sink.
        if (byteCount > 0L) sink.write2(buffer, byteCount)
        return this
    }

    override val isOpen: Boolean get() = !closed

    override fun writeUtf8(string: String): BufferedSink {
        check(!closed) { "closed" }
        buffer.writeUtf8(string)
        emitCompleteSegments()
        return this
    }

    override fun write(byteString: ByteString): BufferedSink {
        check(!closed) { "closed" }
        buffer.writeByteString(byteString)
        emitCompleteSegments()
        return this
    }

    override fun writeAll(source: Source2): Long {
        var totalBytesRead = 0L
        while (true) {
            // Reads at most 8192 bytes per call until the source returns -1, so the total counts
            // every byte read and is 0 for an empty source.
            val total = source.read(buffer, 8192L)
            if (total == -1L) break
            totalBytesRead += total
            emitCompleteSegments()
        }
        return totalBytesRead
    }

    override fun writeByte(i: Int): BufferedSink {
        check(!closed) { "closed" }
        buffer.writeByte(i)
        return emitCompleteSegments()
    }

    override fun writeShort(i: Int): BufferedSink {
        check(!closed) { "closed" }
        buffer.writeShort(i)
        emitCompleteSegments()
        return this
    }

    override fun writeInt(i: Int): BufferedSink {
        check(!closed) { "closed" }
        buffer.writeInt(i)
        return emitCompleteSegments()
    }

    override fun writeLong(v: Long): BufferedSink {
        check(!closed) { "closed" }
        buffer.writeLong(v)
        emitCompleteSegments()
        return this
    }

    override fun write(source: ByteArray): BufferedSink {
        check(!closed) { "closed" }
        buffer.write(source)
        emitCompleteSegments()
        return this
    }

    override fun write(source: ByteArray, byteCount: Int): BufferedSink {
        check(!closed) { "closed" }
        buffer.write(source, 0, byteCount)
        return emitCompleteSegments()
    }

    /**
     * Holds back the tail so later small writes can keep filling it instead of producing many
     * small downstream writes.
     */
    fun emitCompleteSegments(): BufferedSink {
        check(!closed) { "closed" }
        var byteCount = buffer.size
        if (byteCount != 0L) {
            // Keep a partly filled tail segment that can still be written to in the buffer.
            val tail = buffer.head!!.prev!!
            // Example: with 10000 bytes buffered and an owned tail at pos 0, limit 1808, byteCount
            // becomes 10000 - 1808 = 8192, and one full segment is written. A full tail of limit
            // 8192 is sent as well.
            if (tail.limit < 8192 && tail.owner) {
                byteCount -= (tail.limit - tail.pos).toLong()
            }
        }
        // When only a partial tail is buffered, byteCount drops to 0 and nothing is written.
        if (byteCount > 0L) sink.write2(buffer, byteCount)
        return this
    }

    override fun timeout() = sink.timeout()

    override fun close() {
        // Repeated calls return here, because closed is set even when an earlier close threw.
        if (closed) { return }

        // Emit buffered data to the underlying sink. If this fails, we still need
        // to close the sink; otherwise we risk leaking resources.
        var thrown: Throwable? = null
        try {
            if (buffer.size > 0L) {
                sink.write2(buffer, buffer.size)
            }
        } catch (e: Throwable) {
            thrown = e
        }

        // Runs even if writing failed, so the wrapped sink is still closed.
        try {
            sink.close()
        } catch (e: Throwable) {
            if (thrown == null) thrown = e
        }

        closed = true

        // Only the first failure is rethrown; an error from sink.close is dropped if the write had
        // already failed.
        if (thrown != null) throw thrown
    }

    override fun toString(): String = "buffer($sink)"
}
