// The plugin descriptor and exception types used here are internal to kotlinx.serialization.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package app.generation4

import app.domain.models.GuidanceFlowArgs
import app.generation5.GuidanceFlowArgsSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Serializer for QuasaLorDialog with a single element, guidanceFlowArgs, always written and read
 * through GuidanceFlowArgsSerializer.
 */
internal object QuasaLorDialogSerializer :
    GeneratedSerializer<QuasaLorDialog> {
    /**
     * Declares one element at index 0, and the false flag marks it as not optional. That index
     * must match the one used in serialize and deserialize.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("ai.leonardo.garvinia.GenerateNavigationModule.QuasaLorDialog", this, 1)
            .apply { addElement("guidanceFlowArgs", false) }

    /**
     * Array order follows the descriptor's element indices, so entry 0 belongs to
     * guidanceFlowArgs.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        GuidanceFlowArgsSerializer,
    )

    override fun serialize(
        encoder: Encoder,
        value: QuasaLorDialog
    ) {
        // beginStructure and endStructure bracket the element writes so the format can open and
        // close the object around them.
        val output = encoder.beginStructure(descriptor)
        output.encodeSerializableElement(
            descriptor = descriptor,
            index = 0,
            serializer = GuidanceFlowArgsSerializer,
            value = value.guidanceFlowArgs
        )
        output.endStructure(descriptor)
    }

    override fun deserialize(
        decoder: Decoder
    ): QuasaLorDialog {
        val input = decoder.beginStructure(descriptor)

        // Bit mask of the elements read; bit 0x1 is set once guidanceFlowArgs has been decoded.
        var seen = 0
        var guidanceFlowArgs: GuidanceFlowArgs? = null

        // Reads element indices until the decoder returns -1. Any index other than 0 throws
        // UnknownFieldException, and a repeated 0 hands the earlier value to the deserializer as
        // previousValue.
        decodeLoop@while (true) {
            when (
                val index = input.decodeElementIndex(
                    descriptor = descriptor
                )
            ) {
                -1 -> break@decodeLoop
                0 -> {
                    guidanceFlowArgs = input.decodeSerializableElement(
                        descriptor = descriptor,
                        index = 0,
                        deserializer = GuidanceFlowArgsSerializer,
                        previousValue = guidanceFlowArgs
                    )
                    seen = seen or 0x1
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(
            descriptor = descriptor
        )
        // If the input held no element, guidanceFlowArgs is still null and seen is 0, and both go
        // to the constructor as they are.
        return QuasaLorDialog(
            seen1 = seen,
            guidanceFlowArgs = guidanceFlowArgs
        )
    }
}
