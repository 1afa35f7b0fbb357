/*
 * Collector that turns each CodecHandler it receives into one downstream emission. It emits null
 * when the charset or requested type does not match; otherwise it emits a DecodedFlow carrying the
 * handler, the content, an element serializer and the content type.
 */
package app.content

import codec.CodecHandler
import http.BodyDecoder
import http.ContentDecoders
import app.lists.Helpers
import payload.DecodedFlow
import app.net.tls.AppUtils
import app.data.mappers.i_2
import app.data.mappers.j_2
import ui.CacheViewModel
import java.nio.charset.Charset

class TextBodyCollector(
    @JvmField val downstream: j_2<Any?>,
    @JvmField val decoder: BodyDecoder,
    @JvmField val charset: Charset,
    @JvmField val typeInfo: ax.a_2,
    @JvmField val content: Any?,
) : j_2<Any?> {
    override suspend fun emit(value: Any?) {
        // Any value that is not a CodecHandler throws ClassCastException here.
        value as CodecHandler

        // Only UTF-8 flow values are streamed, anything else yields null
        if (charset != ey.a_2.a || typeInfo.a != i_2::class) {
            return downstream.emit(null)
        }

        val kClassKey = Helpers.toKClassKey(typeInfo)
        val elementSerializer = AppUtils.serializerForType(value.format.b, kClassKey)
        downstream.emit(DecodedFlow(CacheViewModel(value, content, elementSerializer, charset, null, 19), ContentDecoders.createContentType(decoder, charset)))
    }
}
