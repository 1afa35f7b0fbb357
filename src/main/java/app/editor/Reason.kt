/*
 * Why an image guidance is incompatible with a model (BusinessLogic's reason), and its
 * serializer: the sealed serializer over the five reasons.
 */
package app.editor

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * An incompatibility reason: CombinedReferenceDurationExceeded, DurationBudgetExceeded,
 * GuidanceTotalLimitReached, DaldaZaLimitReached or UnknownModel (serialized as Unknown).
 */
@Serializable(with = ReasonSerializer::class)
abstract class Reason

/** Serializes any [Reason] through the sealed serializer IncompatibilitySerializerFactory builds. */
object ReasonSerializer : KSerializer<Reason> {
    @Suppress("UNCHECKED_CAST")
    private val delegate: KSerializer<Reason> by lazy {
        IncompatibilitySerializerFactory(5).invoke() as KSerializer<Reason>
    }

    override val descriptor: SerialDescriptor get() = delegate.descriptor

    override fun serialize(encoder: Encoder, value: Reason) = delegate.serialize(encoder, value)

    override fun deserialize(decoder: Decoder): Reason = delegate.deserialize(decoder)
}
