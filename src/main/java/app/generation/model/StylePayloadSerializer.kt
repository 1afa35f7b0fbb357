/*
 * Serializes StylePayload as a five-element structure in which every element is required. Decoding
 * collects elements in whatever order the format returns them and ORs a bit per index into a mask.
 * It then passes everything to StylePayload's checking constructor, which throws if any of the
 * five bits is missing. Encoding always writes all five elements in index order. The nested
 * generation and output settings use their own serializer objects, and the two lists use the lazy
 * serializers in StylePayload's companion.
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
object StylePayloadSerializer : GeneratedSerializer<StylePayload> {

    /**
     * isOptional = false on every element, including the nullable defaultStyle, means the key must
     * be present even though its value may be null.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("ai.leonardo.core.domain.models.StylePayload") {
            // Reading the lazy slot here builds the list serializer when this object's descriptor
            // is first initialized; a null slot would throw at that point.
            element("tags", StylePayload.lazySerializers[0]!!.value.descriptor, isOptional = false)
            // The nested descriptors come from the other serializer objects, so their element
            // layouts are embedded in this one.
            element("generationSettings", GenerationSettingsPayloadSerializer.descriptor, isOptional = false)
            element("defaultStyle", String.serializer().nullable.descriptor, isOptional = false)
            element("preferredStyles", StylePayload.lazySerializers[3]!!.value.descriptor, isOptional = false)
            element("outputSettings", OutputSettingsPayloadSerializer.descriptor, isOptional = false)
        }

    /**
     * The order matches the descriptor, and only defaultStyle gets a nullable serializer, matching
     * the one nullable field.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val lazySerializers = StylePayload.lazySerializers
        return arrayOf(
            lazySerializers[0]!!.value,
            GenerationSettingsPayloadSerializer,
            String.serializer().nullable,
            lazySerializers[3]!!.value,
            OutputSettingsPayloadSerializer
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): StylePayload {
        val composite = decoder.beginStructure(descriptor)
        val lazySerializers = StylePayload.lazySerializers
        // Bit values 1, 2, 4, 8 and 16 follow element indices 0 to 4, so 31 means every element
        // was read.
        var seenFields = 0
        var tags: List<TagPayload>? = null
        var generationSettings: GenerationSettingsPayload? = null
        var defaultStyle: String? = null
        var preferredStyles: List<String>? = null
        var outputSettings: OutputSettingsPayload? = null
        var decoding = true
        while (decoding) {
            // An index outside 0 to 4 throws UnknownFieldException, and a repeated key overwrites
            // the earlier value while setting the same bit again.
            when (val index = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> decoding = false

                0 -> {
                    // Non-nullable serializers are used here and for elements 1, 3 and 4, so only
                    // defaultStyle can decode as null.
                    tags = composite.decodeSerializableElement(
                        descriptor,
                        0,
                        lazySerializers[0]!!.value as KSerializer<List<TagPayload>>,
                        tags
                    )
                    seenFields = seenFields or 1
                }

                1 -> {
                    generationSettings = composite.decodeSerializableElement(
                        descriptor,
                        1,
                        GenerationSettingsPayloadSerializer,
                        generationSettings
                    )
                    seenFields = seenFields or 2
                }

                2 -> {
                    defaultStyle = composite.decodeNullableSerializableElement(
                        descriptor,
                        2,
                        String.serializer(),
                        defaultStyle
                    )
                    // The bit is set even for an explicit null, which satisfies the required-field
                    // check; a missing defaultStyle key leaves it unset and decoding fails.
                    seenFields = seenFields or 4
                }

                3 -> {
                    preferredStyles = composite.decodeSerializableElement(
                        descriptor,
                        3,
                        lazySerializers[3]!!.value as KSerializer<List<String>>,
                        preferredStyles
                    )
                    seenFields = seenFields or 8
                }

                4 -> {
                    outputSettings = composite.decodeSerializableElement(
                        descriptor,
                        4,
                        OutputSettingsPayloadSerializer,
                        outputSettings
                    )
                    seenFields = seenFields or 16
                }

                else -> throw UnknownFieldException(index)
            }
        }
        // The structure is closed before the constructor runs its check, so the format finishes
        // reading even when a field turns out to be missing.
        composite.endStructure(descriptor)
        // For example, input with only tags and outputSettings gives the mask 1 + 16 = 17, and the
        // constructor throws a missing-field exception.
        return StylePayload(seenFields, tags, generationSettings, defaultStyle, preferredStyles, outputSettings)
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: StylePayload) {
        val composite = encoder.beginStructure(descriptor)
        val lazySerializers = StylePayload.lazySerializers
        // The unchecked cast reuses the companion's list serializer, whose element type matches
        // the tags property.
        composite.encodeSerializableElement(
            descriptor,
            0,
            lazySerializers[0]!!.value as KSerializer<List<TagPayload>>,
            value.tags
        )
        composite.encodeSerializableElement(descriptor, 1, GenerationSettingsPayloadSerializer, value.generationSettings)
        composite.encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.defaultStyle)
        composite.encodeSerializableElement(
            descriptor,
            3,
            lazySerializers[3]!!.value as KSerializer<List<String>>,
            value.preferredStyles
        )
        // The nested serializers write their own optional fields inside this element and apply
        // their own null-skipping rules.
        composite.encodeSerializableElement(descriptor, 4, OutputSettingsPayloadSerializer, value.outputSettings)
        composite.endStructure(descriptor)
    }
}
