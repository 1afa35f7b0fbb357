/*
 * Presents either an OkHttp response body or a ready ByteSource as streaming SourceContent. The
 * private variant records which of the two the Closeable body holds, and asSource reads it back by
 * casting according to that variant.
 */
package app.dispatch

import app.adapters.BufferedSourceWrapper
import app.adapters.SourceAdapter
import app.content.SourceContent
import app.streams.ByteSource
import java.io.Closeable
import okhttp3.Response

class ContentBody private constructor(
    private val variant: Int,
    private val body: Closeable,
    private val length: Long?,
) : SourceContent() {

    constructor(length: Long?, source: ByteSource) : this(1, source, length)

    /**
     * An unknown length is reported as a negative contentLength, and it is stored as null, so -1
     * becomes null while 512 stays 512.
     */
    constructor(response: Response) : this(
        0,
        response,
        if (response.body!!.contentLength() >= 0L) response.body!!.contentLength() else null,
    )

    override fun getContentLength(): Long? = length

    override fun isStreaming(): Boolean = true

    override fun asSource(): ByteSource {
        // Variant 0 is set only by the Response constructor, and every other value is treated as a
        // ByteSource.
        return when (variant) {
            0 -> {
                val source = (body as Response).body!!.source()
                // unwraps sources that already adapt a ByteSource
                if (source is SourceAdapter) source.delegate else BufferedSourceWrapper(source)
            }
            else -> body as ByteSource
        }
    }
}
