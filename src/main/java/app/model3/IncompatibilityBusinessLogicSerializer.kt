/*
 * Turns IncompatibilityBusinessLogic into a structure with one required element and back again,
 * under a fixed serial name. Both directions take the element serializer from
 * IncompatibilityBusinessLogic.childSerializers at index 0. The descriptor, childSerializers and
 * the encode and decode paths must therefore all agree on that single index. The element is named
 * "reason" while the property is businessLogic, so encoded data uses "reason" as its key.
 */
@file:OptIn(InternalSerializationApi::class)
// PluginGeneratedSerialDescriptor is only published for plugin-generated serializers.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.model3

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object IncompatibilityBusinessLogicSerializer : GeneratedSerializer<IncompatibilityBusinessLogic> {
    override
    /**
     * Declares exactly one element, so any other index the decoder reports is rejected during
     * deserialize.
     */
    val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("ai.leonardo.generate.domain.models.Incompatibility.BusinessLogic", this, 1).apply {
            addElement("reason", isOptional = false)
        }

    override
    /**
     * Hands back the same lazily resolved serializer that serialize and deserialize use, so
     * format-level inspection sees the real element type.
     */
    fun childSerializers(): Array<KSerializer<*>> =
        arrayOf<KSerializer<*>>(IncompatibilityBusinessLogic.childSerializers[0].value)

    @Suppress("UNCHECKED_CAST")
    override
    fun deserialize(decoder: Decoder): IncompatibilityBusinessLogic {
        val composite = decoder.beginStructure(descriptor)
        val serializers = IncompatibilityBusinessLogic.childSerializers
        var businessLogic: BusinessLogicError? = null
        var decoding = true
        // Bit mask of the elements read. It stays 0 when "reason" is absent and becomes 1 once it
        // is read, and it goes to the constructor together with the possibly null value.
        var flag = 0

        while (decoding) {
            // Loops until the decoder returns -1 (DECODE_DONE). Any index other than 0 throws
            // UnknownFieldException, so input with extra keys fails instead of being skipped.
            when (val index = composite.decodeElementIndex(descriptor)) {
                -1 -> decoding = false
                0 -> {
                    // Passes the earlier value back in, so a repeated "reason" key is decoded with
                    // the previous result as its old value.
                    businessLogic = composite.decodeSerializableElement(
                        descriptor,
                        0,
                        serializers[0].value as KSerializer<BusinessLogicError>,
                        businessLogic
                    )
                    flag = 1
                }

                else -> throw UnknownFieldException(index)
            }
        }

        composite.endStructure(descriptor)
        return IncompatibilityBusinessLogic(flag, businessLogic)
    }

    @Suppress("UNCHECKED_CAST")
    override
    fun serialize(encoder: Encoder, value: IncompatibilityBusinessLogic) {
        val composite = encoder.beginStructure(descriptor)
        // Always writes element 0, which matches the descriptor marking it as not optional.
        composite.encodeSerializableElement(
            descriptor,
            0,
            IncompatibilityBusinessLogic.childSerializers[0].value as KSerializer<BusinessLogicError>,
            value.businessLogic
        )
        composite.endStructure(descriptor)
    }
}
