/*
 * Encodes and decodes VideoAddedGuidance by element index. It nests GuidanceSerializer for the
 * selected guidance and takes the enum and list serializers from the companion's lazy array.
 * Decoding gathers values in any order together with a bit mask and passes both to the mask-taking
 * constructor, which rejects a payload that lacks any of elements 1 to 5. Encoding always writes
 * the five required elements, and drops id and hasIncompatibilities when they equal their defaults
 * unless the encoder asks for defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.guidance2

import ai.leonardo.graphql.InitMediaType
import app.core.util.MiscUtils
import app.core.util.StoreStateWrapper
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.DoubleSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

@OptIn(InternalSerializationApi::class)
object VideoAddedGuidanceSerializer: GeneratedSerializer<VideoAddedGuidance>
{
    /**
     * id and hasIncompatibilities are optional, matching the constructor defaults.
     * uploadedVideoURL is required even though it is nullable, so a payload must carry it,
     * possibly as null.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("ai.leonardo.common.models.VideoAddedGuidance", this, 7).apply {
        addElement("id", isOptional = true)
        addElement("initVideoId", isOptional = false)
        addElement("initVideoType", isOptional = false)
        addElement("duration", isOptional = false)
        addElement("selectedGuidance", isOptional = false)
        addElement("uploadedVideoURL", isOptional = false)
        addElement("hasIncompatibilities", isOptional = true)
    }

    /**
     * The order follows the descriptor. Index 5 is the nullable URL wrapped by
     * MiscUtils.nonNullableOrWrap, and index 4 reuses GuidanceSerializer, so a nested guidance
     * keeps its own element numbering.
     */
    @Suppress("UNCHECKED_CAST")
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
            StringSerializer,
            StringSerializer,
            VideoAddedGuidance.lazySerializers[2]!!.value,
            DoubleSerializer,
            GuidanceSerializer,
            MiscUtils.nonNullableOrWrap(StringSerializer),
            VideoAddedGuidance.lazySerializers[6]!!.value
    )

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): VideoAddedGuidance
    {
        val dec = decoder.beginStructure(descriptor)
        // Bits follow element indices. A full payload gives 0x7f, and one without id and
        // hasIncompatibilities gives 0x3e, which still passes the constructor's check for required
        // elements.
        var bitMask0 = 0
        var id: String? = null
        var initVideoId: String? = null
        var initVideoType: InitMediaType? = null
        // duration starts at 0.0 only as a placeholder; if it is missing, bit 3 stays clear and
        // the constructor throws.
        var duration = 0.0
        var selectedGuidance: Guidance? = null
        var uploadedVideoURL: String? = null
        var hasIncompatibilities: List<String>? = null
        loop@ while (true)
        {
            when (val dIndex = dec.decodeElementIndex(descriptor))
            {
                CompositeDecoder.DECODE_DONE ->
                {
                    break@loop
                }
                0 ->
                {
                    id = dec.decodeStringElement(descriptor, 0)
                    bitMask0 = bitMask0 or (1 shl 0)
                }
                1 ->
                {
                    initVideoId = dec.decodeStringElement(descriptor, 1)
                    bitMask0 = bitMask0 or (1 shl 1)
                }
                2 ->
                {
                    initVideoType = dec.decodeSerializableElement(descriptor, 2, VideoAddedGuidance.lazySerializers[2]!!.value as KSerializer<InitMediaType>, initVideoType)
                    bitMask0 = bitMask0 or (1 shl 2)
                }
                3 ->
                {
                    duration = dec.decodeDoubleElement(descriptor, 3)
                    bitMask0 = bitMask0 or (1 shl 3)
                }
                4 ->
                {
                    // The nested Guidance is decoded inside this element by GuidanceSerializer,
                    // which applies its own fifteen-element descriptor.
                    selectedGuidance = dec.decodeSerializableElement(descriptor, 4, GuidanceSerializer, selectedGuidance)
                    bitMask0 = bitMask0 or (1 shl 4)
                }
                5 ->
                {
                    uploadedVideoURL = dec.decodeNullableSerializableElement(descriptor, 5, StringSerializer, uploadedVideoURL)
                    bitMask0 = bitMask0 or (1 shl 5)
                }
                6 ->
                {
                    hasIncompatibilities = dec.decodeSerializableElement(descriptor, 6, VideoAddedGuidance.lazySerializers[6]!!.value as KSerializer<List<String>>, hasIncompatibilities)
                    bitMask0 = bitMask0 or (1 shl 6)
                }
                else -> throw UnknownFieldException(dIndex)
            }
        }
        dec.endStructure(descriptor)
        // The constructor turns a missing id and a missing hasIncompatibilities into a generated
        // id and an empty list, and it throws when a required element is missing.
        return VideoAddedGuidance(bitMask0, id, initVideoId, initVideoType, duration, selectedGuidance, uploadedVideoURL, hasIncompatibilities)
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: VideoAddedGuidance)
    {
        val enc = encoder.beginStructure(descriptor)
        // The id is compared with the result of a new generateId call, the same expression the
        // constructors use as the default. The id is therefore skipped only when that call returns
        // a value equal to the stored id.
        if (enc.shouldEncodeElementDefault(descriptor, 0) || value.id != StoreStateWrapper.generateId())
        {
            enc.encodeStringElement(descriptor, 0, value.id)
        }
        enc.encodeStringElement(descriptor, 1, value.initVideoId)
        enc.encodeSerializableElement(descriptor, 2, VideoAddedGuidance.lazySerializers[2]!!.value as KSerializer<InitMediaType>, value.initVideoType)
        enc.encodeDoubleElement(descriptor, 3, value.duration)
        enc.encodeSerializableElement(descriptor, 4, GuidanceSerializer, value.selectedGuidance)
        // uploadedVideoURL is written every time, null included, because the descriptor marks it
        // as required.
        enc.encodeNullableSerializableElement(descriptor, 5, StringSerializer, value.uploadedVideoURL)
        // List equality goes by contents, so any empty list is left out, while a list such as
        // ["fps"] is written.
        if (enc.shouldEncodeElementDefault(descriptor, 6) || value.hasIncompatibilities != emptyList<String>())
        {
            enc.encodeSerializableElement(descriptor, 6, VideoAddedGuidance.lazySerializers[6]!!.value as KSerializer<List<String>>, value.hasIncompatibilities)
        }
        enc.endStructure(descriptor)
    }
}
