/*
 * Serializes BlueprintFlow by hand against a two-element descriptor, with blueprintVersionId at
 * index 0 and blueprintId at index 1. Decoding reads each element index the format reports and
 * records every index it sees in a bitmask. After the structure closes, it rejects the object
 * unless both keys appeared, though either value may be an explicit null. Encoding always writes
 * both elements, nulls included, so its own output passes that check. The file-level suppression
 * lets it reach the library's internal descriptor and missing-field helpers.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.navigation2

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object BlueprintFlowSerializer : GeneratedSerializer<BlueprintFlow> {
    override val descriptor: SerialDescriptor

    init {
        val serialDescriptor = PluginGeneratedSerialDescriptor("ai.leonardo.core.presentation.navigation.BlueprintFlow", this, 2)
        serialDescriptor.addElement("blueprintVersionId", false)
        serialDescriptor.addElement("blueprintId", false)
        descriptor = serialDescriptor
    }
    /**
     * The order must match the descriptor indices. Both serializers are nullable, so a key present
     * with a null value is accepted.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer().nullable, String.serializer().nullable)
    override fun deserialize(decoder: Decoder): BlueprintFlow {
        val decBegin = decoder.beginStructure(descriptor)
        var blueprintVersionId: String? = null
        var blueprintId: String? = null
        // Stays true until the format returns DECODE_DONE, which ends the loop.
        var complete = true
        // Bit 1 marks index 0 and bit 2 marks index 1, so 3 means both keys were read.
        var seen = 0
        do {
            val decEnd = decBegin.decodeElementIndex(descriptor)
            when (decEnd) {
                DECODE_DONE -> complete = false
                0 -> {
                    blueprintVersionId = decBegin.decodeNullableSerializableElement(descriptor, 0, String.serializer(), blueprintVersionId)
                    seen = seen or 1
                }
                1 -> {
                    blueprintId = decBegin.decodeNullableSerializableElement(descriptor, 1, String.serializer(), blueprintId)
                    seen = seen or 2
                }
                else -> throw UnknownFieldException(decEnd)
            }
        } while (complete)
        decBegin.endStructure(descriptor)
        // Both elements are required
        if (seen != 3) {
            // Example: input containing only blueprintId leaves seen = 2, so index 0 is reported
            // missing and no BlueprintFlow is built.
            throwMissingFieldException(seen, 3, descriptor)
        }
        return BlueprintFlow(blueprintVersionId, blueprintId)
    }

    override fun serialize(encoder: Encoder, value: BlueprintFlow) {
        val encBegin = encoder.beginStructure(descriptor)
        encBegin.encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.blueprintVersionId)
        encBegin.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.blueprintId)
        encBegin.endStructure(descriptor)
    }
}
