/*
 * Serializer of FuturePlan, the plan for a name no known plan matched: one element, the plan's
 * name, under the serial name that the subscription plans' sealed serializer lists.
 */
@file:OptIn(kotlinx.serialization.ExperimentalSerializationApi::class)

package app.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

/** Writes and reads a [FuturePlan] as its planName, which may be null. */
object FuturePlanSerializer : KSerializer<FuturePlan> {

    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("ai.leonardo.core.domain.models.SubscriptionPlan.Future") {
            element("planName", String.serializer().nullable.descriptor)
        }

    override fun serialize(encoder: Encoder, value: FuturePlan) {
        encoder.encodeStructure(descriptor) {
            encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.planName)
        }
    }

    override fun deserialize(decoder: Decoder): FuturePlan = decoder.decodeStructure(descriptor) {
        var planName: String? = null
        while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                0 -> planName = decodeNullableSerializableElement(descriptor, 0, String.serializer(), planName)
                CompositeDecoder.DECODE_DONE -> break
                else -> throw kotlinx.serialization.SerializationException("Unexpected index $index")
            }
        }
        FuturePlan(planName)
    }
}
