/*
 * Converts ImageAddedGuidance to and from a ten-element structure named "AddedGuidance" using the
 * kotlinx.serialization encoder and decoder API. serialize writes the elements in index order and
 * leaves out the optional ones that still hold their default values. deserialize accepts elements
 * in whatever order the decoder reports them, storing each in a local and setting a bit in a mask.
 * It then passes the mask and the values to an ImageAddedGuidance constructor. The element indices
 * in the descriptor, in the when branches and in childSerializers have to stay in step, because
 * each number names the same field in all three places.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.ExperimentalSerializationApi::class, kotlinx.serialization.InternalSerializationApi::class)

package app.guidance2

import ai.leonardo.graphql.InitMediaType
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import util.randomId

@Suppress("UNCHECKED_CAST")
@OptIn(InternalSerializationApi::class)
object AddedGuidanceSerializer : GeneratedSerializer<ImageAddedGuidance> {
    /**
     * Built once when the object is initialised; every encode and decode call shares it, and its
     * element order fixes the index of each field.
     */
    override val descriptor: SerialDescriptor = buildAddedGuidanceDescriptor()

    override fun serialize(encoder: Encoder, value: ImageAddedGuidance) {
        val id = value.id
        val desc = descriptor
        // Every element must be written between beginStructure and the matching endStructure at
        // the end of the method.
        val composite = encoder.beginStructure(desc)
        val serializers = ImageAddedGuidance.childSerializers
        // Optional elements are written only when they differ from their defaults.
        if (composite.shouldEncodeElementDefault(desc, 0) || id != randomId()) {
            composite.encodeStringElement(desc, 0, id)
        }
        val initImageId = value.initImageId
        val isVariation = value.isVariation
        val hasIncompatibilities = value.hasIncompatibilities
        val maxInfluence = value.maxInfluence
        val minInfluence = value.minInfluence

        // Elements 1, 2, 5, 6 and 7 are marked required in the descriptor, so they are written
        // every time; the nullable ones among them can be written as null.
        composite.encodeStringElement(desc, 1, initImageId)
        composite.encodeSerializableElement(
            desc,
            2,
            serializers[2].value as KSerializer<Any?>,
            value.initImageType
        )
        // For example, a minInfluence of 0.05 is left out unless the format asks for defaults,
        // while 0.2 is written.
        if (composite.shouldEncodeElementDefault(desc, 3) || minInfluence != 0.05) {
            composite.encodeDoubleElement(desc, 3, minInfluence)
        }
        if (composite.shouldEncodeElementDefault(desc, 4) || maxInfluence != 1.0) {
            composite.encodeDoubleElement(desc, 4, maxInfluence)
        }
        composite.encodeNullableSerializableElement(
            desc,
            5,
            Double.serializer(),
            value.selectedInfluence
        )
        composite.encodeSerializableElement(
            desc,
            6,
            GuidanceSerializer,
            value.selectedGuidance
        )
        composite.encodeNullableSerializableElement(
            desc,
            7,
            String.serializer(),
            value.uploadedImageURL
        )
        // This uses list equality, so any empty list counts as the default and is skipped.
        if (composite.shouldEncodeElementDefault(desc, 8) || hasIncompatibilities != emptyList<Any?>()) {
            composite.encodeSerializableElement(
                desc,
                8,
                serializers[8].value as KSerializer<Any?>,
                hasIncompatibilities
            )
        }
        // A null isVariation counts as the default, so only true or false is written unless the
        // format forces defaults.
        if (composite.shouldEncodeElementDefault(desc, 9) || isVariation != null) {
            composite.encodeNullableSerializableElement(
                desc,
                9,
                Boolean.serializer(),
                isVariation
            )
        }
        composite.endStructure(desc)
    }

    override fun deserialize(decoder: Decoder): ImageAddedGuidance {
        val desc = descriptor
        val composite = decoder.beginStructure(desc)
        val serializers = ImageAddedGuidance.childSerializers
        var selectedInfluence: Double? = null
        var hasIncompatibilities: List<*>? = null
        var isVariation: Boolean? = null
        var id: String? = null
        var initImageId: String? = null
        var initImageType: InitMediaType? = null
        // 0.0 is only a placeholder; the mask records whether element 3 or 4 was actually read.
        var minInfluence = 0.0
        var maxInfluence = 0.0
        // Bit set of the elements that were read.
        var i = 0
        var loop = true
        var guidance: Guidance? = null
        var uploadedImageURL: String? = null
        while (loop) {
            // -1 means the decoder has no more elements, and any index outside 0 to 9 throws
            // UnknownFieldException; indices can arrive in any order or be missing.
            when (val index = composite.decodeElementIndex(desc)) {
                -1 -> loop = false
                0 -> {
                    id = composite.decodeStringElement(desc, 0)
                    // The bits follow element indices, so reading only id, initImageId and
                    // minInfluence gives 1 | 2 | 8 = 11.
                    i = i or 1
                }

                1 -> {
                    initImageId = composite.decodeStringElement(desc, 1)
                    i = i or 2
                }

                2 -> {
                    // The value already held is passed as the old value, so a repeated element is
                    // decoded with the earlier result available.
                    initImageType = composite.decodeSerializableElement(
                        desc,
                        2,
                        serializers[2].value as KSerializer<Any?>,
                        initImageType
                    ) as InitMediaType
                    i = i or 4
                }

                3 -> {
                    minInfluence = composite.decodeDoubleElement(desc, 3)
                    i = i or 8
                }

                4 -> {
                    maxInfluence = composite.decodeDoubleElement(desc, 4)
                    i = i or 16
                }

                5 -> {
                    selectedInfluence = composite.decodeNullableSerializableElement(
                        desc,
                        5,
                        Double.serializer(),
                        selectedInfluence
                    )
                    i = i or 32
                }

                6 -> {
                    guidance = composite.decodeSerializableElement(
                        desc,
                        6,
                        GuidanceSerializer,
                        guidance
                    )
                    i = i or 64
                }

                7 -> {
                    uploadedImageURL = composite.decodeNullableSerializableElement(
                        desc,
                        7,
                        String.serializer(),
                        uploadedImageURL
                    )
                    i = i or 128
                }

                8 -> {
                    hasIncompatibilities = composite.decodeSerializableElement(
                        desc,
                        8,
                        serializers[8].value as KSerializer<Any?>,
                        hasIncompatibilities
                    ) as List<*>
                    i = i or 256
                }

                9 -> {
                    isVariation = composite.decodeNullableSerializableElement(
                        desc,
                        9,
                        Boolean.serializer(),
                        isVariation
                    )
                    i = i or 512
                }

                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(desc)
        // The mask comes first so the constructor can tell which fields were present in the input.
        return ImageAddedGuidance(
            i,
            id,
            initImageId,
            initImageType,
            minInfluence,
            maxInfluence,
            selectedInfluence,
            guidance,
            uploadedImageURL,
            hasIncompatibilities,
            isVariation
        )
    }

    /**
     * The order has to match the descriptor's element indices; elements 5, 7 and 9 are nullable,
     * which matches the nullable encode and decode calls.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val serializers = ImageAddedGuidance.childSerializers
        return arrayOf(
            String.serializer(),
            String.serializer(),
            serializers[2].value,
            Double.serializer(),
            Double.serializer(),
            Double.serializer().nullable,
            GuidanceSerializer,
            String.serializer().nullable,
            serializers[8].value,
            Boolean.serializer().nullable
        )
    }

    /**
     * In addElement, true marks an element as optional; the optional elements are the ones whose
     * default checks appear in serialize.
     */
    private fun buildAddedGuidanceDescriptor(): SerialDescriptor =
        PluginGeneratedSerialDescriptor("AddedGuidance", this, 10).apply {
            addElement("id", true)
            addElement("initImageId", false)
            addElement("initImageType", false)
            addElement("minInfluence", true)
            addElement("maxInfluence", true)
            addElement("selectedInfluence", false)
            addElement("selectedGuidance", false)
            addElement("uploadedImageURL", false)
            addElement("hasIncompatibilities", true)
            addElement("isVariation", true)
        }
}
