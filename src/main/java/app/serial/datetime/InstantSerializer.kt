/*
 * Converts Instant to and from a string. Decoding accepts an ISO 8601 date-time with any offset,
 * and encoding writes Instant.toString, which is in UTC with a Z suffix.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.ExperimentalSerializationApi::class, kotlinx.serialization.InternalSerializationApi::class)

package app.serial.datetime

import kotlinx.datetime.DateTimeFormatException
import kotlinx.datetime.Instant
import kotlinx.datetime.format.DateTimeComponents
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * A serializer for [Instant], encoded as an ISO 8601 string with an offset.
 */
object InstantSerializer : KSerializer<Instant> {
    override val descriptor = PrimitiveSerialDescriptor("kotlinx.datetime.Instant", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): Instant {
        val value = decoder.decodeString()

        return try {
            // The parsed offset is applied, so 10:00+02:00 decodes to the same instant as 08:00Z,
            // which is the form encoding writes back.
            val parsed = DateTimeComponents.Formats.ISO_DATE_TIME_OFFSET.parse(value)
            return parsed.toInstantUsingOffset()
        } catch (e: IllegalArgumentException) {
            // Parse errors are rethrown with the raw input quoted and the original cause kept.
            throw DateTimeFormatException("Failed to parse an instant from '$value'", e)
        }
    }

    override fun serialize(encoder: Encoder, value: Instant) {
        encoder.encodeString(value.toString())
    }
}
