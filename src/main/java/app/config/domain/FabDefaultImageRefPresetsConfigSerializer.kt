/*
 * Encodes and decodes FabDefaultImageRefPresetsConfig as a two-field structure through
 * kotlinx.serialization's internal GeneratedSerializer API, which the file-level suppression lets
 * it reach. The descriptor fixes element order, with free at index 0 and paid at 1, and
 * deserialize and serialize address elements by those indices, so all three must change together.
 * Decoding records which fields arrived in a bitmask and rejects input lacking either one, so the
 * class's default IDs are never applied when reading.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.config.domain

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
public object FabDefaultImageRefPresetsConfigSerializer : GeneratedSerializer<FabDefaultImageRefPresetsConfig> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "ai.leonardo.configuration.domain.model.FabDefaultImageRefPresetsConfig",
        generatedSerializer = this,
        elementsCount = 2,
    ).apply {
        addElement("free", isOptional = false)
        addElement("paid", isOptional = false)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        String.serializer(),
    )

    override fun deserialize(decoder: Decoder): FabDefaultImageRefPresetsConfig {
        val input = decoder.beginStructure(descriptor)
        // Bit 1 marks free and bit 2 marks paid, so a value of 3 means both were read.
        var seen = 0
        var free = ""
        var paid = ""
        // Reads elements in whatever order the decoder yields them until DECODE_DONE; an index
        // outside 0..1 throws UnknownFieldException.
        loop@ while (true) {
            when (val index = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    free = input.decodeStringElement(descriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    paid = input.decodeStringElement(descriptor, 1)
                    seen = seen or 2
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // Both free and paid are required in the input.
        if ((seen and 3) != 3) {
            throwMissingFieldException(seen, 3, descriptor)
        }
        return FabDefaultImageRefPresetsConfig(free = free, paid = paid)
    }

    /**
     * Writes both fields unconditionally, since neither is optional.
     */
    override fun serialize(encoder: Encoder, value: FabDefaultImageRefPresetsConfig) {
        val output = encoder.beginStructure(descriptor)
        output.encodeStringElement(descriptor, 0, value.free)
        output.encodeStringElement(descriptor, 1, value.paid)
        output.endStructure(descriptor)
    }
}
