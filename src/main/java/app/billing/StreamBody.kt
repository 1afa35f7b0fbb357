/*
 * StreamBody writes a supplied ByteReadChannel into a sink, reporting contentLength or -1 when
 * that is null. sourceWriter runs the other direction, pumping a source into a Ktor writer
 * channel.
 */
package app.billing

import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.WriterScope
import java.io.IOException
import java.nio.ByteBuffer
import java.nio.channels.Channel
import java.nio.channels.ReadableByteChannel
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.isActive

internal class StreamBody(
    callContext: CoroutineContext,
    val contentLength: Long?,
    val supplier: () -> ByteReadChannel
) : sz.f0_2() {
    override fun a(): Long = contentLength ?: -1L

    override fun b(): sz.z_2? = null

    override fun c(): Boolean = false

    override fun e(sink: k00.f_2) {
        try {
            // supplier() is called on every write, so each write reads from whatever channel it
            // returns at that moment.
            m00.a_2.c0(cx.a_2(0, supplier())).use { source ->
                sink.E0(source)
            }
        } catch (cause: IOException) {
            throw cause
        } catch (cause: Throwable) {
            throw StreamWriteException(cause)
        }
    }
}

// Copies the source into the writer's channel until the source closes, the call is no longer active or the source ends.
internal fun sourceWriter(
    source: k00.g_2,
    callContext: CoroutineContext,
    requestData: m8.f1_2
): suspend WriterScope.() -> Unit = {
    source.use { input ->
        var lastRead = 0
        // read returns -1 at end of stream, which stops the loop at the next check.
        while ((input as Channel).isOpen && callContext.isActive && lastRead >= 0) {
            io.ktor.utils.io.p_2.t(channel) { buffer: ByteBuffer ->
                lastRead = (input as ReadableByteChannel).read(buffer)
            }
            // Flushing after each chunk makes each chunk available to the reader as soon as it is
            // copied.
            channel.flush()
        }
    }
}
