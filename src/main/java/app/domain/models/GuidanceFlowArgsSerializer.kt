/*
 * Serializes GuidanceFlowArgs as three elements: a nullable Guidance, a flow type, and a nullable
 * preselected image. The flow type serializer is not referenced directly. It is read from the lazy
 * entry at index 1 of GuidanceFlowArgs.cachedChildSerializers, so it is created on first use.
 * Deserialization gathers elements into a presence bitmask for the constructor. Serialization
 * always writes the first two elements but may skip the third.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package app.domain.models

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

public object GuidanceFlowArgsSerializer : GeneratedSerializer<GuidanceFlowArgs> {
    /**
     * Only preSelectedImage is marked optional, so input may omit it. guidance and flowType are
     * declared required.
     */
    public override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("ai.leonardo.generate.domain.models.GuidanceFlowArgs", this, 3).apply {
        addElement("guidance", false)
        addElement("flowType", false)
        addElement("preSelectedImage", true)
    }

public override fun childSerializers(): Array<KSerializer<*>> {
    // Each cachedChildSerializers entry is a lazy value, and .value forces creation on first
    // access. The same index-1 entry is read again in deserialize and serialize.
    val d = GuidanceFlowArgs.cachedChildSerializers
    return arrayOf(GuidanceSerializer.nullable, d.get(1).value as KSerializer<*>, SelectedGuidanceMediaSerializer.nullable)
}

public override fun deserialize(decoder: Decoder): GuidanceFlowArgs {
    val descriptor = descriptor
    val c = decoder.beginStructure(descriptor)
    val d = GuidanceFlowArgs.cachedChildSerializers
    var v0: Guidance? = null
    var z = true
    var i2 = 0
    var p0: GenerationFlowType? = null
    var y1: SelectedGuidanceMedia? = null
    while (z) {
        val iDecodeElementIndex = c.decodeElementIndex(descriptor)
        if (iDecodeElementIndex == -1) {
            z = false
        } else if (iDecodeElementIndex == 0) {
            // The previously decoded value is passed back in, so a repeated key is decoded with
            // the earlier result available to the decoder.
            v0 = c.decodeNullableSerializableElement(descriptor, 0, GuidanceSerializer, v0 )
            i2 = i2 or 1
        } else if (iDecodeElementIndex == 1) {
            p0 = c.decodeSerializableElement(descriptor, 1, d.get(1).value as KSerializer<GenerationFlowType>, p0 )
            i2 = i2 or 2
        } else {
            if (iDecodeElementIndex != 2) {
                throw kotlinx.serialization.UnknownFieldException(iDecodeElementIndex)
            }
            y1 = c.decodeNullableSerializableElement(descriptor, 2, SelectedGuidanceMediaSerializer, y1)
            // Bit 4 marks preSelectedImage; input without that element ends with mask 1 or 2 = 3.
            i2 = i2 or 4
        }
    }
    c.endStructure(descriptor)
    return GuidanceFlowArgs(i2, v0, p0, y1)
}

public override fun serialize(encoder: Encoder, value: GuidanceFlowArgs) {
    val descriptor = descriptor
    val c = encoder.beginStructure(descriptor)
    val d = GuidanceFlowArgs.cachedChildSerializers
    c.encodeNullableSerializableElement(descriptor, 0, GuidanceSerializer, value.guidance)
    c.encodeSerializableElement(descriptor, 1, d.get(1).value as KSerializer<GenerationFlowType>, value.flowType)
    // A null preSelectedImage is left out unless the format asks for default values to be encoded;
    // a non-null image is always written.
    if (c.shouldEncodeElementDefault(descriptor, 2) || value.preSelectedImage != null) {
        c.encodeNullableSerializableElement(descriptor, 2, SelectedGuidanceMediaSerializer, value.preSelectedImage)
    }
    c.endStructure(descriptor)
}
}
