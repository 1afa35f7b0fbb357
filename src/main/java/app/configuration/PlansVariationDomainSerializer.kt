/*
 * Reads the subscription page's plans variation from the remote flag's plain string value (a
 * variation name such as "subscription-page-plans-variation-1") and writes it back as that name.
 */
package app.configuration

import ai.leonardo.configuration.data.model.PlansVariation
import ai.leonardo.configuration.data.model.convertToDomain
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * The plans variation as its flag name: a known name (matched ignoring case) gives its
 * variation, any other name the plans as they stand.
 */
object PlansVariationDomainSerializer : KSerializer<PlansVariationDomain> {

    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("app.configuration.PlansVariationDomain", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): PlansVariationDomain =
        PlansVariation.from(decoder.decodeString()).convertToDomain()

    override fun serialize(encoder: Encoder, value: PlansVariationDomain) {
        val variation = when (value) {
            PlansVariationDomain.VariationOne -> PlansVariation.VariationOne
            PlansVariationDomain.Default -> PlansVariation.OldVariation
        }
        encoder.encodeString(variation.key.orEmpty())
    }
}
