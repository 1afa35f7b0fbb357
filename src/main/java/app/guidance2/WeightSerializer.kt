/*
 * Converts Weight to and from a three-element structure named "Weight" holding weightMin,
 * weightMax and selectedWeight as doubles. serialize writes all three in index order between
 * beginStructure and endStructure. deserialize reads elements in whatever order the decoder gives
 * them, stores each double in a local and records it in a bit mask. It then passes the mask and
 * the three values to a Weight constructor. The descriptor marks every element as required, so the
 * encoder has no default values to skip. The index of each element must be the same in the
 * descriptor, in serialize, in the decode branches and in childSerializers.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.ExperimentalSerializationApi::class, kotlinx.serialization.InternalSerializationApi::class)

package app.guidance2

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object WeightSerializer : GeneratedSerializer<Weight> {
    /**
     * Built once and shared by every call; it fixes both the element names and their indices.
     */
    override val descriptor: SerialDescriptor = buildWeightDescriptor()

    override fun serialize(encoder: Encoder, value: Weight) {
        val desc = descriptor
        val composite = encoder.beginStructure(desc)
        // No element is optional, so every call writes all three doubles.
        composite.encodeDoubleElement(desc, 0, value.weightMin)
        composite.encodeDoubleElement(desc, 1, value.weightMax)
        composite.encodeDoubleElement(desc, 2, value.selectedWeight)
        composite.endStructure(desc)
    }

    override fun deserialize(decoder: Decoder): Weight {
        val desc = descriptor
        val composite = decoder.beginStructure(desc)
        // Bit set of the elements that were read.
        var index = 0
        // 0.0 is only a placeholder until the element is read; the mask shows whether it actually
        // was.
        var weightMin = 0.0
        var weightMax = 0.0
        var selectedWeight = 0.0
        var loop = true
        while (loop) {
            // -1 ends the loop, and any index other than 0, 1 or 2 throws UnknownFieldException.
            when (val elementIndex = composite.decodeElementIndex(desc)) {
                -1 -> loop = false
                0 -> {
                    weightMin = composite.decodeDoubleElement(desc, 0)
                    // If only weightMin and selectedWeight are read, the mask is 1 | 4 = 5.
                    index = index or 1
                }

                1 -> {
                    weightMax = composite.decodeDoubleElement(desc, 1)
                    index = index or 2
                }

                2 -> {
                    selectedWeight = composite.decodeDoubleElement(desc, 2)
                    index = index or 4
                }

                else -> throw UnknownFieldException(elementIndex)
            }
        }
        composite.endStructure(desc)
        // The mask goes first so the constructor knows which of the three values came from the
        // input.
        return Weight(index, weightMin, weightMax, selectedWeight)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Three Double serializers, one for each of the indices 0, 1 and 2.
        return arrayOf(Double.serializer(), Double.serializer(), Double.serializer())
    }

    private fun buildWeightDescriptor(): SerialDescriptor =
        PluginGeneratedSerialDescriptor("Weight", this, 3).apply {
            // Passing false marks each element as required.
            addElement("weightMin", false)
            addElement("weightMax", false)
            addElement("selectedWeight", false)
        }
}
