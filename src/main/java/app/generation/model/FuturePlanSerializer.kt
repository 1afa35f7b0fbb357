/*
 * Hand-written kotlinx serializer that turns FuturePlan2 into a two-element structure: an int
 * order taken from its tier and a nullable string planName. Decoding loops over the element
 * indices the format reports until DECODE_DONE, so the fields may arrive in any order or not at
 * all. It then builds the plan from the decoded name. Encoding writes both elements in index
 * order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.ExperimentalSerializationApi::class, kotlinx.serialization.InternalSerializationApi::class)

package app.generation.model

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

/**
 * Serializer for [FuturePlan2]: writes the plan's order and its (possibly missing) name.
 */
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object FuturePlanSerializer : GeneratedSerializer<FuturePlan2> {

    /**
     * Elements 0 and 1 here match the indices hard-coded in deserialize and serialize, so they
     * must keep this order.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("ai.leonardo.core.domain.models.SubscriptionPlan.Future") {
            element<Int>("order")
            element<String?>("planName")
        }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(Int.serializer(), String.serializer().nullable)

    override fun deserialize(decoder: Decoder): FuturePlan2 {
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)
        var planName: String? = null
        var reading = true
        // Bitmask of the elements seen: 1 for order and 2 for planName, so both present gives 3.
        var seen = 0
        var order = 0
        while (reading) {
            // Any index other than 0, 1 or DECODE_DONE throws UnknownFieldException.
            when (val index = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> reading = false
                0 -> {
                    order = composite.decodeIntElement(descriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    // A missing or null planName element leaves the name null.
                    planName = composite.decodeNullableSerializableElement(
                        descriptor, 1, String.serializer(), planName
                    )
                    seen = seen or 2
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        return FuturePlan2(planName)
    }

    override fun serialize(encoder: Encoder, value: FuturePlan2) {
        val descriptor = descriptor
        val composite = encoder.beginStructure(descriptor)
        // The plan's tier is written under the order element.
        composite.encodeIntElement(descriptor, 0, value.tier)
        composite.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.planName)
        composite.endStructure(descriptor)
    }
}
