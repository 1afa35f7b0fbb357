/*
 * Serializes OutputSettingsPayload, which has two optional Double elements: aspectWidth at index 0
 * and aspectHeight at index 1. Decoding loops until the decoder reports no more elements, marks
 * each element read in a bit mask, and passes that mask with both values to the payload's
 * constructor. Encoding writes a field only when it is non-null or the format asks for default
 * values.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.ExperimentalSerializationApi::class, kotlinx.serialization.InternalSerializationApi::class)

package app.model

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object OutputSettingsPayloadSerializer : GeneratedSerializer<OutputSettingsPayload> {
    /**
     * The element order in the descriptor is the index scheme used by the decode loop and by the
     * encode calls.
     */
    override val descriptor: SerialDescriptor

    init {
        // Both elements are optional
        val classSerialDescriptor = buildClassSerialDescriptor(
            "ai.leonardo.core.domain.models.OutputSettingsPayload"
        ) {
            element("aspectWidth", Double.serializer().nullable.descriptor, isOptional = true)
            element("aspectHeight", Double.serializer().nullable.descriptor, isOptional = true)
        }
        descriptor = classSerialDescriptor
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        Double.serializer().nullable, Double.serializer().nullable
    )

    override fun deserialize(
        decoder: Decoder
    ): OutputSettingsPayload {
        val serialDescriptor: SerialDescriptor = descriptor
        val compositeDecoder: CompositeDecoder = decoder.beginStructure(serialDescriptor)
        var aspectWidth: Double? = null
        // Bit 1 marks aspectWidth and bit 2 aspectHeight, so input holding only aspectHeight ends
        // with seen = 2 and aspectWidth still null.
        var seen = 0
        var aspectHeight: Double? = null
        var reading = true
        while (reading) {
            // -1 (DECODE_DONE) ends the loop, and the two keys may arrive in either order.
            val decodeElementIndex: Int = compositeDecoder.decodeElementIndex(serialDescriptor)
            if (decodeElementIndex != -1) {
                if (decodeElementIndex == 0) {
                    aspectWidth = compositeDecoder.decodeNullableSerializableElement<Double>(
                        serialDescriptor,
                        0,
                        Double.serializer(),
                        aspectWidth
                    )
                    seen = seen or 1
                } else if (decodeElementIndex == 1) {
                    aspectHeight = compositeDecoder.decodeNullableSerializableElement<Double>(
                        serialDescriptor,
                        1,
                        Double.serializer(),
                        aspectHeight
                    )
                    seen = seen or 2
                } else {
                    // Any index other than 0, 1 or -1 aborts decoding with UnknownFieldException.
                    throw UnknownFieldException(decodeElementIndex)
                }
            } else {
                reading = false
            }
        }
        // Closes the object in the decoder before the payload is constructed.
        compositeDecoder.endStructure(serialDescriptor)
        return OutputSettingsPayload(aspectWidth, aspectHeight)
    }

    override fun serialize(encoder: Encoder, value: OutputSettingsPayload) {
        val aspectHeight = value.aspectHeight
        val aspectWidth = value.aspectWidth
        val serialDescriptor: SerialDescriptor = descriptor
        val beginStructure: CompositeEncoder = encoder.beginStructure(serialDescriptor)
        // With both values null and defaults not requested, no elements are written at all, which
        // gives {} in Json.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 0) || aspectWidth != null) {
            beginStructure.encodeNullableSerializableElement(
                serialDescriptor,
                0,
                Double.serializer(),
                aspectWidth
            )
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 1) || aspectHeight != null) {
            beginStructure.encodeNullableSerializableElement(
                serialDescriptor,
                1,
                Double.serializer(),
                aspectHeight
            )
        }
        beginStructure.endStructure(serialDescriptor)
    }
}
