/*
 * Converts ImageGenerationStoreSaveState to and from any kotlinx.serialization format as one
 * structure of 25 indexed elements. The descriptor fixes each element's name and index.
 * childSerializers, deserialize and serialize all address elements by those same indices, so all
 * four must change together. Decoding reads elements in whatever order the format yields them. It
 * records which ones arrived in a bitmask and hands that mask and all values to the state's
 * constructor. Encoding writes every element in index order and leaves out version only when it
 * equals 1 and the format does not ask for defaults. The two list elements use serializers taken
 * from ImageGenerationStoreSaveState.fieldSerializers.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.imagegen.state

import app.guidance2.ImageAddedGuidance
import kotlinx.serialization.ExperimentalSerializationApi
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

/**
 * Serializer for [ImageGenerationStoreSaveState]. Only `version` is optional; it is
 * written when it differs from 1 or when the format encodes default values.
 */
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object SaveStateSerializer : GeneratedSerializer<ImageGenerationStoreSaveState> {
    /**
     * Built once when the object is initialized. The third argument, 25, is the element count and
     * must equal the number of addElement calls below. The serial name string is part of the
     * descriptor's identity, so editing it changes the stored format rather than just renaming it.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("ai.leonardo.leonardouniversal.ImageGenerationStoreSaveState", this, 25).apply {
            // Call order defines the indices, so version is 0 and addedElements is 24. The second
            // argument marks optionality, and version is the only element the descriptor reports
            // as optional.
            addElement("version", true)
            addElement("presetId", false)
            addElement("styleId", false)
            addElement("modelId", false)
            addElement("prompt", false)
            addElement("negativePrompt", false)
            addElement("promptEnhance", false)
            addElement("contrastStrength", false)
            addElement("generationMode", false)
            addElement("aspectRatioType", false)
            addElement("aspectWidth", false)
            addElement("aspectHeight", false)
            addElement("dimensionsLinked", false)
            addElement("imageSize", false)
            addElement("numberOfImages", false)
            addElement("privateModeEnabled", false)
            addElement("photoRealEnabled", false)
            addElement("negativePromptEnabled", false)
            addElement("transparencyEnabled", false)
            addElement("tilingEnabled", false)
            addElement("fixedSeedEnabled", false)
            addElement("fixedSeed", false)
            addElement("qualityMode", false)
            addElement("addedGuidances", false)
            addElement("addedElements", false)
        }

    /**
     * Returns one serializer per element, in descriptor index order. Position 1 is a nullable
     * Double because presetId is decoded as Double, and position 14 is a nullable Int for
     * numberOfImages. The suppression covers the casts of the two list serializers.
     */
    @Suppress("UNCHECKED_CAST")
    override fun childSerializers(): Array<KSerializer<*>> {
        // Entries 23 and 24 are read from this companion array through .value, and !! throws
        // NullPointerException if either slot is null.
        val fields = ImageGenerationStoreSaveState.fieldSerializers
        return arrayOf(
            Int.serializer(),
            Double.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            Double.serializer().nullable,
            Double.serializer().nullable,
            Boolean.serializer().nullable,
            String.serializer().nullable,
            Int.serializer().nullable,
            Boolean.serializer().nullable,
            Boolean.serializer().nullable,
            Boolean.serializer().nullable,
            Boolean.serializer().nullable,
            Boolean.serializer().nullable,
            Boolean.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            (fields[23]!!.value as KSerializer<List<ImageAddedGuidance>>).nullable,
            (fields[24]!!.value as KSerializer<List<Any?>>).nullable,
        )
    }

    /**
     * Reads elements until the format signals the end, so elements may arrive in any order. Absent
     * elements keep their initial values: null for the 24 nullable fields and 0 for version.
     */
    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): ImageGenerationStoreSaveState {
        // endStructure is reached only if the loop completes without throwing.
        val cd = decoder.beginStructure(descriptor)
        val fields = ImageGenerationStoreSaveState.fieldSerializers
        // Bit i is set once element i has been decoded. For example, if only version and prompt
        // arrive, seen is 0x1 or 0x10, which is 0x11 (17). The 25 elements use bits 0 through 24,
        // so the mask fits in an Int.
        var seen = 0
        // Stays 0, with bit 0 clear, when the input has no version element.
        var version = 0
        var presetId: Double? = null
        var styleId: String? = null
        var modelId: String? = null
        var prompt: String? = null
        var negativePrompt: String? = null
        var promptEnhance: String? = null
        var contrastStrength: String? = null
        var generationMode: String? = null
        var aspectRatioType: String? = null
        var aspectWidth: Double? = null
        var aspectHeight: Double? = null
        var dimensionsLinked: Boolean? = null
        var imageSize: String? = null
        var numberOfImages: Int? = null
        var privateModeEnabled: Boolean? = null
        var photoRealEnabled: Boolean? = null
        var negativePromptEnabled: Boolean? = null
        var transparencyEnabled: Boolean? = null
        var tilingEnabled: Boolean? = null
        var fixedSeedEnabled: Boolean? = null
        var fixedSeed: String? = null
        var qualityMode: String? = null
        var addedGuidances: List<ImageAddedGuidance>? = null
        var addedElements: List<Any?>? = null

        var decoding = true
        while (decoding) {
            // Returns -1 when the structure is exhausted; otherwise it returns the descriptor
            // index of the next element in the input. Any other index reaches the else branch and
            // throws UnknownFieldException.
            val index = cd.decodeElementIndex(descriptor)
            when (index) {
                -1 -> {
                    decoding = false
                }
                // version is the only non-nullable element, so it is read with decodeIntElement
                // instead of a nullable serializer.
                0 -> {
                    version = cd.decodeIntElement(descriptor, 0)
                    seen = seen or 0x1
                }
                1 -> {
                    // Each nullable element passes its current value as previousValue, which a
                    // format may merge or replace when the same element appears twice. A repeated
                    // element sets the same bit again, so seen does not change.
                    presetId = cd.decodeNullableSerializableElement(descriptor, 1, Double.serializer(), presetId)
                    seen = seen or 0x2
                }
                2 -> {
                    styleId = cd.decodeNullableSerializableElement(descriptor, 2, String.serializer(), styleId)
                    seen = seen or 0x4
                }
                3 -> {
                    modelId = cd.decodeNullableSerializableElement(descriptor, 3, String.serializer(), modelId)
                    seen = seen or 0x8
                }
                4 -> {
                    prompt = cd.decodeNullableSerializableElement(descriptor, 4, String.serializer(), prompt)
                    seen = seen or 0x10
                }
                5 -> {
                    negativePrompt = cd.decodeNullableSerializableElement(descriptor, 5, String.serializer(), negativePrompt)
                    seen = seen or 0x20
                }
                6 -> {
                    promptEnhance = cd.decodeNullableSerializableElement(descriptor, 6, String.serializer(), promptEnhance)
                    seen = seen or 0x40
                }
                7 -> {
                    contrastStrength = cd.decodeNullableSerializableElement(descriptor, 7, String.serializer(), contrastStrength)
                    seen = seen or 0x80
                }
                8 -> {
                    generationMode = cd.decodeNullableSerializableElement(descriptor, 8, String.serializer(), generationMode)
                    seen = seen or 0x100
                }
                9 -> {
                    aspectRatioType = cd.decodeNullableSerializableElement(descriptor, 9, String.serializer(), aspectRatioType)
                    seen = seen or 0x200
                }
                10 -> {
                    aspectWidth = cd.decodeNullableSerializableElement(descriptor, 10, Double.serializer(), aspectWidth)
                    seen = seen or 0x400
                }
                11 -> {
                    aspectHeight = cd.decodeNullableSerializableElement(descriptor, 11, Double.serializer(), aspectHeight)
                    seen = seen or 0x800
                }
                12 -> {
                    dimensionsLinked = cd.decodeNullableSerializableElement(descriptor, 12, Boolean.serializer(), dimensionsLinked)
                    seen = seen or 0x1000
                }
                13 -> {
                    imageSize = cd.decodeNullableSerializableElement(descriptor, 13, String.serializer(), imageSize)
                    seen = seen or 0x2000
                }
                14 -> {
                    numberOfImages = cd.decodeNullableSerializableElement(descriptor, 14, Int.serializer(), numberOfImages)
                    seen = seen or 0x4000
                }
                15 -> {
                    privateModeEnabled = cd.decodeNullableSerializableElement(descriptor, 15, Boolean.serializer(), privateModeEnabled)
                    seen = seen or 0x8000
                }
                16 -> {
                    photoRealEnabled = cd.decodeNullableSerializableElement(descriptor, 16, Boolean.serializer(), photoRealEnabled)
                    seen = seen or 0x10000
                }
                17 -> {
                    negativePromptEnabled = cd.decodeNullableSerializableElement(descriptor, 17, Boolean.serializer(), negativePromptEnabled)
                    seen = seen or 0x20000
                }
                18 -> {
                    transparencyEnabled = cd.decodeNullableSerializableElement(descriptor, 18, Boolean.serializer(), transparencyEnabled)
                    seen = seen or 0x40000
                }
                19 -> {
                    tilingEnabled = cd.decodeNullableSerializableElement(descriptor, 19, Boolean.serializer(), tilingEnabled)
                    seen = seen or 0x80000
                }
                20 -> {
                    fixedSeedEnabled = cd.decodeNullableSerializableElement(descriptor, 20, Boolean.serializer(), fixedSeedEnabled)
                    seen = seen or 0x100000
                }
                21 -> {
                    fixedSeed = cd.decodeNullableSerializableElement(descriptor, 21, String.serializer(), fixedSeed)
                    seen = seen or 0x200000
                }
                22 -> {
                    qualityMode = cd.decodeNullableSerializableElement(descriptor, 22, String.serializer(), qualityMode)
                    seen = seen or 0x400000
                }
                23 -> {
                    // The list serializer comes from fieldSerializers at the same index used in
                    // childSerializers and serialize. A null list in the input leaves
                    // addedGuidances null.
                    addedGuidances = cd.decodeNullableSerializableElement(
                        descriptor, 23, fields[23]!!.value as KSerializer<List<ImageAddedGuidance>>, addedGuidances
                    )
                    seen = seen or 0x800000
                }
                24 -> {
                    addedElements = cd.decodeNullableSerializableElement(
                        descriptor, 24, fields[24]!!.value as KSerializer<List<Any?>>, addedElements
                    )
                    // 0x1000000 is bit 24, the highest bit in the mask.
                    seen = seen or 0x1000000
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // Called only after index -1, which lets the format consume the structure's end before the
        // state is built.
        cd.endStructure(descriptor)

        // The mask of decoded fields is passed along with the values.
        return ImageGenerationStoreSaveState(
            seen,
            version,
            presetId,
            styleId,
            modelId,
            prompt,
            negativePrompt,
            promptEnhance,
            contrastStrength,
            generationMode,
            aspectRatioType,
            aspectWidth,
            aspectHeight,
            dimensionsLinked,
            imageSize,
            numberOfImages,
            privateModeEnabled,
            photoRealEnabled,
            negativePromptEnabled,
            transparencyEnabled,
            tilingEnabled,
            fixedSeedEnabled,
            fixedSeed,
            qualityMode,
            addedGuidances,
            addedElements
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: ImageGenerationStoreSaveState) {
        // version is read before the structure opens because it is the only value this method
        // tests itself.
        val version = value.version
        val ce = encoder.beginStructure(descriptor)
        val fields = ImageGenerationStoreSaveState.fieldSerializers

        // Example: version 2 is always written. Version 1 is skipped unless
        // shouldEncodeElementDefault returns true, as it does when the format is set to encode
        // defaults.
        if (!ce.shouldEncodeElementDefault(descriptor, 0) && version == 1) {
            // This is the default value.
        } else {
            ce.encodeIntElement(descriptor, 0, version)
        }
        // Every remaining element is written in index order even when null. Whether a null appears
        // in the output is up to the format.
        ce.encodeNullableSerializableElement(descriptor, 1, Double.serializer(), value.presetId)
        ce.encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.styleId)
        ce.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.modelId)
        ce.encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.prompt)
        ce.encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.negativePrompt)
        ce.encodeNullableSerializableElement(descriptor, 6, String.serializer(), value.promptEnhance)
        ce.encodeNullableSerializableElement(descriptor, 7, String.serializer(), value.contrastStrength)
        ce.encodeNullableSerializableElement(descriptor, 8, String.serializer(), value.generationMode)
        ce.encodeNullableSerializableElement(descriptor, 9, String.serializer(), value.aspectRatioType)
        ce.encodeNullableSerializableElement(descriptor, 10, Double.serializer(), value.aspectWidth)
        ce.encodeNullableSerializableElement(descriptor, 11, Double.serializer(), value.aspectHeight)
        ce.encodeNullableSerializableElement(descriptor, 12, Boolean.serializer(), value.dimensionsLinked)
        ce.encodeNullableSerializableElement(descriptor, 13, String.serializer(), value.imageSize)
        ce.encodeNullableSerializableElement(descriptor, 14, Int.serializer(), value.numberOfImages)
        ce.encodeNullableSerializableElement(descriptor, 15, Boolean.serializer(), value.privateModeEnabled)
        ce.encodeNullableSerializableElement(descriptor, 16, Boolean.serializer(), value.photoRealEnabled)
        ce.encodeNullableSerializableElement(descriptor, 17, Boolean.serializer(), value.negativePromptEnabled)
        ce.encodeNullableSerializableElement(descriptor, 18, Boolean.serializer(), value.transparencyEnabled)
        ce.encodeNullableSerializableElement(descriptor, 19, Boolean.serializer(), value.tilingEnabled)
        ce.encodeNullableSerializableElement(descriptor, 20, Boolean.serializer(), value.fixedSeedEnabled)
        ce.encodeNullableSerializableElement(descriptor, 21, String.serializer(), value.fixedSeed)
        ce.encodeNullableSerializableElement(descriptor, 22, String.serializer(), value.qualityMode)
        // Uses the same fieldSerializers entries and casts as decoding, so a list written here is
        // read back with the matching serializer.
        ce.encodeNullableSerializableElement(
            descriptor, 23, fields[23]!!.value as KSerializer<List<ImageAddedGuidance>>, value.addedGuidances
        )
        ce.encodeNullableSerializableElement(
            descriptor, 24, fields[24]!!.value as KSerializer<List<Any?>>, value.addedElements
        )
        // Closes the structure opened above, so formats that write a closing token produce
        // complete output.
        ce.endStructure(descriptor)
    }
}
