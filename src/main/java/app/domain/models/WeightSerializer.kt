/*
 * A hand-written kotlinx serializer for Weight with three required double elements at indices 0 to
 * 2. deserialize accepts the elements in whatever order the decoder reports them and sets one bit
 * per index in a mask. It throws a missing-field error unless all three bits are set. serialize
 * writes the three doubles by index. The descriptor's serial name sits under AlriRenStrengthType,
 * so encoded data carries that name, not the package of this class.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.ExperimentalSerializationApi::class, kotlinx.serialization.InternalSerializationApi::class)

package app.domain.models

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object WeightSerializer : GeneratedSerializer<Weight> {

    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("ai.leonardo.generate.domain.models.AlriRenStrengthType.Weight", this, 3).apply {
            addElement("weightMin", false)
            addElement("weightMax", false)
            addElement("selectedWeight", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        Double.serializer(),
        Double.serializer(),
        Double.serializer(),
    )

    override fun deserialize(decoder: Decoder): Weight = decoder.decodeStructure(descriptor) {
        // Bits 1, 2 and 4 stand for indices 0, 1 and 2. For example, input with only weightMin and
        // selectedWeight gives 1 or 4 = 5, and 5 and 7 is 5, not 7, so decoding fails.
        var seen = 0
        var weightMin = 0.0
        var weightMax = 0.0
        var selectedWeight = 0.0

        while (true) {
            when (val index: Int = decodeElementIndex(descriptor)) {
                0 -> {
                    weightMin = decodeDoubleElement(descriptor, index)
                    seen = seen or 1
                }
                1 -> {
                    weightMax = decodeDoubleElement(descriptor, index)
                    seen = seen or 2
                }
                2 -> {
                    selectedWeight = decodeDoubleElement(descriptor, index)
                    seen = seen or 4
                }
                -1 -> break
                else -> throw SerializationException("An unknown field for index $index")
            }
        }

        // All three elements are required
        if ((seen and 7) != 7) {
            // The function gets both the mask and the expected value 7 so it can name the elements
            // that are absent.
            throwMissingFieldException(seen, 7, descriptor)
        }

        Weight(
            weightMin = weightMin,
            weightMax = weightMax,
            selectedWeight = selectedWeight,
        )
    }

    override fun serialize(encoder: Encoder, value: Weight) = encoder.encodeStructure(descriptor) {
        encodeDoubleElement(descriptor, 0, value.weightMin)
        encodeDoubleElement(descriptor, 1, value.weightMax)
        encodeDoubleElement(descriptor, 2, value.selectedWeight)
    }
}
