/*
 * Serializes GenerationSettingsPayload with kotlinx.serialization, using the descriptor built in
 * init to fix each field's element index; deserialize and serialize both address fields by those
 * indexes. Decoding loops over whatever elements the format reports, records each one read as a
 * bit in a mask, and hands the mask to the payload's mask-taking constructor, which keeps only
 * fields whose bit is set. Encoding skips null fields unless the format asks for defaults, so an
 * omitted field and a null field decode to the same result.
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
object GenerationSettingsPayloadSerializer : GeneratedSerializer<GenerationSettingsPayload> {
    /**
     * Assigned once in init. The element order there defines indexes 0 to 4, which the decode
     * branches, the seen bits and the encode calls all rely on.
     */
    override val descriptor: SerialDescriptor

    init {
        // All elements are optional
        val classSerialDescriptor = buildClassSerialDescriptor(
            "ai.leonardo.core.domain.models.GenerationSettingsPayload"
        ) {
            element("isTiling", Boolean.serializer().nullable.descriptor, isOptional = true)
            element("isAlchemy", Boolean.serializer().nullable.descriptor, isOptional = true)
            element("isPhotoReal", Boolean.serializer().nullable.descriptor, isOptional = true)
            element("isTransparent", Boolean.serializer().nullable.descriptor, isOptional = true)
            // contrast is element 4, so its seen bit is 16; every element's bit is 1 shifted left
            // by its index.
            element("contrast", Double.serializer().nullable.descriptor, isOptional = true)
        }
        descriptor = classSerialDescriptor
    }

    /**
     * Must follow descriptor order, one nullable serializer per element, index for index.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        Boolean.serializer().nullable, Boolean.serializer().nullable,
        Boolean.serializer().nullable, Boolean.serializer().nullable,
        Double.serializer().nullable
    )

    override fun deserialize(
        decoder: Decoder
    ): GenerationSettingsPayload {
        val serialDescriptor: SerialDescriptor = descriptor
        val compositeDecoder: CompositeDecoder = decoder.beginStructure(serialDescriptor)
        var isTiling: Boolean? = null
        var isAlchemy: Boolean? = null
        var isPhotoReal: Boolean? = null
        var isTransparent: Boolean? = null
        var contrast: Double? = null
        // Bit i is set once element i has been read. Input holding only isAlchemy and contrast
        // ends with seen = 2 or 16 = 18, and the constructor turns the other three fields into
        // null.
        var seen = 0
        var reading = true
        while (reading) {
            // -1 is CompositeDecoder.DECODE_DONE, returned when no elements remain. Elements may
            // arrive in any order, and a missing key simply never shows up here.
            val decodeElementIndex: Int = compositeDecoder.decodeElementIndex(serialDescriptor)
            if (decodeElementIndex != -1) {
                if (decodeElementIndex == 0) {
                    isTiling = compositeDecoder.decodeNullableSerializableElement<Boolean>(
                        serialDescriptor,
                        0,
                        Boolean.serializer(),
                        isTiling
                    )
                    // The bit is set even when the decoded value is null. An explicit null and a
                    // missing key therefore end the same way, with the constructor yielding null
                    // in both cases.
                    seen = seen or 1
                } else if (decodeElementIndex == 1) {
                    isAlchemy = compositeDecoder.decodeNullableSerializableElement<Boolean>(
                        serialDescriptor,
                        1,
                        Boolean.serializer(),
                        isAlchemy
                    )
                    seen = seen or 2
                } else if (decodeElementIndex == 2) {
                    isPhotoReal = compositeDecoder.decodeNullableSerializableElement<Boolean>(
                        serialDescriptor,
                        2,
                        Boolean.serializer(),
                        isPhotoReal
                    )
                    seen = seen or 4
                } else if (decodeElementIndex == 3) {
                    isTransparent = compositeDecoder.decodeNullableSerializableElement<Boolean>(
                        serialDescriptor,
                        3,
                        Boolean.serializer(),
                        isTransparent
                    )
                    seen = seen or 8
                } else if (decodeElementIndex == 4) {
                    contrast = compositeDecoder.decodeNullableSerializableElement<Double>(
                        serialDescriptor,
                        4,
                        Double.serializer(),
                        contrast
                    )
                    seen = seen or 16
                } else {
                    // Any other index, including negative codes other than -1, ends decoding with
                    // UnknownFieldException.
                    throw UnknownFieldException(decodeElementIndex)
                }
            } else {
                reading = false
            }
        }
        // Closes the object before the payload is built, so the decoder finishes consuming it even
        // if construction later fails.
        compositeDecoder.endStructure(serialDescriptor)
        // The mask lets the secondary constructor drop any field whose bit was never set.
        return GenerationSettingsPayload(seen, isTiling, isAlchemy, isPhotoReal, isTransparent, contrast)
    }

    override fun serialize(encoder: Encoder, value: GenerationSettingsPayload) {
        val contrast = value.contrast
        val isTransparent = value.isTransparent
        val isPhotoReal = value.isPhotoReal
        val isAlchemy = value.isAlchemy
        val isTiling = value.isTiling
        val serialDescriptor: SerialDescriptor = descriptor
        val beginStructure: CompositeEncoder = encoder.beginStructure(serialDescriptor)
        // A null field is written only when shouldEncodeElementDefault asks for it, as Json does
        // under encodeDefaults. Otherwise only non-null fields appear, so isTiling = true with the
        // rest null encodes to {"isTiling":true}.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 0) || isTiling != null) {
            beginStructure.encodeNullableSerializableElement(
                serialDescriptor,
                0,
                Boolean.serializer(),
                isTiling
            )
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 1) || isAlchemy != null) {
            beginStructure.encodeNullableSerializableElement(
                serialDescriptor,
                1,
                Boolean.serializer(),
                isAlchemy
            )
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 2) || isPhotoReal != null) {
            beginStructure.encodeNullableSerializableElement(
                serialDescriptor,
                2,
                Boolean.serializer(),
                isPhotoReal
            )
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 3) || isTransparent != null) {
            beginStructure.encodeNullableSerializableElement(
                serialDescriptor,
                3,
                Boolean.serializer(),
                isTransparent
            )
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 4) || contrast != null) {
            beginStructure.encodeNullableSerializableElement(
                serialDescriptor,
                4,
                Double.serializer(),
                contrast
            )
        }
        // Every element write above must fall between beginStructure and this call.
        beginStructure.endStructure(serialDescriptor)
    }
}
