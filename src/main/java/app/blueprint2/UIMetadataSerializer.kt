/*
 * Reads and writes UIMetadata as a two-field structure named inputs and outputs, and both fields
 * are required. Element serializers come from UIMetadata.lazySerializers by index, so the
 * descriptor's element order, childSerializers and both methods must keep the same order. Decoding
 * accepts the fields in whatever order the format yields them, records each one in a bitmask, and
 * fails after the structure ends if either is absent.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.ExperimentalSerializationApi::class, kotlinx.serialization.InternalSerializationApi::class)

package app.blueprint2

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
internal object UIMetadataSerializer : GeneratedSerializer<UIMetadata> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("ai.leonardo.blueprints.UIMetadata", this, 2).apply {
            // Passing false marks the element as not optional, so it must be present in the input.
            addElement("inputs", false)
            addElement("outputs", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(UIMetadata.lazySerializers[0].value, UIMetadata.lazySerializers[1].value)

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): UIMetadata {
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)
        val serializers = UIMetadata.lazySerializers
        // Bit 1 marks inputs as seen and bit 2 marks outputs, so the value 3 means both arrived.
        var seen1 = 0
        var inputs: List<Any>? = null
        var outputs: List<Any>? = null

        var shouldOp = true
        while (shouldOp) {
            val index = composite.decodeElementIndex(descriptor)
            when (index) {
                CompositeDecoder.DECODE_DONE -> shouldOp = false
                0 -> {
                    // The earlier value is passed so the decoder can decide how to handle a
                    // repeated key.
                    inputs = composite.decodeSerializableElement(descriptor, 0, serializers[0].value as KSerializer<List<Any>>, inputs)
                    seen1 = seen1 or 1
                }
                1 -> {
                    outputs = composite.decodeSerializableElement(descriptor, 1, serializers[1].value as KSerializer<List<Any>>, outputs)
                    seen1 = seen1 or 2
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        // If only inputs was present, seen1 is 1 and the exception reports outputs as missing. The
        // check runs before the !! below, so those can no longer fail.
        if (seen1 != 3) throwMissingFieldException(seen1, 3, descriptor)
        return UIMetadata(inputs!!, outputs!!)
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: UIMetadata) {
        val descriptor = descriptor
        val composite = encoder.beginStructure(descriptor)
        val serializers = UIMetadata.lazySerializers
        // Fields are written in descriptor order, under the same indices that decoding expects.
        composite.encodeSerializableElement(descriptor, 0, serializers[0].value as KSerializer<List<Any>>, value.inputs)
        composite.encodeSerializableElement(descriptor, 1, serializers[1].value as KSerializer<List<Any>>, value.outputs)
        composite.endStructure(descriptor)
    }
}
