/*
 * Reads and writes JSON literal values, and works only with the JSON-specific encoder and decoder.
 * Decoding reads one whole element and throws if it is not a literal. Encoding writes quoted
 * literals as strings. Unquoted literals are tried as long, unsigned long, double and boolean in
 * that order, and anything else falls back to a string.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.ExperimentalSerializationApi::class, kotlinx.serialization.InternalSerializationApi::class)

package app.json2

import app.jsonerrors.formatJsonErrorMessage
import app.jsonerrors.minifyJsonInput
import app.jsonsupport.requireJsonDecoder
import app.jsonsupport.requireJsonEncoder
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecodingException
import kotlinx.serialization.json.JsonLiteral

internal object JsonLiteralSerializer : KSerializer<JsonLiteral> {

    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("kotlinx.serialization.json.JsonLiteral", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): JsonLiteral {
        val input = decoder.requireJsonDecoder()
        val element = input.decodeJsonElement()
        if (element !is JsonLiteral) {
            val message = "Unexpected JSON element, expected JsonLiteral, had ${element::class}"
            // Only a lenient Json configuration attaches the offending element's minified text as
            // the error source; otherwise the source is null, and the message carries no position
            // (-1).
            val source = if (input.json.configuration.isLenient) minifyJsonInput(element.toString(), -1).toString() else null
            throw JsonDecodingException(
                formatJsonErrorMessage(-1, message, null, null, source),
                message
            )
        }
        return element
    }

    override fun serialize(encoder: Encoder, value: JsonLiteral) {
        val content = value.content
        encoder.requireJsonEncoder()
        if (value.isString) { encoder.encodeString(content); return }
        // Unquoted content is written with the narrowest primitive it parses as
        val long = content.toLongOrNull()
        if (long != null) { encoder.encodeLong(long); return }
        val ulong = content.toULongOrNull()
        // Digits beyond Long.MAX_VALUE fail toLongOrNull but parse as ULong, so
        // 18446744073709551615 reaches here and goes through the ULong inline encoder with the
        // same bits as -1L.
        if (ulong != null) { encoder.encodeInline(ULong.serializer().descriptor).encodeLong(ulong.toLong()); return }
        val double = content.toDoubleOrNull()
        if (double != null) { encoder.encodeDouble(double); return }
        // Only the exact lowercase words match, so "True" falls through and is written as a
        // string.
        val boolean = when (content) { "true" -> true; "false" -> false; else -> null }
        if (boolean != null) { encoder.encodeBoolean(boolean); return }
        encoder.encodeString(content)
    }
}
