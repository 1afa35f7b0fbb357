/*
 * Converts TagPayload to and from a kotlinx.serialization structure of two elements: a nullable
 * type at index 0 and a non-null value string at index 1. serialize writes both in index order.
 * deserialize reads them as the decoder reports them and marks each in a bit mask. It then passes
 * the values and the mask to TagPayload's checking constructor, which throws if either was absent.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)

package app.generation.model

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object TagPayloadSerializer : GeneratedSerializer<TagPayload> {

    override fun serialize(encoder: Encoder, value: TagPayload) {
        val structure = encoder.beginStructure(descriptor)
        structure.encodeNullableSerializableElement(descriptor, 0, StringSerializer, value.type)
        // value is never null, so the plain string encoder is used rather than the nullable one.
        structure.encodeStringElement(descriptor, 1, value.value)
        structure.endStructure(descriptor)
    }

    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("ai.leonardo.core.domain.models.TagPayload", this, 2).apply {
        addElement("type", false)
        addElement("value", false)
    }

    /**
     * The order follows the element indices, because the descriptor derives its element
     * descriptors from this array.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer.nullable, StringSerializer)

    override fun deserialize(decoder: Decoder): TagPayload {
        val descriptor = this.descriptor
        val structure = decoder.beginStructure(descriptor)
        var type: String? = null
        // Bit 1 marks type and bit 2 marks value; both must be set.
        var seen = 0
        var value: String? = null
        var condition = true
        while(condition) {
            when(val index = structure.decodeElementIndex(descriptor)) {
                0 -> {
                    type = structure.decodeNullableSerializableElement(descriptor, 0, StringSerializer, type)
                    seen = seen or 1
                }
                1 -> {
                    value = structure.decodeStringElement(descriptor, 1)
                    seen = seen or 2
                }
                // All elements have been read.
                -1 -> condition = false
                else -> throw UnknownFieldException(index)
            }
        }
        structure.endStructure(descriptor)
        // Example: reading both elements gives seen = 3 and the object is built, while reading
        // value with no type gives 2 and throws.
        return TagPayload(type, seen, value)
    }
}
