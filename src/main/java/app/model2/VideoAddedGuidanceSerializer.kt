/*
 * Encodes and decodes VideoAddedGuidance as a seven-element structure whose element indices 0 to 6
 * are set by the descriptor. The descriptor, childSerializers, deserialize and serialize all rely
 * on that shared order, so adding or reordering a field means changing all four together. Elements
 * 2 and 6 take their serializers from VideoAddedGuidance.childSerializers. The other elements use
 * built-in serializers or GuidanceSerializer. Decoding records which elements arrived in a
 * bitmask, rejects input that lacks a required one, and fills defaults for the optional id and
 * hasIncompatibilities.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(InternalSerializationApi::class)

package app.model2

import ai.leonardo.graphql.InitMediaType
import app.blueprints.ScriptUtils
import app.editor.ModelKind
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
import kotlinx.serialization.internal.throwMissingFieldException

object VideoAddedGuidanceSerializer : GeneratedSerializer<VideoAddedGuidance> {

    /**
     * The count 7 must equal the number of addElement calls. The boolean marks an element as
     * optional, which is true only for id and hasIncompatibilities.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("ai.leonardo.common.models.VideoAddedGuidance", this, 7).apply {
            addElement("id", true)
            addElement("initVideoId", false)
            addElement("initVideoType", false)
            addElement("duration", false)
            addElement("selectedGuidance", false)
            addElement("uploadedVideoURL", false)
            addElement("hasIncompatibilities", true)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        val elements = VideoAddedGuidance.childSerializers
        // The array order must follow the descriptor's indices. Element 5 is nullable, while the
        // elements with no default are still required.
        return arrayOf<KSerializer<*>>(
            String.serializer(),
            String.serializer(),
            elements[2].value,
            Double.serializer(),
            GuidanceSerializer,
            String.serializer().nullable,
            elements[6].value
        )
    }

    override fun deserialize(decoder: Decoder): VideoAddedGuidance {
        val desc = descriptor
        val input = decoder.beginStructure(desc)
        val elements = VideoAddedGuidance.childSerializers
        var id: String? = null
        var initVideoId: String? = null
        var initVideoType: InitMediaType? = null
        // Duration starts at 0.0, but it is required, so the mask check below ensures it was
        // actually read.
        var duration: Double = 0.0
        var selectedGuidance: Guidance? = null
        var uploadedURL: String? = null
        var hasIncompatibilities: List<ModelKind>? = null
        // bit n is set once element n has been read
        var seen = 0
        var done = false
        while (!done) {
            // decodeElementIndex returns -1 once the structure is exhausted. Any index other than
            // 0 to 6 raises UnknownFieldException.
            when (val idx = input.decodeElementIndex(desc)) {
                0 -> {
                    id = input.decodeStringElement(desc, 0)
                    seen = seen or 1
                }
                1 -> {
                    initVideoId = input.decodeStringElement(desc, 1)
                    seen = seen or 2
                }
                2 -> {
                    // Passing the previous value lets the decoder merge it if element 2 appears
                    // more than once.
                    initVideoType = input.decodeSerializableElement(desc, 2, elements[2].value as KSerializer<InitMediaType>, initVideoType)
                    seen = seen or 4
                }
                3 -> {
                    duration = input.decodeDoubleElement(desc, 3)
                    seen = seen or 8
                }
                4 -> {
                    selectedGuidance = input.decodeSerializableElement(desc, 4, GuidanceSerializer, selectedGuidance)
                    seen = seen or 0x10
                }
                5 -> {
                    // Element 5 may decode to null, yet its bit is still set, so an explicit null
                    // counts as present.
                    uploadedURL = input.decodeNullableSerializableElement(desc, 5, String.serializer(), uploadedURL)
                    seen = seen or 0x20
                }
                6 -> {
                    hasIncompatibilities = input.decodeSerializableElement(desc, 6, elements[6].value as KSerializer<List<ModelKind>>, hasIncompatibilities)
                    seen = seen or 0x40
                }
                -1 -> done = true
                else -> throw UnknownFieldException(idx)
            }
        }
        input.endStructure(desc)
        // elements 1 to 5 have no default and must be present
        if (0x3E != (seen and 0x3E)) {
            throwMissingFieldException(seen, 0x3E, desc)
        }
        return VideoAddedGuidance(
            id = id ?: ScriptUtils.randomUuidString(),
            initVideoId = initVideoId!!,
            initVideoType = initVideoType!!,
            duration = duration,
            selectedGuidance = selectedGuidance!!,
            uploadedVideoURL = uploadedURL,
            hasIncompatibilities = hasIncompatibilities ?: emptyList()
        )
    }

    override fun serialize(encoder: Encoder, value: VideoAddedGuidance) {
        val desc = descriptor
        val output = encoder.beginStructure(desc)
        val elements = VideoAddedGuidance.childSerializers
        // The default check compares against a newly generated random id, which a stored id will
        // not match in practice, so the id is written either way.
        if (output.shouldEncodeElementDefault(desc, 0) || value.id != ScriptUtils.randomUuidString()) {
            output.encodeStringElement(desc, 0, value.id)
        }
        output.encodeStringElement(desc, 1, value.initVideoId)
        output.encodeSerializableElement(desc, 2, elements[2].value as KSerializer<InitMediaType>, value.initVideoType)
        output.encodeDoubleElement(desc, 3, value.duration)
        output.encodeSerializableElement(desc, 4, GuidanceSerializer, value.selectedGuidance)
        // Null is written explicitly, because decoding treats element 5 as required.
        output.encodeNullableSerializableElement(desc, 5, String.serializer(), value.uploadedVideoURL)
        // An empty list is omitted unless the format asks for defaults, and decoding restores it
        // as emptyList, so a round trip keeps the value.
        if (output.shouldEncodeElementDefault(desc, 6) || value.hasIncompatibilities != emptyList<ModelKind>()) {
            output.encodeSerializableElement(desc, 6, elements[6].value as KSerializer<List<ModelKind>>, value.hasIncompatibilities)
        }
        output.endStructure(desc)
    }
}
