/*
 * Encodes and decodes the free and paid preset pair as a two-element structure through
 * kotlinx.serialization. The descriptor fixes element 0 as free and element 1 as paid, and both
 * serialize and deserialize address the elements by those indexes, so reordering the addElement
 * calls changes which value goes where. Both elements are declared non-optional, so the data class
 * defaults never fill a missing field during decoding.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.config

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
object FabDefaultImageRefPresetsConfigSerializer : GeneratedSerializer<FabDefaultImageRefPresetsConfig> {
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(String.serializer(), String.serializer())

    override fun serialize(encoder: Encoder, value: FabDefaultImageRefPresetsConfig) {
        val compositeOutput = encoder.beginStructure(descriptor)
        compositeOutput.encodeStringElement(descriptor, 0, value.free)
        compositeOutput.encodeStringElement(descriptor, 1, value.paid)
        compositeOutput.endStructure(descriptor)
    }

    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("ai.leonardo.configuration.domain.model.FabDefaultImageRefPresetsConfig", this, 2).apply {
            addElement("free", false)
            addElement("paid", false)
        }

    override fun deserialize(decoder: Decoder): FabDefaultImageRefPresetsConfig {
        // Bit 0 marks free as seen and bit 1 marks paid. If the input holds only free, the mask
        // ends at 0b01, the check below fails, and the missing-field exception reports paid. A
        // repeated element overwrites the earlier value, and any index other than 0 or 1 throws.
        var concernOrder = 0b00
        var concern_1: String? = null
        var concern_2: String? = null
        var state = true
        val compositeInput = decoder.beginStructure(descriptor)
        while (state) {
            when (val decodeElementIndex = compositeInput.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> state = false
                0 -> {
                    concern_1 = compositeInput.decodeStringElement(descriptor, decodeElementIndex)
                    concernOrder = concernOrder or 0b1
                }
                1 -> {
                    concern_2 = compositeInput.decodeStringElement(descriptor, decodeElementIndex)
                    concernOrder = concernOrder or 0b10
                }
                else -> throw UnknownFieldException(decodeElementIndex)
            }
        }
        compositeInput.endStructure(descriptor)
        // both elements are required
        if ((concernOrder and 0b11) != 0b11) {
            throwMissingFieldException(concernOrder, 0b11, descriptor)
        }
        // The mask check has passed, so both values were set and the assertions hold.
        return FabDefaultImageRefPresetsConfig(concern_1!!, concern_2!!)
    }
}
