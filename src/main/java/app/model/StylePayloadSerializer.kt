/*
 * Serializes StylePayload, whose five elements are all mandatory and are written on every encode.
 * The two list elements take their serializers from StylePayload.childSerializers, a lazily filled
 * array indexed by element, while the nested settings use their own serializer objects. Decoding
 * gathers values and a seen mask in a loop and leaves the missing-field check to StylePayload's
 * mask-taking constructor. The lazy entries are typed KSerializer<*>, so each use casts them to
 * the concrete list serializer, which is why unchecked casts are suppressed.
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

@Suppress("UNCHECKED_CAST")
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object StylePayloadSerializer : GeneratedSerializer<StylePayload> {
    /**
     * The element indexes fixed in init, tags at 0 through outputSettings at 4, must line up with
     * the childSerializers array, the seen bits and the encode order.
     */
    override val descriptor: SerialDescriptor

    init {
        // All elements are required
        val classSerialDescriptor = buildClassSerialDescriptor(
            "ai.leonardo.core.domain.models.StylePayload"
        ) {
            // Index 0 of StylePayload.childSerializers must be non-null or the !! throws
            // NullPointerException; reading value builds the list serializer on first access.
            element("tags", StylePayload.childSerializers[0]!!.value.descriptor)
            element("generationSettings", GenerationSettingsPayloadSerializer.descriptor)
            // defaultStyle is the only nullable element, yet it is still required: the key must be
            // present, though its value may be null.
            element("defaultStyle", String.serializer().nullable.descriptor)
            element("preferredStyles", StylePayload.childSerializers[3]!!.value.descriptor)
            element("outputSettings", OutputSettingsPayloadSerializer.descriptor)
        }
        descriptor = classSerialDescriptor
    }

    /**
     * Entries 1, 2 and 4 of the lazy array are null, so those positions are filled directly here.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val lazySerializers: Array<Lazy<KSerializer<*>>?> = StylePayload.childSerializers
        return arrayOf(
            lazySerializers[0]!!.value,
            GenerationSettingsPayloadSerializer,
            String.serializer().nullable,
            lazySerializers[3]!!.value,
            OutputSettingsPayloadSerializer
        )
    }

    override fun deserialize(
        decoder: Decoder
    ): StylePayload {
        val serialDescriptor: SerialDescriptor = descriptor
        val compositeDecoder: CompositeDecoder = decoder.beginStructure(serialDescriptor)
        val lazySerializers: Array<Lazy<KSerializer<*>>?> = StylePayload.childSerializers
        var tags: List<TagPayload>? = null
        var generationSettings: GenerationSettingsPayload? = null
        var defaultStyle: String? = null
        var preferredStyles: List<String>? = null
        var outputSettings: OutputSettingsPayload? = null
        // Bits 1, 2, 4, 8 and 16 track elements 0 to 4, so a complete input ends with 31.
        var seen = 0
        var reading = true
        while (reading) {
            val decodeElementIndex: Int = compositeDecoder.decodeElementIndex(serialDescriptor)
            if (decodeElementIndex != -1) {
                if (decodeElementIndex == 0) {
                    tags = compositeDecoder.decodeSerializableElement(
                        serialDescriptor,
                        0,
                        lazySerializers[0]!!.value as KSerializer<List<TagPayload>>,
                        tags
                    )
                    seen = seen or 1
                } else if (decodeElementIndex == 1) {
                    generationSettings = compositeDecoder.decodeSerializableElement(
                        serialDescriptor,
                        1,
                        GenerationSettingsPayloadSerializer,
                        generationSettings
                    )
                    seen = seen or 2
                } else if (decodeElementIndex == 2) {
                    // Reading defaultStyle sets bit 4 even when the value is null, so a null value
                    // passes the required check while a missing key does not.
                    defaultStyle = compositeDecoder.decodeNullableSerializableElement<String>(
                        serialDescriptor,
                        2,
                        String.serializer(),
                        defaultStyle
                    )
                    seen = seen or 4
                } else if (decodeElementIndex == 3) {
                    preferredStyles = compositeDecoder.decodeSerializableElement(
                        serialDescriptor,
                        3,
                        lazySerializers[3]!!.value as KSerializer<List<String>>,
                        preferredStyles
                    )
                    seen = seen or 8
                } else if (decodeElementIndex == 4) {
                    outputSettings =
                        compositeDecoder.decodeSerializableElement(
                            serialDescriptor,
                            4,
                            OutputSettingsPayloadSerializer,
                            outputSettings
                        )
                    seen = seen or 16
                } else {
                    // Unknown element indexes are rejected rather than skipped.
                    throw UnknownFieldException(decodeElementIndex)
                }
            } else {
                reading = false
            }
        }
        compositeDecoder.endStructure(serialDescriptor)
        // There is no check here; the constructor compares the mask with 31 and throws a
        // missing-field error before any of its !! can fail.
        return StylePayload(
            seen,
            tags,
            generationSettings,
            defaultStyle,
            preferredStyles,
            outputSettings
        )
    }

    override fun serialize(encoder: Encoder, value: StylePayload) {
        val serialDescriptor: SerialDescriptor = descriptor
        val beginStructure: CompositeEncoder = encoder.beginStructure(serialDescriptor)
        val lazySerializers: Array<Lazy<KSerializer<*>>?> = StylePayload.childSerializers
        // Unlike the settings serializers, this skips nothing: all five elements are written every
        // time, matching a descriptor in which none is optional.
        beginStructure.encodeSerializableElement(
            serialDescriptor,
            0,
            lazySerializers[0]!!.value as KSerializer<List<TagPayload>>,
            value.tags
        )
        beginStructure.encodeSerializableElement(
            serialDescriptor,
            1,
            GenerationSettingsPayloadSerializer,
            value.generationSettings
        )
        // defaultStyle goes through the nullable path because it may be null; the other four are
        // non-null by type.
        beginStructure.encodeNullableSerializableElement(
            serialDescriptor,
            2,
            String.serializer(),
            value.defaultStyle
        )
        beginStructure.encodeSerializableElement(
            serialDescriptor,
            3,
            lazySerializers[3]!!.value as KSerializer<List<String>>,
            value.preferredStyles
        )
        beginStructure.encodeSerializableElement(
            serialDescriptor,
            4,
            OutputSettingsPayloadSerializer,
            value.outputSettings
        )
        beginStructure.endStructure(serialDescriptor)
    }
}
