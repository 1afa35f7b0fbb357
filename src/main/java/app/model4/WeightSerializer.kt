/*
 * Converts Weight to and from any kotlinx.serialization format. It uses a descriptor of three
 * required double elements in the order weightMin, weightMax, selectedWeight. deserialize reads
 * indices from the decoder until it signals done, stores each double and sets the bit for that
 * index in a seen mask. It then passes the mask to Weight's serialization constructor, which
 * throws when any bit is missing. serialize writes all three elements unconditionally, since none
 * is optional. The bits 1, 2 and 4 and the when branches both depend on the descriptor's index
 * order.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.model4

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.DoubleSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object WeightSerializer : GeneratedSerializer<Weight> {

    /**
     * None of the three elements is optional, so the false flags mean every one must be present in
     * the input.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("ai.leonardo.generate.domain.models.AlriRenStrengthType.Weight", this, 3).apply {
        addElement("weightMin", false)
        addElement("weightMax", false)
        addElement("selectedWeight", false)
    }


    /**
     * These entries line up with descriptor indices 0, 1 and 2.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf<KSerializer<*>>(DoubleSerializer, DoubleSerializer, DoubleSerializer)
    }

    override fun deserialize(decoder: Decoder): Weight {

        val serialDesc = descriptor
        val composite = decoder.beginStructure(serialDesc)
        // Starts at 0, and each decoded index sets its own bit: 0 sets 1, 1 sets 2, 2 sets 4.
        var seen = 0
        var weightMin = 0.0
        var weightMax = 0.0
        var selectedWeight = 0.0
        var done = false
        do {
            // Elements may come in any order, and a repeated key overwrites the earlier value. -1
            // ends the loop, and an index above 2 throws UnknownFieldException.
            when (val index = composite.decodeElementIndex(serialDesc)) {
                -1 -> {
                    done = true
                }
                0 -> {
                    weightMin = composite.decodeDoubleElement(serialDesc, 0)
                    seen = seen or 1
                }
                1 -> {
                    weightMax = composite.decodeDoubleElement(serialDesc, 1)
                    seen = seen or 2
                }
                2 -> {
                    selectedWeight = composite.decodeDoubleElement(serialDesc, 2)
                    seen = seen or 4
                }
                else -> {
                    throw UnknownFieldException(index)
                }
            }
        } while (!done)

        composite.endStructure(serialDesc)

        // The zero defaults above are never returned for a missing field, because the constructor
        // throws unless seen has all three bits.
        return Weight(seen, weightMin, weightMax, selectedWeight)
    }

    /**
     * All three doubles are always written, with no shouldEncodeElementDefault check, because
     * every element is required on decode.
     */
    override fun serialize(encoder: Encoder, value: Weight) {
        val serialDesc = descriptor
        val streamSerialize = encoder.beginStructure(serialDesc)
        streamSerialize.encodeDoubleElement(serialDesc, 0, value.weightMin)
        streamSerialize.encodeDoubleElement(serialDesc, 1, value.weightMax)
        streamSerialize.encodeDoubleElement(serialDesc, 2, value.selectedWeight)
        streamSerialize.endStructure(serialDesc)
    }
}
