/*
 * Converts GenerationSettingsPayload to and from any kotlinx.serialization format, with the five
 * fields as optional nullable elements at indices 0 to 4. Decoding reads element indices until
 * DECODE_DONE, stores each value and ORs its bit into a mask. It then hands the mask to the
 * payload's bitmask constructor, so fields never read stay null. Encoding writes a field only when
 * it is non-null or the encoder asks for defaults, so an all-null payload normally becomes an
 * empty structure. The descriptor order, the indices in both methods and the mask bits must stay
 * aligned.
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

/**
 * GeneratedSerializer adds childSerializers on top of KSerializer, and implementing it needs the
 * internal serialization API opt-in.
 */
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object GenerationSettingsPayloadSerializer : GeneratedSerializer<GenerationSettingsPayload> {

    /**
     * The element names here, not the data class property names, are the keys that formats read
     * and write. Their order defines indices 0 to 4, which deserialize, serialize and the
     * payload's bitmask constructor all rely on.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("ai.leonardo.core.domain.models.GenerationSettingsPayload") {
            // isOptional = true lets a structure without this key decode without error, and the
            // field then stays null, as do the other four when absent.
            element("isTiling", Boolean.serializer().nullable.descriptor, isOptional = true)
            element("isAlchemy", Boolean.serializer().nullable.descriptor, isOptional = true)
            element("isPhotoReal", Boolean.serializer().nullable.descriptor, isOptional = true)
            element("isTransparent", Boolean.serializer().nullable.descriptor, isOptional = true)
            element("contrast", Double.serializer().nullable.descriptor, isOptional = true)
        }

    /**
     * Must return one serializer per element in descriptor order; all are nullable, matching the
     * nullable fields.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val booleanSerializer = Boolean.serializer()
        return arrayOf(
            booleanSerializer.nullable,
            booleanSerializer.nullable,
            booleanSerializer.nullable,
            booleanSerializer.nullable,
            Double.serializer().nullable
        )
    }

    override fun deserialize(decoder: Decoder): GenerationSettingsPayload {
        val composite = decoder.beginStructure(descriptor)
        // One bit per element index, 1 for index 0 up to 16 for index 4; for example, input
        // holding only isAlchemy and contrast leaves 2 + 16 = 18.
        var seenFields = 0
        var isTiling: Boolean? = null
        var isAlchemy: Boolean? = null
        var isPhotoReal: Boolean? = null
        var isTransparent: Boolean? = null
        var contrast: Double? = null
        var decoding = true
        // Formats may report elements in any order and skip absent ones, so the loop runs until
        // DECODE_DONE rather than a fixed count.
        while (decoding) {
            when (val index = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> decoding = false

                0 -> {
                    isTiling = composite.decodeNullableSerializableElement(descriptor, 0, Boolean.serializer(), isTiling)
                    // The bit is set even when the decoded value is null, so an explicit null and
                    // a missing key both end as a null field.
                    seenFields = seenFields or 1
                }

                1 -> {
                    isAlchemy = composite.decodeNullableSerializableElement(descriptor, 1, Boolean.serializer(), isAlchemy)
                    seenFields = seenFields or 2
                }

                2 -> {
                    isPhotoReal = composite.decodeNullableSerializableElement(descriptor, 2, Boolean.serializer(), isPhotoReal)
                    seenFields = seenFields or 4
                }

                3 -> {
                    isTransparent = composite.decodeNullableSerializableElement(descriptor, 3, Boolean.serializer(), isTransparent)
                    seenFields = seenFields or 8
                }

                4 -> {
                    contrast = composite.decodeNullableSerializableElement(descriptor, 4, Double.serializer(), contrast)
                    seenFields = seenFields or 16
                }

                else -> throw UnknownFieldException(index)
            }
        }
        // endStructure comes after the loop so the decoder finishes reading the structure before
        // the payload is built.
        composite.endStructure(descriptor)
        return GenerationSettingsPayload(seenFields, isTiling, isAlchemy, isPhotoReal, isTransparent, contrast)
    }

    /**
     * A field is written when it is non-null or when shouldEncodeElementDefault returns true. With
     * JSON's encodeDefaults off, GenerationSettingsPayload(isTiling = true) becomes a single
     * isTiling key, and decoding that sets only bit 1.
     */
    override fun serialize(encoder: Encoder, value: GenerationSettingsPayload) {
        val composite = encoder.beginStructure(descriptor)
        if (composite.shouldEncodeElementDefault(descriptor, 0) || value.isTiling != null) {
            composite.encodeNullableSerializableElement(descriptor, 0, Boolean.serializer(), value.isTiling)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 1) || value.isAlchemy != null) {
            composite.encodeNullableSerializableElement(descriptor, 1, Boolean.serializer(), value.isAlchemy)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 2) || value.isPhotoReal != null) {
            composite.encodeNullableSerializableElement(descriptor, 2, Boolean.serializer(), value.isPhotoReal)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 3) || value.isTransparent != null) {
            composite.encodeNullableSerializableElement(descriptor, 3, Boolean.serializer(), value.isTransparent)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 4) || value.contrast != null) {
            composite.encodeNullableSerializableElement(descriptor, 4, Double.serializer(), value.contrast)
        }
        composite.endStructure(descriptor)
    }
}
