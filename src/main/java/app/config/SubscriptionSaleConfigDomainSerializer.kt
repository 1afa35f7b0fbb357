/*
 * Encodes and decodes SubscriptionSaleConfigDomain as a structure with a single required int
 * element, universalYearlyDiscount at index 0. serialize writes that one element, while
 * deserialize loops over element indexes until DECODE_DONE and rebuilds the object only if the
 * element was present.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.config

import app.configuration.SubscriptionSaleConfigDomain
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

@OptIn(InternalSerializationApi::class)
object SubscriptionSaleConfigDomainSerializer : GeneratedSerializer<SubscriptionSaleConfigDomain> {
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(Int.serializer())

    override fun serialize(encoder: Encoder, value: SubscriptionSaleConfigDomain) {
        val compositeOutput = encoder.beginStructure(descriptor)
        compositeOutput.encodeIntElement(descriptor, 0, value.universalYearlyDiscount)
        compositeOutput.endStructure(descriptor)
    }

    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("ai.leonardo.configuration.domain.model.SubscriptionSaleConfigDomain", this, 1).apply {
            addElement("universalYearlyDiscount", false)
        }

    override fun deserialize(decoder: Decoder): SubscriptionSaleConfigDomain {
        // Bit 0 records that the discount was read. An empty structure leaves the mask at 0, so
        // the check after the loop throws a missing-field exception instead of building the object
        // with a null. A repeated element keeps the last value, and any other index throws
        // UnknownFieldException.
        var concernOrder = 0b000
        var concern_1: Int? = null
        var state = true
        val compositeInput = decoder.beginStructure(descriptor)
        while (state) {
            when (val decodeElementIndex = compositeInput.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> state = false
                0 -> {
                    concern_1 = compositeInput.decodeIntElement(descriptor, decodeElementIndex)
                    concernOrder = concernOrder or 0b001
                }
                else -> throw UnknownFieldException(decodeElementIndex)
            }
        }
        compositeInput.endStructure(descriptor)
        // the single element is required
        if ((concernOrder and 0b001) != 0b001) {
            throwMissingFieldException(concernOrder, 0b001, descriptor)
        }
        return SubscriptionSaleConfigDomain(concern_1!!)
    }
}
