/*
 * Converts QuasaLorScreen to and from kotlinx.serialization formats by hand, writing its single
 * guidanceFlowArgs element through GuidanceFlowArgsSerializer. The descriptor declares one
 * required element at index 0. deserialize reads element indices until the decoder reports the
 * end, records in a bit mask that index 0 arrived, and rejects any other index. serialize opens a
 * structure, writes element 0 and closes it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.ExperimentalSerializationApi::class, kotlinx.serialization.InternalSerializationApi::class)

package app.generation4

import app.domain.models.GuidanceFlowArgs
import app.generation5.GuidanceFlowArgsSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
public object QuasaLorScreenSerializer : GeneratedSerializer<QuasaLorScreen> {
    /**
     * The serial name and the element count of 1 define the structure that both methods open; the
     * single element sits at index 0.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "ai.leonardo.garvinia.GenerateNavigationModule.QuasaLorScreen",
        this,
        1,
    ).apply {
        // false marks the element as not optional, which matches the missing-field check in
        // deserialize.
        addElement("guidanceFlowArgs", false)
    }

    /**
     * Reports the element serializer to the library; it must match the one used at index 0 in both
     * methods.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf<KSerializer<*>>(GuidanceFlowArgsSerializer)
    }

    public override fun deserialize(decoder: Decoder): QuasaLorScreen {
        val descriptor: SerialDescriptor = this.descriptor
        val beginStructure: CompositeDecoder = decoder.beginStructure(descriptor)
        var reading = true
        var seen = 0
        var guidanceFlowArgs: GuidanceFlowArgs? = null
        while (reading) {
            val decodeElementIndex = beginStructure.decodeElementIndex(this.descriptor)
            // -1 is CompositeDecoder.DECODE_DONE, the decoder's signal that no elements remain.
            if (decodeElementIndex == -1) {
                reading = false
            } else {
                if (decodeElementIndex == 0) {
                    // The value decoded so far is passed as previousValue, so a repeated index 0
                    // still goes through the same call.
                    guidanceFlowArgs = beginStructure.decodeSerializableElement(
                        this.descriptor,
                        0,
                        GuidanceFlowArgsSerializer,
                        guidanceFlowArgs,
                    )
                    // Sets bit 0. An input that never names index 0, such as an empty object,
                    // leaves seen at 0 and fails the check after endStructure.
                    seen = 1
                } else {
                    // Any index other than 0 means the input has an element this descriptor does
                    // not declare.
                    throw UnknownFieldException(decodeElementIndex)
                }
            }
        }
        beginStructure.endStructure(descriptor)
        // The only element is required
        if (1 != (seen and 1)) {
            throwMissingFieldException(seen, 1, descriptor)
        }
        // The cast relies on the seen check above having passed.
        return QuasaLorScreen(guidanceFlowArgs as GuidanceFlowArgs)
    }

    /**
     * Writes the one element at index 0 between beginStructure and endStructure; the encoder needs
     * that pairing to close the structure.
     */
    public override fun serialize(encoder: Encoder, value: QuasaLorScreen) {
        val descriptor: SerialDescriptor = this.descriptor
        val beginStructure: CompositeEncoder = encoder.beginStructure(descriptor)
        beginStructure.encodeSerializableElement(
            this.descriptor,
            0,
            GuidanceFlowArgsSerializer,
            value.guidanceFlowArgs,
        )
        beginStructure.endStructure(descriptor)
    }
}
