@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.imagegen.state

import app.alriren.AlriRenType
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object AlriRenSerializer : GeneratedSerializer<AlriRen> {
    /**
     * alriRenType is marked required and message optional, so input may leave message out.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("AlriRen", this, 2).apply {
            addElement("alriRenType", false)
            addElement("message", true)
        }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(AlriRen.childSerializers[0].value, String.serializer().nullable)

    override fun deserialize(decoder: Decoder): AlriRen {
        val descriptor: SerialDescriptor = this.descriptor
        val composite = decoder.beginStructure(descriptor)
        // Element 0 uses the serializer from AlriRen.childSerializers, the same one that
        // childSerializers() and writeSelf use.
        val childSerializers = AlriRen.childSerializers
        var alriRenType: AlriRenType? = null
        var message: String? = null
        var decodeDone = true
        var bitMask = 0
        while (decodeDone) {
            // Indices follow the descriptor order: 0 is alriRenType and 1 is message. Any other
            // index is rejected.
            when (val index = composite.decodeElementIndex(descriptor)) {
                -1 -> decodeDone = false
                0 -> {
                    alriRenType = composite.decodeSerializableElement(
                        descriptor, 0, childSerializers[0].value, alriRenType,
                    ) as AlriRenType
                    // The mask uses 1 for alriRenType and 2 for message. For example, input
                    // with only the type gives 1 and input with both gives 3.
                    bitMask = bitMask or 1
                }
                1 -> {
                    message = composite.decodeNullableSerializableElement(descriptor, 1, String.serializer(), message)
                    bitMask = bitMask or 2
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        // When message was never read, it is passed as null.
        return AlriRen(
            alriRenType = alriRenType ?: throw MissingFieldException("alriRenType", descriptor.serialName),
            message = message,
        )
    }

    override fun serialize(
        encoder: Encoder,
        value: AlriRen,
    ) {
        val descriptor: SerialDescriptor = this.descriptor
        val composite = encoder.beginStructure(descriptor)
        this.writeSelf(
            self = value,
            output = composite,
            serialDesc = descriptor,
        )
        composite.endStructure(descriptor)
    }

    // "message" is written only when it is set or when defaults are encoded
    private fun writeSelf(self: AlriRen, output: CompositeEncoder, serialDesc: SerialDescriptor) {
        val childSerializers = AlriRen.childSerializers
        // alriRenType is written on every call, unlike message.
        output.encodeSerializableElement(serialDesc, 0, childSerializers[0].value, self.alriRenType)
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.message != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, String.serializer(), self.message)
        }
    }
}
