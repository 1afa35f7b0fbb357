/*
 * Serializer for DaldaZa with one required element, guidanceFlowArgs, delegated to
 * GuidanceFlowArgsSerializer. Encoding writes that element inside one structure. Decoding loops
 * over element indices and records in a mask whether index 0 was read. It then hands mask and
 * value to DaldaZa's decoding constructor, which rejects a missing field.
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
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object DaldaZaSerializer : GeneratedSerializer<DaldaZa> {
    /**
     * Declares one element, and false marks it required, which matches the mask check in DaldaZa.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "ai.leonardo.garvinia.GenerateNavigationModule.DaldaZa",
        this,
        1
    ).apply {
        addElement("guidanceFlowArgs", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(GuidanceFlowArgsSerializer)
    }

    override fun deserialize(decoder: Decoder): DaldaZa {
        decoder.beginStructure(descriptor).run {
            var shouldContinueDecoding = true
            var guidanceFlowArgs: GuidanceFlowArgs? = null
            var i = 0
            while (shouldContinueDecoding) {
                // Index -1 ends the loop and keeps the mask, and index 0 sets it to 1. A duplicate
                // key re-decodes with the previous value passed in, and any other index throws
                // UnknownFieldException.
                i = when (val index = decodeElementIndex(descriptor)) {
                    -1 -> {
                        shouldContinueDecoding = false
                        i
                    }
                    0 -> {
                        guidanceFlowArgs = decodeSerializableElement(descriptor, 0, GuidanceFlowArgsSerializer, guidanceFlowArgs)
                        1
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
            endStructure(descriptor)
            // Example: input without guidanceFlowArgs leaves i at 0, so the constructor throws a
            // missing-field error instead of casting null.
            return DaldaZa(i, guidanceFlowArgs)
        }
    }

    override fun serialize(encoder: Encoder, value: DaldaZa) {
        encoder.beginStructure(descriptor).run {
            encodeSerializableElement(descriptor, 0, GuidanceFlowArgsSerializer, value.guidanceFlowArgs)
            endStructure(descriptor)
        }
    }
}
