/*
 * Custom kotlinx serializer that DurationBudgetExceeded selects through its Serializable
 * annotation. deserialize reads the four elements in any order, records each one in a bit mask and
 * rejects input that lacks either seconds value. serialize always writes both seconds values, and
 * writes each label only when it is non-null or the format encodes defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.ExperimentalSerializationApi::class, kotlinx.serialization.InternalSerializationApi::class)

package app.model3

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
internal object DurationBudgetExceededSerializer : GeneratedSerializer<DurationBudgetExceeded> {

    /**
     * The order of elements here sets the indexes 0 to 3 that deserialize and serialize both use.
     * The second argument marks an element optional, so only the two labels may be left out.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("ai.leonardo.generate.domain.models.IncompatibilityReason.DurationBudgetExceeded", this, 4).apply {
        addElement("totalSeconds", false)
        addElement("budgetSeconds", false)
        addElement("referenceLabel", true)
        addElement("durationLabel", true)
    }

    /**
     * These must line up with the descriptor indexes: two non-null doubles, then two nullable
     * strings.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        Double.serializer(),
        Double.serializer(),
        String.serializer().nullable,
        String.serializer().nullable,
    )

    override fun deserialize(decoder: Decoder): DurationBudgetExceeded {
        val desc = descriptor
        val composite = decoder.beginStructure(desc)
        // Each bit records that an element was read: 1 totalSeconds, 2 budgetSeconds, 4
        // referenceLabel, 8 durationLabel.
        var seenMask = 0
        var totalSeconds = 0.0
        var budgetSeconds = 0.0
        var referenceLabel: String? = null
        var durationLabel: String? = null
        var reading = true
        while (reading) {
            // Elements may arrive in any order. -1 ends the structure, and any other index outside
            // 0 to 3 is rejected.
            when (val index = composite.decodeElementIndex(desc)) {
                -1 -> reading = false
                0 -> {
                    totalSeconds = composite.decodeDoubleElement(desc, 0)
                    seenMask = seenMask or 1
                }
                1 -> {
                    budgetSeconds = composite.decodeDoubleElement(desc, 1)
                    seenMask = seenMask or 2
                }
                2 -> {
                    referenceLabel = composite.decodeNullableSerializableElement(desc, 2, String.serializer(), referenceLabel)
                    seenMask = seenMask or 4
                }
                3 -> {
                    durationLabel = composite.decodeNullableSerializableElement(desc, 3, String.serializer(), durationLabel)
                    seenMask = seenMask or 8
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(desc)
        // totalSeconds and budgetSeconds are required
        if ((seenMask and 3) != 3) {
            // Example: input with only budgetSeconds and referenceLabel gives mask 6. Since 6 and
            // 3 is 2, not 3, the missing totalSeconds is reported.
            throwMissingFieldException(seenMask, 3, desc)
        }
        // Labels that were never read stay null, which matches the constructor defaults.
        return DurationBudgetExceeded(totalSeconds, budgetSeconds, referenceLabel, durationLabel)
    }

    override fun serialize(encoder: Encoder, value: DurationBudgetExceeded) {
        val desc = descriptor
        val composite = encoder.beginStructure(desc)
        val totalSeconds = value.totalSeconds
        val durationLabel = value.durationLabel
        val referenceLabel = value.referenceLabel
        composite.encodeDoubleElement(desc, 0, totalSeconds)
        composite.encodeDoubleElement(desc, 1, value.budgetSeconds)
        // Labels are skipped when null unless the format encodes defaults. Because their default
        // is null, leaving them out still decodes to the same value.
        if (composite.shouldEncodeElementDefault(desc, 2) || referenceLabel != null) {
            composite.encodeNullableSerializableElement(desc, 2, String.serializer(), referenceLabel)
        }
        if (composite.shouldEncodeElementDefault(desc, 3) || durationLabel != null) {
            composite.encodeNullableSerializableElement(desc, 3, String.serializer(), durationLabel)
        }
        composite.endStructure(desc)
    }
}
