/*
 * Serializer of the AlriRen incompatibility: the guidance kind (alriRenType) and an optional
 * message. Written by hand because the serialization plugin can't build a serializer for a Kotlin
 * subclass of the annotated Java class ModelKind.
 */
package app.editor

import app.domain.models.AlriRenType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

/**
 * Serializes [AlriRen] under the serial name AlriRen: alriRenType is required, message is optional
 * and written only when it is not null or the format asks for defaults.
 */
object AlriRenSerializer : KSerializer<AlriRen> {
    private val typeSerializer: KSerializer<AlriRenType> get() = AlriRenType.serializer()

    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("AlriRen") {
        element("alriRenType", typeSerializer.descriptor)
        element("message", String.serializer().nullable.descriptor, isOptional = true)
    }

    override fun serialize(encoder: Encoder, value: AlriRen) = encoder.encodeStructure(descriptor) {
        encodeSerializableElement(descriptor, 0, typeSerializer, value.alriRenType)
        if (shouldEncodeElementDefault(descriptor, 1) || value.message != null) {
            encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.message)
        }
    }

    override fun deserialize(decoder: Decoder): AlriRen = decoder.decodeStructure(descriptor) {
        var type: AlriRenType? = null
        var message: String? = null
        while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> type = decodeSerializableElement(descriptor, 0, typeSerializer)
                1 -> message = decodeNullableSerializableElement(descriptor, 1, String.serializer().nullable)
                else -> throw SerializationException("Unexpected element index $index")
            }
        }
        AlriRen(type ?: throw SerializationException("Field 'alriRenType' is required for type with serial name 'AlriRen', but it was missing"), message)
    }
}
