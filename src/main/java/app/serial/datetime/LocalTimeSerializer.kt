/*
 * Converts LocalTime to and from the ISO 8601 string that LocalTime.toString writes and
 * LocalTime.parse reads, so encoding and then decoding returns an equal value.
 */
package app.serial.datetime

import kotlinx.datetime.LocalTime
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * A serializer for [LocalTime].
 */
object LocalTimeSerializer : KSerializer<LocalTime> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("kotlinx.datetime.LocalTime", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): LocalTime {
        val string = decoder.decodeString()
        // There is no error handling here, so a malformed string makes LocalTime.parse throw
        // straight out of deserialize.
        return LocalTime.parse(string)
    }

    override fun serialize(encoder: Encoder, value: LocalTime) {
        encoder.encodeString(value.toString())
    }
}
