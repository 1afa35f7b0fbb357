/*
 * Reads and writes BusinessLogic as a structure with one required string element, reason.
 * Deserialize loops over element indices until the decoder reports -1, records each read in a bit
 * mask, and hands the mask with the value to BusinessLogic's decoding constructor, which throws if
 * reason never arrived. Serialize writes reason at index 0 on every call, with no default check.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.imagegen.state

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object BusinessLogicSerializer : GeneratedSerializer<BusinessLogic> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("BusinessLogic", this, 1).apply {
            addElement("reason", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer())

    override fun deserialize(decoder: Decoder): BusinessLogic {
        val descriptor: SerialDescriptor = this.descriptor
        val composite = decoder.beginStructure(descriptor)
        var reason: String? = null
        var decodeDone = true
        var bitMask = 0
        while (decodeDone) {
            // Index 0 is reason; any index other than 0 or -1 throws UnknownFieldException.
            when (val index = composite.decodeElementIndex(descriptor)) {
                -1 -> decodeDone = false
                0 -> {
                    reason = composite.decodeStringElement(descriptor, 0)
                    bitMask = bitMask or 1
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        // The mask is passed on unchecked; when it is 0, the constructor fails before the null
        // reason is cast to String.
        return BusinessLogic(bitMask, reason)
    }

    override fun serialize(
        encoder: Encoder,
        value: BusinessLogic,
    ) {
        val descriptor: SerialDescriptor = this.descriptor
        val composite = encoder.beginStructure(descriptor)
        composite.encodeStringElement(descriptor, 0, value.reason)
        composite.endStructure(descriptor)
    }
}
