package app.http

import ai.leonardo.model.ClientBuilder

/**
 * Copies a header key-value pair to a [ClientBuilder], skipping Content-Length when [omitContentLength] is set.
 */
internal class HeaderCopier(
    @JvmField val omitContentLength: Boolean,
    @JvmField val headerBuilder: ClientBuilder
) : Function2<String, String, Unit> {
    override fun invoke(key: String, value: String) {
        // The match is case-sensitive, so "content-length" is still copied.
        if (omitContentLength && key == "Content-Length") return
        headerBuilder.addHeader(key, value)
    }
}
