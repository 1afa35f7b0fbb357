/*
 * Serializes OutputSettingsPayload as a structure of two optional nullable doubles, aspectWidth at
 * index 0 and aspectHeight at index 1. Decoding loops over element indices until DECODE_DONE and
 * records bit 1 or 2 for each field read. It then passes that mask to the payload's bitmask
 * constructor, so an absent field stays null. Encoding skips null fields unless the encoder wants
 * defaults written, so decoding the output gives back an equal payload.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.ExperimentalSerializationApi::class, kotlinx.serialization.InternalSerializationApi::class)

package app.generation.model

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object OutputSettingsPayloadSerializer : GeneratedSerializer<OutputSettingsPayload> {

    /**
     * The element names are the wire keys, and their order fixes the indices used in deserialize,
     * serialize and the mask bits.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("ai.leonardo.core.domain.models.OutputSettingsPayload") {
            element("aspectWidth", Double.serializer().nullable.descriptor, isOptional = true)
            element("aspectHeight", Double.serializer().nullable.descriptor, isOptional = true)
        }

    /**
     * One nullable Double serializer per element, in descriptor order.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val doubleSerializer = Double.serializer()
        return arrayOf(doubleSerializer.nullable, doubleSerializer.nullable)
    }

    override fun deserialize(decoder: Decoder): OutputSettingsPayload {
        val composite = decoder.beginStructure(descriptor)
        var aspectWidth: Double? = null
        var decoding = true
        // Bit 1 is set once aspectWidth is read and bit 2 once aspectHeight is read, so reading
        // both gives 3.
        var seenFields = 0
        var aspectHeight: Double? = null
        while (decoding) {
            // Elements can arrive in either order or be missing; any index other than DECODE_DONE,
            // 0 or 1 ends decoding with UnknownFieldException.
            when (val index = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> decoding = false

                0 -> {
                    aspectWidth = composite.decodeNullableSerializableElement(descriptor, 0, Double.serializer(), aspectWidth)
                    // The bit is set even for an explicit null, so an explicit null and an absent
                    // key give the same null field.
                    seenFields = seenFields or 1
                }

                1 -> {
                    aspectHeight = composite.decodeNullableSerializableElement(descriptor, 1, Double.serializer(), aspectHeight)
                    seenFields = seenFields or 2
                }

                else -> throw UnknownFieldException(index)
            }
        }
        // endStructure closes the structure before the payload is built from the mask.
        composite.endStructure(descriptor)
        return OutputSettingsPayload(seenFields, aspectWidth, aspectHeight)
    }

    override fun serialize(encoder: Encoder, value: OutputSettingsPayload) {
        val composite = encoder.beginStructure(descriptor)
        // For example, OutputSettingsPayload(16.0, null) with defaults off writes only
        // aspectWidth, and decoding that restores the same object because aspectHeight stays null.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || value.aspectWidth != null) {
            composite.encodeNullableSerializableElement(descriptor, 0, Double.serializer(), value.aspectWidth)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 1) || value.aspectHeight != null) {
            composite.encodeNullableSerializableElement(descriptor, 1, Double.serializer(), value.aspectHeight)
        }
        composite.endStructure(descriptor)
    }
}
