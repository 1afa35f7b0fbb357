/*
 * Reads and writes TagPayload as two elements, a nullable type and a required string value.
 * deserialize follows the element indices from the decoder, sets one bit per element seen and
 * closes the structure. It then rejects the input unless both bits are set, throwing with the
 * names of the missing elements. serialize always writes type, as null when unset, followed by
 * value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.ExperimentalSerializationApi::class, kotlinx.serialization.InternalSerializationApi::class)

package ai.leonardo.style

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object TagPayloadSerializer : GeneratedSerializer<TagPayload> {
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("ai.leonardo.core.domain.models.TagPayload") {
            element("type", String.serializer().nullable.descriptor)
            element("value", String.serializer().descriptor)
        }

    /**
     * The order must match the descriptor: index 0 is type and index 1 is value.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            String.serializer().nullable,
            String.serializer()
        )
    }

    override fun deserialize(decoder: Decoder): TagPayload {
        val composite = decoder.beginStructure(descriptor)

        var continueDecoding = true
        var field0: String? = null
        var field1: String? = null
        // Bit 1 is type and bit 2 is value; a repeated key overwrites the earlier value.
        var bitmask = 0
        while (continueDecoding) {
            // Any index other than 0, 1 or DECODE_DONE aborts with UnknownFieldException before
            // endStructure is reached.
            val index = composite.decodeElementIndex(descriptor)
            when (index) {
                0 -> {
                    field0 = composite.decodeNullableSerializableElement(descriptor, 0, String.serializer(), field0)
                    bitmask = bitmask or 1
                }
                1 -> {
                    field1 = composite.decodeStringElement(descriptor, 1)
                    bitmask = bitmask or 2
                }
                CompositeDecoder.DECODE_DONE -> continueDecoding = false
                else -> throw UnknownFieldException(index)
            }
        }

        composite.endStructure(descriptor)

        // Both elements are required.
        if ((bitmask and 3) != 3) {
            // Example: input holding only value gives bitmask 2 and the list [type]; an explicit
            // null type still sets bit 1.
            val missing = (0 until 2)
                .filter { (bitmask and (1 shl it)) == 0 }
                .map { descriptor.getElementName(it) }
            throw MissingFieldException(missing, descriptor.serialName)
        }

        // field1 cannot be null here, because bit 2 is only set after decodeStringElement has
        // assigned it a non-null String.
        return TagPayload(field0, field1!!)
    }

    override fun serialize(encoder: Encoder, value: TagPayload) {
        val composite = encoder.beginStructure(descriptor)

        composite.encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.type)
        composite.encodeStringElement(descriptor, 1, value.value)

        composite.endStructure(descriptor)
    }
}
