/*
 * Converts a Guidance to and from a structured kotlinx.serialization format by hand, in the shape
 * the serialization plugin produces. The descriptor fixes fifteen named elements by index, and
 * childSerializers lists the serializer for each index in the same order. Both deserialize and
 * serialize walk those indices and share the Guidance.childSerializers entries for the enum-like
 * and nested types. Decoding takes fields in any order and records which indices arrived in a bit
 * mask that goes to the Guidance constructor. Encoding writes the eleven required elements every
 * time, and writes the four optional ones only when they differ from their defaults or the format
 * asks for defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.guidance2

import ai.leonardo.graphql.SDVersion
import ai.leonardo.graphql.StrengthType
import app.core.util.MiscUtils
import app.imagegen.schema.ImageInput
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

@OptIn(InternalSerializationApi::class)
object GuidanceSerializer: GeneratedSerializer<Guidance>
{
    /**
     * Element names and their indices are the wire contract. The index of each addElement call
     * must match the when branches in deserialize and the element numbers in serialize, so
     * reordering or inserting an element means renumbering all three. Elements 0 to 10 are
     * required and 11 to 14 may be absent.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("ai.leonardo.common.models.Guidance", this, 15).apply {
        addElement("akUUID", isOptional = false)
        addElement("sdVersion", isOptional = false)
        addElement("displayName", isOptional = false)
        addElement("displayDescription", isOptional = false)
        addElement("sourceThumbnailURL", isOptional = false)
        addElement("resultThumbnailURL", isOptional = false)
        addElement("alriRenType", isOptional = false)
        addElement("alriRenPreprocessorId", isOptional = false)
        addElement("strengthType", isOptional = false)
        addElement("tokenCost", isOptional = false)
        addElement("availableToPlan", isOptional = false)
        addElement("showPaid", isOptional = true)
        addElement("quantityAllowed", isOptional = true)
        addElement("tooltip", isOptional = true)
        addElement("selectedStrengthOption", isOptional = true)
    }

    /**
     * Position i holds the serializer for element i. Nullable elements 4, 5, 13 and 14 go through
     * MiscUtils.nonNullableOrWrap, and the non-null lookups need Guidance.childSerializers to have
     * entries at 1, 6, 8, 10 and 14.
     */
    @Suppress("UNCHECKED_CAST")
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
            StringSerializer,
            Guidance.childSerializers[1]!!.value,
            StringSerializer,
            StringSerializer,
            MiscUtils.nonNullableOrWrap(StringSerializer),
            MiscUtils.nonNullableOrWrap(StringSerializer),
            Guidance.childSerializers[6]!!.value,
            IntSerializer,
            Guidance.childSerializers[8]!!.value,
            IntSerializer,
            Guidance.childSerializers[10]!!.value,
            BooleanSerializer,
            IntSerializer,
            MiscUtils.nonNullableOrWrap(StringSerializer),
            MiscUtils.nonNullableOrWrap(Guidance.childSerializers[14]!!.value)
    )

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): Guidance
    {
        val dec = decoder.beginStructure(descriptor)
        // Bit i is set once element i has been read; for example, a payload carrying only akUUID
        // and displayName gives 0b101 = 5.
        var bitMask0 = 0
        var akUUID: String? = null
        var sdVersion: SDVersion? = null
        var displayName: String? = null
        var displayDescription: String? = null
        var sourceThumbnailURL: String? = null
        var resultThumbnailURL: String? = null
        var alriRenType: ImageInput? = null
        // The primitive locals start at placeholder values and mean something only when their bit
        // is set in bitMask0.
        var alriRenPreprocessorId = 0
        var strengthType: WeightOption? = null
        var tokenCost = 0
        var availableToPlan: PlanTier? = null
        var showPaid = false
        var quantityAllowed = 0
        var tooltip: String? = null
        var selectedStrengthOption: StrengthType? = null
        // Elements are taken in whatever order the decoder reports them, so the format does not
        // have to keep field order.
        loop@ while (true)
        {
            when (val dIndex = dec.decodeElementIndex(descriptor))
            {
                // DECODE_DONE ends the loop. Any index outside 0 to 14 falls to the else branch
                // and fails with UnknownFieldException instead of being skipped.
                CompositeDecoder.DECODE_DONE -> break@loop
                0 ->
                {
                    akUUID = dec.decodeStringElement(descriptor, 0)
                    bitMask0 = bitMask0 or (1 shl 0)
                }
                1 ->
                {
                    // The current value goes back to the decoder as the previous value, so if a
                    // format reports an element twice, the decoder can merge into the first result
                    // or replace it.
                    sdVersion = dec.decodeSerializableElement(descriptor, 1, Guidance.childSerializers[1]!!.value as KSerializer<SDVersion>, sdVersion)
                    bitMask0 = bitMask0 or (1 shl 1)
                }
                2 ->
                {
                    displayName = dec.decodeStringElement(descriptor, 2)
                    bitMask0 = bitMask0 or (1 shl 2)
                }
                3 ->
                {
                    displayDescription = dec.decodeStringElement(descriptor, 3)
                    bitMask0 = bitMask0 or (1 shl 3)
                }
                4 ->
                {
                    // A nullable element can decode to null and still set its bit, so a null that
                    // is present stays distinct from an absent field.
                    sourceThumbnailURL = dec.decodeNullableSerializableElement(descriptor, 4, StringSerializer, sourceThumbnailURL)
                    bitMask0 = bitMask0 or (1 shl 4)
                }
                5 ->
                {
                    resultThumbnailURL = dec.decodeNullableSerializableElement(descriptor, 5, StringSerializer, resultThumbnailURL)
                    bitMask0 = bitMask0 or (1 shl 5)
                }
                6 ->
                {
                    alriRenType = dec.decodeSerializableElement(descriptor, 6, Guidance.childSerializers[6]!!.value as KSerializer<ImageInput>, alriRenType)
                    bitMask0 = bitMask0 or (1 shl 6)
                }
                7 ->
                {
                    alriRenPreprocessorId = dec.decodeIntElement(descriptor, 7)
                    bitMask0 = bitMask0 or (1 shl 7)
                }
                8 ->
                {
                    strengthType = dec.decodeSerializableElement(descriptor, 8, Guidance.childSerializers[8]!!.value as KSerializer<WeightOption>, strengthType)
                    bitMask0 = bitMask0 or (1 shl 8)
                }
                9 ->
                {
                    tokenCost = dec.decodeIntElement(descriptor, 9)
                    bitMask0 = bitMask0 or (1 shl 9)
                }
                10 ->
                {
                    availableToPlan = dec.decodeSerializableElement(descriptor, 10, Guidance.childSerializers[10]!!.value as KSerializer<PlanTier>, availableToPlan)
                    bitMask0 = bitMask0 or (1 shl 10)
                }
                11 ->
                {
                    showPaid = dec.decodeBooleanElement(descriptor, 11)
                    bitMask0 = bitMask0 or (1 shl 11)
                }
                12 ->
                {
                    quantityAllowed = dec.decodeIntElement(descriptor, 12)
                    bitMask0 = bitMask0 or (1 shl 12)
                }
                13 ->
                {
                    tooltip = dec.decodeNullableSerializableElement(descriptor, 13, StringSerializer, tooltip)
                    bitMask0 = bitMask0 or (1 shl 13)
                }
                14 ->
                {
                    selectedStrengthOption = dec.decodeNullableSerializableElement(descriptor, 14, Guidance.childSerializers[14]!!.value as KSerializer<StrengthType>, selectedStrengthOption)
                    bitMask0 = bitMask0 or (1 shl 14)
                }
                else -> throw UnknownFieldException(dIndex)
            }
        }
        // The structure is closed before the Guidance is built, which pairs with the
        // beginStructure call above.
        dec.endStructure(descriptor)
        // The mask goes along with the raw, possibly null values, so the constructor learns which
        // elements were actually read and does not have only their values.
        return Guidance(bitMask0, akUUID, sdVersion, displayName, displayDescription, sourceThumbnailURL, resultThumbnailURL, alriRenType, alriRenPreprocessorId, strengthType, tokenCost, availableToPlan, showPaid, quantityAllowed, tooltip, selectedStrengthOption)
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: Guidance)
    {
        val enc = encoder.beginStructure(descriptor)
        // Elements 0 to 10 are always written, in index order, with no check against defaults.
        enc.encodeStringElement(descriptor, 0, value.akUuid)
        enc.encodeSerializableElement(descriptor, 1, Guidance.childSerializers[1]!!.value as KSerializer<SDVersion>, value.sdVersion)
        enc.encodeStringElement(descriptor, 2, value.displayName)
        enc.encodeStringElement(descriptor, 3, value.displayDescription)
        enc.encodeNullableSerializableElement(descriptor, 4, StringSerializer, value.sourceThumbnailURL)
        enc.encodeNullableSerializableElement(descriptor, 5, StringSerializer, value.resultThumbnailURL)
        enc.encodeSerializableElement(descriptor, 6, Guidance.childSerializers[6]!!.value as KSerializer<ImageInput>, value.alriRenType)
        enc.encodeIntElement(descriptor, 7, value.alriRenPreprocessorId)
        enc.encodeSerializableElement(descriptor, 8, Guidance.childSerializers[8]!!.value as KSerializer<WeightOption>, value.strengthType)
        enc.encodeIntElement(descriptor, 9, value.tokenCost)
        enc.encodeSerializableElement(descriptor, 10, Guidance.childSerializers[10]!!.value as KSerializer<PlanTier>, value.availableToPlan)
        // showPaid counts false as its default, so it is written only when true or when the
        // encoder asks for defaults.
        if (enc.shouldEncodeElementDefault(descriptor, 11) || value.showPaid)
        {
            enc.encodeBooleanElement(descriptor, 11, value.showPaid)
        }
        // The default quantityAllowed here is 1, so a value of 1 is skipped unless defaults are
        // requested, while a value of 3 is written.
        if (enc.shouldEncodeElementDefault(descriptor, 12) || value.quantityAllowed != 1)
        {
            enc.encodeIntElement(descriptor, 12, value.quantityAllowed)
        }
        // A null tooltip is left out unless the encoder asks for defaults.
        if (enc.shouldEncodeElementDefault(descriptor, 13) || value.tooltip != null)
        {
            enc.encodeNullableSerializableElement(descriptor, 13, StringSerializer, value.tooltip)
        }
        // The default for element 14 is the option preselected by the strength type
        if (enc.shouldEncodeElementDefault(descriptor, 14) || value.resolvedStrengthType != (value.strengthType as? Options2)?.selected)
        {
            // The value written is resolvedStrengthType. When strengthType is not an Options2, the
            // comparison is against null, so a null resolvedStrengthType is skipped and any
            // non-null one is written.
            enc.encodeNullableSerializableElement(descriptor, 14, Guidance.childSerializers[14]!!.value as KSerializer<StrengthType>, value.resolvedStrengthType)
        }
        enc.endStructure(descriptor)
    }
}
