/*
 * Serializes DaldaZa as a one-element structure holding its guidanceFlowArgs, and hands that
 * element to GuidanceFlowArgsSerializer. Decoding reads element indices until the decoder reports
 * the end, records each required element it read in a bit mask, and fails if one is missing.
 * Encoding writes the single element between beginStructure and endStructure.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.ExperimentalSerializationApi::class, kotlinx.serialization.InternalSerializationApi::class)

package app.generation5

import app.domain.models.GuidanceFlowArgs
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object DaldaZaSerializer : GeneratedSerializer<DaldaZa> {

    /**
     * The order of elements here fixes index 0, which both deserialize and serialize use for
     * guidanceFlowArgs.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("ai.leonardo.garvinia.GenerateNavigationModule.DaldaZa", this, 1).apply {
            addElement("guidanceFlowArgs", isOptional = false)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        GuidanceFlowArgsSerializer
    )

    override fun deserialize(decoder: Decoder): DaldaZa {
        var guidanceFlowArgs: GuidanceFlowArgs? = null
        // Bit mask of the required elements read so far. Bit 0 is guidanceFlowArgs, so 1 means
        // every required element was read.
        var seen = 0

        val composite = decoder.beginStructure(descriptor)
        var reading = true
        while (reading) {
            when (val index = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> reading = false
                0 -> {
                    // Passing the previous value lets the decoder merge the values when the same
                    // index appears twice.
                    guidanceFlowArgs =
                        composite.decodeSerializableElement(descriptor, 0, GuidanceFlowArgsSerializer, guidanceFlowArgs)
                    seen = 1
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)

        // For example, empty input leaves seen at 0, and 0 and 1 gives 0, so a missing-field error
        // naming guidanceFlowArgs is thrown.
        if (1 != (seen and 1)) {
            throwMissingFieldException(seen, 1, descriptor)
        }
        return DaldaZa(guidanceFlowArgs!!)
    }

    override fun serialize(encoder: Encoder, value: DaldaZa) {
        val composite = encoder.beginStructure(descriptor)
        composite.encodeSerializableElement(descriptor, 0, GuidanceFlowArgsSerializer, value.guidanceFlowArgs)
        composite.endStructure(descriptor)
    }
}
