/*
 * Encodes and decodes DaldaZa with kotlinx.serialization as a structure with one element,
 * guidanceFlowArgs, which is handled by GuidanceFlowArgsSerializer. The descriptor is built once
 * in the init block and is shared by both directions, so element index 0 means the same field on
 * write and on read. Decoding loops over element indices until the decoder reports the end of the
 * structure. It records the fields it has seen in a bit mask and passes that mask to the
 * DaldaZa constructor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.ExperimentalSerializationApi::class, kotlinx.serialization.InternalSerializationApi::class)

package garvinia

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import app.model3.GuidanceFlowArgs
import app.model3.GuidanceFlowArgsSerializer

internal object DaldaZaSerializer : GeneratedSerializer<DaldaZa> {
    override val descriptor: SerialDescriptor

    init {
        val desc = PluginGeneratedSerialDescriptor(
            "ai.leonardo.garvinia.GenerateNavigationModule.DaldaZa",
            this,
            1,
        )
        // Registered as required, not optional, at index 0, the only index serialize writes and
        // deserialize accepts.
        desc.addElement("guidanceFlowArgs", false)
        descriptor = desc
    }

    /**
     * Listed in element order, so index 0 maps to GuidanceFlowArgsSerializer.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(GuidanceFlowArgsSerializer)

    override fun deserialize(decoder: Decoder): DaldaZa {
        val desc = descriptor
        val composite = decoder.beginStructure(desc)
        var guidanceFlowArgs: GuidanceFlowArgs? = null
        var readAny = true
        var indexOrEncoded = 0
        while (readAny) {
            val idx = composite.decodeElementIndex(desc)
            // -1 marks the end of the structure; any other value is an element index.
            if (idx != -1) {
                if (idx == 0) {
                    // The earlier value is passed in, so if the key appears twice the second read
                    // receives the first result.
                    guidanceFlowArgs =
                        composite.decodeSerializableElement(
                            desc,
                            0,
                            GuidanceFlowArgsSerializer,
                            guidanceFlowArgs,
                        )
                    // Mask value 1 means guidanceFlowArgs was read; it stays 0 if the field never
                    // appears.
                    indexOrEncoded = 1
                } else {
                    // No declared element sits at any index other than 0, so decoding fails here
                    // instead of skipping the field.
                    throw UnknownFieldException(idx)
                }
            } else {
                readAny = false
            }
        }
        composite.endStructure(desc)
        // The seen-fields mask lets the constructor report a missing field
        return DaldaZa(indexOrEncoded, guidanceFlowArgs)
    }

    /**
     * Always writes element 0, so encoded output always contains guidanceFlowArgs.
     */
    override fun serialize(encoder: Encoder, value: DaldaZa) {
        val desc = descriptor
        val composite = encoder.beginStructure(desc)
        composite.encodeSerializableElement(desc, 0, GuidanceFlowArgsSerializer, value.guidanceFlowArgs)
        composite.endStructure(desc)
    }
}
