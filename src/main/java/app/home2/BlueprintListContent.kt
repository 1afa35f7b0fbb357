/*
 * Copies each incoming ByteBuffer into the channel and adds the bytes written to a Ref.LongRef
 * counter held by the caller, so successive calls together stop at the total in log2.
 */
package app.home2

import kotlin.jvm.internal.Ref
import java.nio.ByteBuffer
import java.nio.channels.WritableByteChannel

// Writes buffers to the channel without going past the total byte limit
class BlueprintListContent(private val log2: Long, private val byteCount: Ref.LongRef, private val sink: WritableByteChannel) : Function1<Any, Any?> {
    override fun invoke(obj: Any): Any? {
        val byteBuffer = obj as ByteBuffer
        // This is the allowance left; e.g. a total of 100 with 90 already written and 25 bytes
        // remaining gives 10, so only 10 bytes are written.
        val byteCount = this.log2 - this.byteCount.element

        if (byteCount < byteBuffer.remaining()) {
            val limit = byteBuffer.limit()
            // Cutting the limit stops the write loop at the allowance; restoring it afterwards
            // leaves the rest of the buffer unwritten.
            byteBuffer.limit(byteBuffer.position() + byteCount.toInt())

            while (byteBuffer.hasRemaining()) {
                val sink: WritableByteChannel = this.sink
                sink.write(byteBuffer)
            }

            byteBuffer.limit(limit)
            this.byteCount.element += byteCount
        } else {
            var sum = 0L
            while (byteBuffer.hasRemaining()) {
                val sink2: WritableByteChannel = this.sink
                sum += sink2.write(byteBuffer)
            }
            this.byteCount.element += sum
        }

        return Unit

    }
}
