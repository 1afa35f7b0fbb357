/*
 * Hand-written kotlinx serializer for AlriRen that maps its two fields to element indices 0 and
 * 1 of one class descriptor. Element 0 goes through the lazily built AlriRenType serializer cached in
 * AlriRen's companion, and element 1 is a nullable string. Decoding accepts the fields in any
 * order and records each one seen in a bit mask. Only after the structure ends does it build the
 * object, and it fails if the required item type never appeared.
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
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
internal object AlriRenSerializer : GeneratedSerializer<AlriRen> {
    /**
     * Element order here must match the indices used in serialize, deserialize and
     * childSerializers. message is marked optional, so input may leave it out.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("ai.leonardo.generate.domain.models.Incompatibility.AlriRen") {
            element(elementName = "alriRenType", descriptor = AlriRen.lazySerializers[0]!!.value.descriptor, isOptional = false)
            element(elementName = "message", descriptor = String.serializer().nullable.descriptor, isOptional = true)
        }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf<KSerializer<*>>(
            AlriRen.lazySerializers[0]!!.value,
            String.serializer().nullable
        )

    override fun serialize(encoder: Encoder, value: AlriRen) {
        val structureEncoder = encoder.beginStructure(descriptor)
        structureEncoder.encodeSerializableElement(
            descriptor = descriptor,
            index = 0,
            serializer = AlriRen.lazySerializers[0]!!.value,
            value = value.alriRenType
        )
        // message is left out when it is null, unless the format is set to encode defaults. On
        // decode, a missing message keeps its null default.
        if (structureEncoder.shouldEncodeElementDefault(descriptor = descriptor, index = 1) || (value.message != null)) {
            structureEncoder.encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 1,
                serializer = String.serializer(),
                value = value.message
            )
        }
        structureEncoder.endStructure(descriptor = descriptor)
    }

    override fun deserialize(decoder: Decoder): AlriRen {
        val structureDecoder = decoder.beginStructure(descriptor)
        // Bit 1 marks element 0 as seen and bit 2 marks element 1. For example, input holding only
        // message ends with mask 2, and 2 and 1 is 0, so the required-field check below throws.
        var cumulatedMask = 0
        var decoderLoop = true
        var controlType: AlriRenType? = null
        var message: String? = null
        while (decoderLoop) {
            when (val elementIndex = structureDecoder.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> decoderLoop = false
                0 -> {
                    controlType = structureDecoder.decodeSerializableElement(
                        descriptor = descriptor,
                        index = 0,
                        deserializer = AlriRen.lazySerializers[0]!!.value,
                        previousValue = controlType
                    )
                    cumulatedMask = cumulatedMask or 1
                }
                1 -> {
                    message = structureDecoder.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 1,
                        deserializer = String.serializer(),
                        previousValue = message
                    )
                    cumulatedMask = cumulatedMask or 2
                }
                else -> throw UnknownFieldException(elementIndex)
            }
        }
        structureDecoder.endStructure(descriptor)
        // alriRenType is required; message stays null when absent
        if (1 != (cumulatedMask and 1)) {
            throwMissingFieldException(cumulatedMask, 1, descriptor)
        }
        // The !! cannot fail here, because reaching this line means bit 1 was set and so
        // controlType was assigned.
        return AlriRen(alriRenType = controlType!!, message = message)
    }
}
