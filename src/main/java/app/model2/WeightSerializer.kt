/*
 * Converts Weight to and from a structure named "Weight" with three required Double elements:
 * weightMin, weightMax and selectedWeight, at indices 0, 1 and 2. Decoding accepts the elements in
 * any order and tracks which ones arrived in a three-bit mask. It throws MissingFieldException
 * naming any absent elements. Encoding always writes all three in index order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.ExperimentalSerializationApi::class, kotlinx.serialization.InternalSerializationApi::class)

package app.model2

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object WeightSerializer : GeneratedSerializer<Weight> {
    /**
     * The element order here fixes the indices that deserialize and serialize use.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("Weight") {
        element("weightMin", Double.serializer().descriptor)
        element("weightMax", Double.serializer().descriptor)
        element("selectedWeight", Double.serializer().descriptor)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(Double.serializer(), Double.serializer(), Double.serializer())
    }

    override fun deserialize(decoder: Decoder): Weight {
        val composite = decoder.beginStructure(descriptor)
        // The values 1, 2 and 4 mark the three elements, so input with only weightMin and
        // selectedWeight leaves seen at 5.
        var seen = 0
        // These 0.0 starting values are never returned, because a missing element throws before
        // construction.
        var weightMin = 0.0
        var weightMax = 0.0
        var selectedWeight = 0.0
        var reading = true
        while (reading) {
            val index = composite.decodeElementIndex(descriptor)
            // An index of -1 ends the loop, and indices above 2 are rejected as unknown.
            when (index) {
                -1 -> {
                    reading = false
                    continue
                }
                0 -> {
                    weightMin = composite.decodeDoubleElement(this.descriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    weightMax = composite.decodeDoubleElement(this.descriptor, 1)
                    seen = seen or 2
                }
                2 -> {
                    selectedWeight = composite.decodeDoubleElement(this.descriptor, 2)
                    seen = seen or 4
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        // All three elements are required; report the ones that never arrived
        if ((seen and 7) != 7) {
            // For seen equal to 5, only index 1 has its bit clear, so the exception names
            // weightMax alone.
            val missingFields = (0 until 3)
                .filter { (seen and (1 shl it)) == 0 }
                .map { descriptor.getElementName(it) }
            throw MissingFieldException(missingFields, descriptor.serialName)
        }
        return Weight(weightMin, weightMax, selectedWeight)
    }

    override fun serialize(encoder: Encoder, value: Weight) {
        // Every element is written each time, so the output always carries all three values.
        val compositeEncoder = encoder.beginStructure(descriptor)
        compositeEncoder.encodeDoubleElement(descriptor, 0, value.weightMin)
        compositeEncoder.encodeDoubleElement(descriptor, 1, value.weightMax)
        compositeEncoder.encodeDoubleElement(descriptor, 2, value.selectedWeight)
        compositeEncoder.endStructure(descriptor)
    }
}
