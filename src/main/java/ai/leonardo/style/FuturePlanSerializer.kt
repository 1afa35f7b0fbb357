/*
 * Reads and writes FuturePlan as a two-element structure, order then planName, under the serial
 * name given in the descriptor. deserialize walks the element indices the decoder reports and
 * records each element it sees as a bit. Only after closing the structure does it check that both
 * bits are set, and then it calls FuturePlan's internal constructor. serialize writes both
 * elements in descriptor order, so the output always carries an order and a planName, null
 * included.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.ExperimentalSerializationApi::class, kotlinx.serialization.InternalSerializationApi::class)

package ai.leonardo.style

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object FuturePlanSerializer : GeneratedSerializer<FuturePlan> {
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("ai.leonardo.core.domain.models.SubscriptionPlan.Future") {
            element("order", Int.serializer().descriptor)
            element("planName", String.serializer().nullable.descriptor)
        }

    /**
     * Kept in the same order as the descriptor's elements, so add to both together.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            Int.serializer(),
            String.serializer().nullable
        )
    }

    override fun deserialize(decoder: Decoder): FuturePlan {
        val composite = decoder.beginStructure(descriptor)

        var continueDecoding = true
        var field0 = 0
        var field1: String? = null
        // Bit 1 marks order and bit 2 marks planName; a repeated key overwrites the value and
        // leaves the bit set.
        var bitmask = 0
        while (continueDecoding) {
            val index = composite.decodeElementIndex(descriptor)
            when (index) {
                0 -> {
                    field0 = composite.decodeIntElement(descriptor, 0)
                    bitmask = bitmask or 1
                }
                1 -> {
                    field1 = composite.decodeNullableSerializableElement(descriptor, 1, String.serializer(), field1)
                    bitmask = bitmask or 2
                }
                CompositeDecoder.DECODE_DONE -> continueDecoding = false
                else -> throw UnknownFieldException(index)
            }
        }

        composite.endStructure(descriptor)

        // Both elements are required.
        if ((bitmask and 3) != 3) {
            // Example: a payload with only planName leaves bitmask 2, so the list is [order]; a
            // planName written as null counts as present, while an absent one does not.
            val missing = (0 until 2)
                .filter { (bitmask and (1 shl it)) == 0 }
                .map { descriptor.getElementName(it) }
            throw MissingFieldException(missing, descriptor.serialName)
        }

        return FuturePlan(field0, field1)
    }

    override fun serialize(encoder: Encoder, value: FuturePlan) {
        val composite = encoder.beginStructure(descriptor)

        // value.kind is written as the order element, which deserialize hands back to the
        // two-argument constructor.
        composite.encodeIntElement(descriptor, 0, value.kind)
        composite.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.planName)

        composite.endStructure(descriptor)
    }
}
