/*
 * Turns bodies into values and values into bodies. Each direction first tries the CodecHandler
 * entries in handlers and only then falls back to the d_2 serializer. deserialize asks the
 * handlers in list order and returns the first non-null value. serialize returns the non-null
 * ContentResult that n_2.t produces from a flow over the handlers. Both fallbacks look up a
 * serializer for typeInfo in serializer.b.
 */
package app.content

import codec.CodecHandler
import app.di.AnalyticsSuspendLambda
import errors.IllegalInputException
import app.images.flow.WrappedFlow
import http.BodyDecoder
import http.ContentDecoders
import io.ktor.utils.io.p_2
import io.ktor.utils.io.r0_2
import io.ktor.utils.io.s_2
import nz.d_2
import payload.ContentResult
import app.data.remote.TransformingFlow
import app.net.tls.AppUtils
import app.data.mappers.n_2
import app.blueprint3.CoreUtils
import java.nio.charset.Charset

class BodyCodec(@JvmField val serializer: d_2) {
    @JvmField
    val handlers = ArrayList<CodecHandler>()

    init {
        // One handler for each registered provider
        for (service in ServiceRegistry.SERVICES) {
            handlers.add(CodecHandler(serializer))
        }
    }


    suspend fun deserialize(
        charset: Charset,
        typeInfo: ax.a_2,
        content: s_2
    ): Any? {
        // Every handler and the fallback take their input from this one packet.
        val packet = p_2.p(content)
        for (handler in handlers) {
            // Each handler gets a new r0_2 built around the packet, not one shared between
            // handlers.
            val buffer = r0_2(packet)
            val decode = handler.decode(charset, typeInfo, buffer)
            if (decode != null) {
                return decode
            }
        }
        val deserializer = AppUtils.serializerForType(serializer.b, typeInfo)
        try {
            return serializer.a(deserializer, CoreUtils.readString(packet, charset, 2))
        } catch (npe: Throwable) {
            throw IllegalInputException("Illegal input: " + npe.message, npe)
        }
    }

    suspend fun serialize(
        decoder: BodyDecoder,
        charset: Charset,
        typeInfo: ax.a_2,
        content: Any?
    ): Any? {
        val serializersModule = serializer.b

        val first = n_2.t(
            TransformingFlow(
                WrappedFlow(4, handlers),
                decoder,
                charset, typeInfo, content, 1
            ), AnalyticsSuspendLambda( 2, null, 28)
        ) as ContentResult?
        if (first != null) {
            return first
        }

        val valueSerializer = try {
            AppUtils.serializerForType(serializersModule, typeInfo)
        } catch (e: iz.h_2) {
            AppUtils.serializerForValue(content, serializersModule)
        }

        return rw.j_2(
            serializer.b(valueSerializer, content),
            ContentDecoders.createContentType(decoder, charset)
        )

    }

}
