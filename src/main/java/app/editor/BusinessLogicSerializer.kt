/*
 * Serializer for BusinessLogic with one optional element, typedReason, whose element serializer
 * comes from BusinessLogic.serializers[0]. Decoding loops over element indices until the decoder
 * reports the end, recording in a bitmask which elements appeared. Encoding skips the reason when
 * it equals UnknownModel unless the format demands defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.ExperimentalSerializationApi::class, kotlinx.serialization.InternalSerializationApi::class)

package app.editor

import app.editor.UnknownModel.INSTANCE as UnknownModel
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object BusinessLogicSerializer : GeneratedSerializer<BusinessLogic> {
    /**
     * The true flag marks typedReason as optional, so input may omit it without a decoding error.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("BusinessLogic", this, 1).also { generatedDescriptor ->
        generatedDescriptor.addElement("typedReason", true)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        BusinessLogic.serializers[0].value,
    )

    override fun deserialize(decoder: Decoder): BusinessLogic {
        var decoding = true
        var seenMask = 0
        var reason: Reason? = null
        val compositeDecoder: CompositeDecoder = decoder.beginStructure(descriptor)
        val serializers = BusinessLogic.serializers
        while (decoding) {
            // -1 is CompositeDecoder.DECODE_DONE and ends the loop; index 0 is typedReason; any
            // other index throws UnknownFieldException.
            val index = compositeDecoder.decodeElementIndex(descriptor)
            when (index) {
                (-1) -> decoding = false

                (0) -> {
                    // Passing the earlier reason as previousValue means a repeated typedReason key
                    // is handed the first decoded value, and the format decides whether to merge
                    // or replace it.
                    reason = compositeDecoder.decodeSerializableElement(
                        descriptor = descriptor,
                        index = 0,
                        deserializer = serializers[0].value,
                        previousValue = reason
                    ) as Reason?
                    seenMask = seenMask or 1
                }


                else -> throw UnknownFieldException(index)
            }
        }
        compositeDecoder.endStructure(descriptor)
        // Bit 0 of seenMask is set only when typedReason was decoded; for an empty object the mask
        // stays 0 and reason stays null, and both go to the BusinessLogic constructor.
        return BusinessLogic(seenMask, reason)
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: BusinessLogic) {
        val reason = value.reason
        // reason is compared by equality with the UnknownModel object, so any other value, null
        // included, is always written.
        val compositeEncoder: CompositeEncoder = encoder.beginStructure(descriptor)
        val serializers = BusinessLogic.serializers
        // The default reason is only written when the format asks for defaults
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || (reason != UnknownModel)) {
            compositeEncoder.encodeSerializableElement(
                descriptor = descriptor,
                index = 0,
                serializer = serializers[0].value as KSerializer<Reason?>,
                value = reason
            )
        }
        compositeEncoder.endStructure(descriptor)
    }
}
