/*
 * Serializes CombinedReferenceDurationExceeded as a structure with a required Double, maxSeconds,
 * and an optional nullable String, schemaReason. maxSeconds is always written. schemaReason is
 * written only when it is non-null or the format asks for defaults. Decoding accepts the elements
 * in any order and rejects unknown indices. For example, {"maxSeconds":30.0} yields (30.0, null),
 * while input holding only schemaReason throws MissingFieldException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.ExperimentalSerializationApi::class, kotlinx.serialization.InternalSerializationApi::class)

package app.editor.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object CombinedReferenceDurationExceededSerializer : GeneratedSerializer<CombinedReferenceDurationExceeded> {
        override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("CombinedReferenceDurationExceeded", this, 2).apply {
            // false marks maxSeconds required, which is enforced by hand after the decode loop.
            this.addElement("maxSeconds", false)
            // true marks schemaReason optional, so a missing schemaReason decodes to null.
            this.addElement("schemaReason", true)
        }

        override fun childSerializers(): Array<KSerializer<*>> =
            arrayOf(Double.serializer(), String.serializer().nullable)

        override fun serialize(encoder: Encoder, value: CombinedReferenceDurationExceeded) {
            val output = encoder.beginStructure(descriptor)
            output.encodeDoubleElement(descriptor, 0, value.maxSeconds)
            // A null schemaReason is normally omitted, and omission decodes back to null, so null
            // round-trips.
            if (output.shouldEncodeElementDefault(descriptor, 1) || value.schemaReason != null) {
                output.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.schemaReason)
            }
            output.endStructure(descriptor)
        }

        override fun deserialize(decoder: Decoder): CombinedReferenceDurationExceeded {
            var index: Int
            val composite = decoder.beginStructure(descriptor)
            // If the input has no maxSeconds, decoding fails with a missing-field error.
            var maxSeconds = 0.0
            // A separate flag is needed because 0.0 is a legal maxSeconds value and cannot mark
            // the field as absent.
            var maxSecondsSeen = false
            var schemaReason: String? = null
            // Elements are handled until decodeElementIndex returns -1. A repeated maxSeconds
            // keeps the last value read.
            while (composite.decodeElementIndex(descriptor).also { index = it } != -1) {
                when (index) {
                    0 -> { maxSeconds = composite.decodeDoubleElement(descriptor, index); maxSecondsSeen = true }

                    // The nullable path accepts an explicit null as well as a string. The earlier
                    // value is passed in for repeated elements.
                    1 -> schemaReason = composite.decodeNullableSerializableElement(
                        descriptor, index, String.serializer(), schemaReason
                    )

                    else -> throw UnknownFieldException(index)
                }
            }
            composite.endStructure(descriptor)
            if (!maxSecondsSeen) throw MissingFieldException("maxSeconds", descriptor.serialName)
            return CombinedReferenceDurationExceeded(maxSeconds, schemaReason)
        }
}
