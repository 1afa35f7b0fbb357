/*
 * Converts CombinedReferenceDurationExceeded to and from any kotlinx.serialization format. The
 * descriptor declares two elements in index order: maxSeconds as required and schemaReason as
 * optional. deserialize asks the decoder for element indices until it reports completion, storing
 * each value and setting one bit per index in a seen mask. It then hands the mask to the model's
 * serialization constructor, which throws if maxSeconds never appeared. serialize always writes
 * maxSeconds, but writes schemaReason only when it is non-null or the format asks for default
 * values.
 */
@file:OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.model4

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.DoubleSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/**
 * Serializer for [CombinedReferenceDurationExceeded].
 * @see CombinedReferenceDurationExceeded
 */
object CombinedReferenceDurationExceeded_class_serializer :
    GeneratedSerializer<CombinedReferenceDurationExceeded> {
    /**
     * Element index 0 is maxSeconds and index 1 is schemaReason. Both the when branches in
     * deserialize and the seen bits 1 and 2 depend on this order. The true flag marks schemaReason
     * as optional.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "ai.leonardo.generate.domain.models.IncompatibilityReason.CombinedReferenceDurationExceeded",
        this,
        2
    ).apply {
        addElement("maxSeconds", false)
        addElement("schemaReason", true)
    }

    /**
     * The entries must follow descriptor index order. Index 1 takes the nullable string serializer
     * because schemaReason may be null.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val stringObjectSerializer = StringSerializer.nullable
        return arrayOf(DoubleSerializer, stringObjectSerializer)
    }

    override fun deserialize(decoder: Decoder): CombinedReferenceDurationExceeded {
        val d = descriptor
        val c = decoder.beginStructure(d)
        var maxSeconds = 0.0
        var schemaReason: String? = null
        // Bit 1 records index 0 (maxSeconds) and bit 2 records index 1 (schemaReason).
        var seen = 0
        var decoding = true
        while (decoding) {
            // -1 is the decoder's done signal. Elements may arrive in any order, and any index
            // above 1 throws UnknownFieldException.
            when (val index = c.decodeElementIndex(d)) {
                -1 -> decoding = false
                0 -> {
                    maxSeconds = c.decodeDoubleElement(d, 0)
                    seen = seen or 1
                }
                1 -> {
                    // The current value is passed as the previous value, so a repeated
                    // schemaReason key simply replaces it.
                    schemaReason = c.decodeNullableSerializableElement(d, 1, StringSerializer, schemaReason)
                    seen = seen or 2
                }
                else -> throw UnknownFieldException(index)
            }
        }
        c.endStructure(d)
        // Worked examples: input with only maxSeconds gives seen = 1 and schemaReason stays null,
        // while input with only schemaReason gives seen = 2 and the constructor throws.
        val combinedReferenceDurationExceededValue = CombinedReferenceDurationExceeded(schemaReason, seen, maxSeconds)
        return combinedReferenceDurationExceededValue
    }

    override fun serialize(
        encoder: Encoder,
        value: CombinedReferenceDurationExceeded
    ) {
        val d = descriptor
        val c = encoder.beginStructure(d)
        val maxSeconds = value.maxSeconds
        val schemaReason = value.schemaReason

        c.encodeDoubleElement(d, 0, maxSeconds)
        // A null schemaReason is left out of the output unless the encoder requests defaults. On
        // decode it then comes back as null, so the round trip keeps the value.
        if (c.shouldEncodeElementDefault(d, 1) || schemaReason != null) {
            c.encodeNullableSerializableElement(
                d,
                1,
                StringSerializer,
                schemaReason
            )
        }
        c.endStructure(d)
    }
}
