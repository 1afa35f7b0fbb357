/*
 * Encodes and decodes Element as a structure of eighteen indexed elements: nine required values,
 * the incompatibility list and eight family flags. The descriptor built at initialization fixes
 * each index, and those indexes double as bit positions in the mask that deserialize builds up.
 * deserialize passes that mask to Element's seen-mask constructor, which rejects input missing a
 * required element and fills in defaults. Non-primitive children come from slots 1 and 9 of
 * Element.serializers, so childSerializers, serialize and deserialize share the same instances.
 * serialize writes an optional element only when it differs from what decoding would derive on its
 * own, so round trips keep every value.
 */
@file:OptIn(kotlinx.serialization.ExperimentalSerializationApi::class, kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.guidance2

import ai.leonardo.graphql.SDVersion
import app.imagegen.schema.ModelIdGroups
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

@OptIn(InternalSerializationApi::class)
object ElementSerializer : GeneratedSerializer<Element> {

    override val descriptor: SerialDescriptor

    init {
        // Declares eighteen slots in index order. That order must match childSerializers, the when
        // branches in deserialize, the write order in serialize and the bit layout tested by
        // Element's seen-mask constructor.
        descriptor = PluginGeneratedSerialDescriptor("ai.leonardo.common.models.Element", this, 18)
            .also {
                it.addElement("akUUID", false)
                it.addElement("sdVersion", false)
                it.addElement("name", false)
                // description, urlImage and videoUrl are nullable but marked non-optional, so
                // input must carry each key, possibly with a null value.
                it.addElement("description", false)
                it.addElement("urlImage", false)
                it.addElement("videoUrl", false)
                // Index 6 holds the weight; its wire name is selectedStrength, while the Kotlin
                // property is selectedWeight.
                it.addElement("selectedStrength", false)
                it.addElement("weightMax", false)
                it.addElement("weightMin", false)
                // From index 9 on the elements are optional; when one is absent, Element fills it
                // from a default instead of failing the decode.
                it.addElement("hasIncompatibilities", isOptional = true)
                it.addElement("isPhoenixFamilyBaseModel", isOptional = true)
                it.addElement("isFluxFamilyBaseModel", isOptional = true)
                it.addElement("isFluxDevFamilyBaseModel", isOptional = true)
                it.addElement("isFluxOmniFamilyBaseModel", isOptional = true)
                it.addElement("isKino20FamilyBaseModel", isOptional = true)
                it.addElement("isKino21FamilyBaseModel", isOptional = true)
                it.addElement("isGptImage1FamilyBaseModel", isOptional = true)
                it.addElement("isSDXLFamilyBaseModel", isOptional = true)
            }
    }

    /**
     * Returns one serializer per index, in descriptor order. Slots 1 and 9 come from the shared
     * lazy array and are forced here through value, which creates them on first use.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val s = Element.serializers

        return arrayOf(
            String.serializer(),
            s[1]!!.value as KSerializer<*>,
            String.serializer(),
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            Double.serializer(),
            Double.serializer(),
            Double.serializer(),
            s[9]!!.value as KSerializer<*>,
            Boolean.serializer(),
            Boolean.serializer(),
            Boolean.serializer(),
            Boolean.serializer(),
            Boolean.serializer(),
            Boolean.serializer(),
            Boolean.serializer(),
            Boolean.serializer(),
        )
    }

    /**
     * Reads elements in whatever order the decoder yields them and records each index as bit 1 shl
     * index. It then hands all raw values plus the mask to Element, which decides what is missing
     * and what gets a default.
     */
    override fun deserialize(decoder: Decoder): Element {
        val descriptor2 = descriptor
        val beginStructure = decoder.beginStructure(descriptor2)
        val s = Element.serializers

        var bitfield: Int = 0

        var akUuid: String? = null
        var sdVersion: SDVersion? = null
        var name: String? = null
        var description: String? = null
        var urlImage: String? = null
        var videoUrl: String? = null
        // These zeros and falses are only placeholders; whether a value is used or replaced by a
        // default depends on bitfield, not on the value.
        var selectedWeight: Double = 0.0
        var weightMax: Double = 0.0
        var weightMin: Double = 0.0
        var hasIncompatibilities: List<String>? = null
        var isPhoenixFamilyBaseModel: Boolean = false
        var isFluxFamilyBaseModel: Boolean = false
        var isFluxDevFamilyBaseModel: Boolean = false
        var isFluxOmniFamilyBaseModel: Boolean = false
        var isKino20FamilyBaseModel: Boolean = false
        var isKino21FamilyBaseModel: Boolean = false
        var isGptImage1FamilyBaseModel: Boolean = false
        var isSDXLFamilyBaseModel: Boolean = false

        var isLooping = true

        while (isLooping) {
            // -1 is the decoder's end-of-structure signal, and any index outside 0 to 17 raises
            // UnknownFieldException.
            when (val decodeElementIndex = beginStructure.decodeElementIndex(descriptor2)) {
                -1 -> isLooping = false

                0 -> {
                    akUuid = beginStructure.decodeStringElement(descriptor2, 0)
                    // A repeated key overwrites the value and sets the same bit again, so
                    // duplicate keys do not fail here.
                    bitfield = bitfield or 1
                }

                1 -> {
                    // Uses the contextual SDVersion serializer from slot 1 and passes in the
                    // earlier value as the previous one.
                    sdVersion =
                        beginStructure.decodeSerializableElement(descriptor2, 1, s[1]!!.value as KSerializer<SDVersion>, sdVersion)
                    bitfield = bitfield or 2
                }

                2 -> {
                    name = beginStructure.decodeStringElement(descriptor2, 2)
                    bitfield = bitfield or 4
                }

                3 -> {
                    // An explicit null is still decoded and still sets bit 8, which the
                    // required-field check needs.
                    description = beginStructure.decodeNullableSerializableElement(descriptor2, 3, String.serializer(), description)
                    bitfield = bitfield or 8
                }

                4 -> {
                    urlImage = beginStructure.decodeNullableSerializableElement(descriptor2, 4, String.serializer(), urlImage)
                    bitfield = bitfield or 16
                }

                5 -> {
                    videoUrl = beginStructure.decodeNullableSerializableElement(descriptor2, 5, String.serializer(), videoUrl)
                    bitfield = bitfield or 32
                }

                6 -> {
                    selectedWeight = beginStructure.decodeDoubleElement(descriptor2, 6)
                    bitfield = bitfield or 64
                }

                7 -> {
                    weightMax = beginStructure.decodeDoubleElement(descriptor2, 7)
                    bitfield = bitfield or 128
                }

                8 -> {
                    weightMin = beginStructure.decodeDoubleElement(descriptor2, 8)
                    bitfield = bitfield or 256
                }

                9 -> {
                    hasIncompatibilities =
                        beginStructure.decodeSerializableElement(descriptor2, 9, s[9]!!.value as KSerializer<List<String>>, hasIncompatibilities)
                    // Setting 512 tells Element to use this list instead of the empty default.
                    bitfield = bitfield or 512
                }

                10 -> {
                    isPhoenixFamilyBaseModel = beginStructure.decodeBooleanElement(descriptor2, 10)
                    // Each flag bit stops Element from deriving that flag from sdVersion, so a
                    // flag given in the input wins even when it contradicts the ModelIdGroups
                    // sets.
                    bitfield = bitfield or 1024
                }

                11 -> {
                    isFluxFamilyBaseModel = beginStructure.decodeBooleanElement(descriptor2, 11)
                    bitfield = bitfield or 2048
                }

                12 -> {
                    isFluxDevFamilyBaseModel = beginStructure.decodeBooleanElement(descriptor2, 12)
                    bitfield = bitfield or 4096
                }

                13 -> {
                    isFluxOmniFamilyBaseModel = beginStructure.decodeBooleanElement(descriptor2, 13)
                    bitfield = bitfield or 8192
                }

                14 -> {
                    isKino20FamilyBaseModel = beginStructure.decodeBooleanElement(descriptor2, 14)
                    bitfield = bitfield or 16384
                }

                15 -> {
                    isKino21FamilyBaseModel = beginStructure.decodeBooleanElement(descriptor2, 15)
                    bitfield = bitfield or 32768
                }

                16 -> {
                    isGptImage1FamilyBaseModel = beginStructure.decodeBooleanElement(descriptor2, 16)
                    bitfield = bitfield or 65536
                }

                17 -> {
                    isSDXLFamilyBaseModel = beginStructure.decodeBooleanElement(descriptor2, 17)
                    bitfield = bitfield or 131072
                }

                else -> throw UnknownFieldException(decodeElementIndex)
            }
        }

        // endStructure runs before construction, so a missing required field is reported only
        // after the whole structure has been consumed.
        beginStructure.endStructure(descriptor2)

        // Example: input with all nine required keys and no optional ones yields bitfield 511, so
        // Element sets an empty list and derives all eight flags from sdVersion.
        return Element(
            bitfield,
            akUuid, sdVersion, name,
            description, urlImage, videoUrl, selectedWeight, weightMax, weightMin, hasIncompatibilities,
            isPhoenixFamilyBaseModel, isFluxFamilyBaseModel, isFluxDevFamilyBaseModel, isFluxOmniFamilyBaseModel,
            isKino20FamilyBaseModel, isKino21FamilyBaseModel, isGptImage1FamilyBaseModel, isSDXLFamilyBaseModel,
        )
    }

    /**
     * Writes the nine required elements unconditionally. Each optional one is written only when
     * the encoder asks for defaults or when its value differs from what Element would supply on
     * decode.
     */
    override fun serialize(encoder: Encoder, value: Element) {
        val element = value
        val descriptor3 = descriptor
        val beginStructure = encoder.beginStructure(descriptor3)
        val s = Element.serializers

        val akUuid = element.akUUID
        val sdVersion = element.sdVersion
        val name = element.name
        val description = element.description
        val urlImage = element.urlImage
        val videoUrl = element.videoUrl
        val hasIncompatibilities = element.hasIncompatibilities

        val isPhoenixFamilyBaseModel = element.isPhoenixFamilyBaseModel
        val isFluxFamilyBaseModel = element.isFluxFamilyBaseModel
        val isFluxDevFamilyBaseModel = element.isFluxDevFamilyBaseModel
        val isFluxOmniFamilyBaseModel = element.isFluxOmniFamilyBaseModel
        val isKino20FamilyBaseModel = element.isKino20FamilyBaseModel
        val isKino21FamilyBaseModel = element.isKino21FamilyBaseModel
        val isGptImage1FamilyBaseModel = element.isGptImage1FamilyBaseModel
        val isSDXLFamilyBaseModel = element.isSDXLFamilyBaseModel

        beginStructure.encodeStringElement(descriptor3, 0, akUuid)
        // Uses the same slot 1 serializer as deserialize, so SDVersion is written and read the
        // same way.
        beginStructure.encodeSerializableElement(descriptor3, 1, s[1]!!.value as KSerializer<SDVersion>, sdVersion)
        beginStructure.encodeStringElement(descriptor3, 2, name)
        // Null values are still written for these nullable fields, because deserialize requires
        // their keys.
        beginStructure.encodeNullableSerializableElement(descriptor3, 3, String.serializer(), description)
        beginStructure.encodeNullableSerializableElement(descriptor3, 4, String.serializer(), urlImage)
        beginStructure.encodeNullableSerializableElement(descriptor3, 5, String.serializer(), videoUrl)
        beginStructure.encodeDoubleElement(descriptor3, 6, element.selectedWeight)
        beginStructure.encodeDoubleElement(descriptor3, 7, element.weightMax)
        beginStructure.encodeDoubleElement(descriptor3, 8, element.weightMin)

        // Optional elements are written only when they differ from their defaults (or defaults are forced).
        if (beginStructure.shouldEncodeElementDefault(descriptor3, 9) || hasIncompatibilities != emptyList<String>()) {
            beginStructure.encodeSerializableElement(descriptor3, 9, s[9]!!.value as KSerializer<List<String>>, hasIncompatibilities)
        }
        // A flag's default is the value derived from sdVersion. For example, an element whose
        // sdVersion is in phoenixIds and whose flag is true is skipped. One decoded with a
        // contradictory false is written, so the false survives a round trip.
        if (beginStructure.shouldEncodeElementDefault(descriptor3, 10) || isPhoenixFamilyBaseModel != ModelIdGroups.phoenixIds.contains(sdVersion.rawValue)) {
            beginStructure.encodeBooleanElement(descriptor3, 10, isPhoenixFamilyBaseModel)
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor3, 11) || isFluxFamilyBaseModel != ModelIdGroups.fluxIds.contains(sdVersion.rawValue)) {
            beginStructure.encodeBooleanElement(descriptor3, 11, isFluxFamilyBaseModel)
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor3, 12) || isFluxDevFamilyBaseModel != ModelIdGroups.fluxDevIds.contains(sdVersion.rawValue)) {
            beginStructure.encodeBooleanElement(descriptor3, 12, isFluxDevFamilyBaseModel)
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor3, 13) || isFluxOmniFamilyBaseModel != ModelIdGroups.fluxOmniIds.contains(sdVersion.rawValue)) {
            beginStructure.encodeBooleanElement(descriptor3, 13, isFluxOmniFamilyBaseModel)
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor3, 14) || isKino20FamilyBaseModel != ModelIdGroups.kino20Ids.contains(sdVersion.rawValue)) {
            beginStructure.encodeBooleanElement(descriptor3, 14, isKino20FamilyBaseModel)
        }
        // Kino 2.1 repeats Element's single equality test instead of a group lookup.
        if (beginStructure.shouldEncodeElementDefault(descriptor3, 15) || isKino21FamilyBaseModel != (sdVersion == SDVersion.KINO_2_1)) {
            beginStructure.encodeBooleanElement(descriptor3, 15, isKino21FamilyBaseModel)
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor3, 16) || isGptImage1FamilyBaseModel != ModelIdGroups.gptImage1Ids.contains(sdVersion.rawValue)) {
            beginStructure.encodeBooleanElement(descriptor3, 16, isGptImage1FamilyBaseModel)
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor3, 17) || isSDXLFamilyBaseModel != ModelIdGroups.sdxlIds.contains(sdVersion.rawValue)) {
            beginStructure.encodeBooleanElement(descriptor3, 17, isSDXLFamilyBaseModel)
        }

        beginStructure.endStructure(descriptor3)
    }
}
