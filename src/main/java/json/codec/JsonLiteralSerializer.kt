/*
 * Serializes JsonLiteral values and works only with JSON formats. Decoding reads a whole JSON
 * element and rejects anything that is not a literal. Encoding tries the candidate types in a
 * fixed order and writes the first one the content parses as.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.ExperimentalSerializationApi::class, kotlinx.serialization.InternalSerializationApi::class)

package json.codec

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonLiteral
import kotlinx.serialization.json.asJsonDecoder
import kotlinx.serialization.json.asJsonEncoder
import kotlinx.serialization.json.internal.JsonDecodingException

/**
 * A serializer for [JsonLiteral] values.
 * String literals are written as strings; other content is written as a long, an unsigned long,
 * a double or a boolean when it parses as one, and as a string otherwise.
 */
@OptIn(ExperimentalSerializationApi::class)
public object JsonLiteralSerializer : KSerializer<JsonLiteral> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("kotlinx.serialization.json.JsonLiteral", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): JsonLiteral {
        val input = decoder.asJsonDecoder()
        val element = input.decodeJsonElement()
        // JSON null, objects and arrays are rejected here. The offset is -1 because the element is
        // already parsed, so there is no input position to report.
        if (element !is JsonLiteral) throw JsonDecodingException(-1, "Unexpected JSON element, expected JsonLiteral, had ${element::class}", element.toString())
        return element
    }

    override fun serialize(encoder: Encoder, value: JsonLiteral) {
        val content = value.content
        // The result is discarded; the call only makes a non-JSON encoder fail early.
        encoder.asJsonEncoder()
        when {
            value.isString -> encoder.encodeString(content)
            // Order matters here: "5" parses as a long, so it is never written as a double.
            content.toLongOrNull() != null -> encoder.encodeLong(content.toLong())
            // This branch catches values above Long.MAX_VALUE, such as "18446744073709551615".
            // toLong keeps the same bits, which gives -1 for that value, and the inline ULong
            // encoder prints those bits back as unsigned.
            content.toULongOrNull() != null -> encoder.encodeInline(ULong.serializer().descriptor).encodeLong(content.toULongOrNull()!!.toLong())
            // This branch catches content like "1.5" or "1e3" that is not an integer.
            content.toDoubleOrNull() != null -> encoder.encodeDouble(content.toDoubleOrNull()!!)
            // The strict parse accepts only the exact words "true" and "false".
            content.toBooleanStrictOrNull() != null -> encoder.encodeBoolean(content.toBooleanStrictOrNull()!!)
            else -> encoder.encodeString(content)
        }
    }
}
