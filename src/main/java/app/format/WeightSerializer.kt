/*
 * Hand-written kotlinx.serialization serializer that encodes Weight as a structure of three
 * doubles in a fixed element order. serialize writes indices 0 to 2. deserialize reads elements in
 * whatever order the decoder reports them, records each one in a bit mask and throws if any is
 * absent. The file-level suppressions and opt-ins allow use of the internal GeneratedSerializer,
 * PluginGeneratedSerialDescriptor and throwMissingFieldException APIs.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.ExperimentalSerializationApi::class, kotlinx.serialization.InternalSerializationApi::class)

package app.format

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object WeightSerializer : GeneratedSerializer<Weight> {

    /**
     * Element indices 0, 1 and 2 must match those used in serialize and deserialize; the false
     * argument marks each element as not optional.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("Weight", this, 3).apply {
        addElement("weightMin", false)
        addElement("weightMax", false)
        addElement("selectedWeight", false)
    }

    override fun serialize(encoder: Encoder, value: Weight) {
        val composite = encoder.beginStructure(descriptor)
        // Each value is written under its descriptor index, so formats that use names emit
        // weightMin, weightMax and selectedWeight.
        composite.encodeDoubleElement(descriptor, 0, value.weightMin)
        composite.encodeDoubleElement(descriptor, 1, value.weightMax)
        composite.encodeDoubleElement(descriptor, 2, value.selectedWeight)
        composite.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): Weight {
        // Bit mask of decoded fields: 1 for weightMin, 2 for weightMax and 4 for selectedWeight.
        // The 0.0 initial values are never returned, because the presence check throws first.
        var seen = 0
        var weightMin = 0.0
        var weightMax = 0.0
        var selectedWeight = 0.0
        val composite = decoder.beginStructure(descriptor)
        var decoding = true
        while (decoding) {
            // The loop runs until DECODE_DONE, so fields may arrive in any order; any index
            // outside 0..2 throws UnknownFieldException.
            when (val index = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> decoding = false
                0 -> {
                    weightMin = composite.decodeDoubleElement(descriptor, 0)
                    // If a field appears twice, the later value overwrites the earlier one, and
                    // setting the bit again changes nothing.
                    seen = seen or 1
                }
                1 -> {
                    weightMax = composite.decodeDoubleElement(descriptor, 1)
                    seen = seen or 2
                }
                2 -> {
                    selectedWeight = composite.decodeDoubleElement(descriptor, 2)
                    seen = seen or 4
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        // All three fields are required.
        if (7 != (seen and 7)) {
            // For example, input with only weightMin and selectedWeight gives seen = 5, and 5 and
            // 7 is 5, not 7, so this throws and reports weightMax as missing.
            throwMissingFieldException(seen, 7, descriptor)
        }
        return Weight(
            weightMin,
            weightMax,
            selectedWeight,
        )
    }

    /**
     * Returns the element serializers in index order, one Double serializer for each field.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(Double.serializer(), Double.serializer(), Double.serializer())
    }
}
