package app.billing.sync

import io.ktor.utils.io.s_2

import java.io.IOException

import tz.a0_2
import tz.g0_2

/**
 * A request body that is read from the channel supplied by [bodyProvider] each time it is written.
 * [contentLength] is reported as the body length, or -1 when it is unknown.
 */
class StreamedBody(
    callContext: kx.g_2,
    val contentLength: Long?,
    val bodyProvider: () -> s_2,
) : g0_2() {
    override fun a(): Long = contentLength ?: -1L
    override fun b(): a0_2? = null
    override fun c(): Boolean = false
    override fun e(sink: l00.g_2) {
        try {
            // The provider is called on every write, so each write reads from a fresh channel.
            val channel = bodyProvider()
            val source = xx.b_2.O(dx.a_2(0, channel))
            source.use { sink.T(it) }
        } catch (e: IOException) {
            // IOExceptions pass through unwrapped; only other failures become BodyStreamException.
            throw e
        } catch (e: Throwable) {
            // Any other failure while copying is wrapped before it reaches the caller.
            throw BodyStreamException(e)
        }
    }
}
