/*
 * Converts TopUp to and from kotlinx.serialization formats using a descriptor with one optional
 * element, source, at index 0. Decoding walks element indexes until done and builds TopUp from
 * whatever source was read, or null if it was absent. Encoding mirrors this by skipping a null
 * source unless the format encodes defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.navigation2

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
 object TopUpSerializer : GeneratedSerializer<TopUp> {
     override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("ai.leonardo.core.presentation.navigation.TopUp", this, 1).apply {
            addElement("source", true)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer().nullable,
    )

    override fun deserialize(decoder: Decoder): TopUp {
        return decoder.decodeStructure(descriptor) {
            var source: String? = null

            while (true) {
                // Only index 0 and DECODE_DONE are handled, and any other index throws
                // SerializationException.
                when (val index = decodeElementIndex(descriptor)) {
                    0 -> {
                        // If source appears twice the later value wins, and an explicit null is
                        // kept as null.
                        source = decodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = 0,
                            deserializer = String.serializer(),
                            previousValue = source
                        )
                    }
                    CompositeDecoder.DECODE_DONE -> break
                    else -> throw SerializationException("An unknown field for index $index")
                }
            }

            TopUp(
                source = source,
            )
        }
    }

    override fun serialize(encoder: Encoder, value: TopUp) {
        return encoder.encodeStructure(descriptor) {
            // Example: TopUp("menu") always writes source, while TopUp(null) writes nothing unless
            // the format encodes defaults, in which case source is written as null.
            if (shouldEncodeElementDefault(descriptor, 0) || value.source != null) {
                encodeNullableSerializableElement(
                    descriptor = descriptor,
                    index = 0,
                    serializer = String.serializer(),
                    value = value.source
                )
            }
        }
    }
}
