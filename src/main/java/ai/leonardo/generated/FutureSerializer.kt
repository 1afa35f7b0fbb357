/*
 * The serializer of Future, the one ControlInput subtype with a field: written by hand because
 * the serialization plugin can't generate one for a subclass of the Java class ControlInput.
 */
package ai.leonardo.generated

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

/** Writes and reads a [Future] as a structure "Future" with one required string, `version`. */
object FutureSerializer : KSerializer<Future> {
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("Future") {
            element<String>("version")
        }

    override fun serialize(encoder: Encoder, value: Future) {
        encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.version)
        }
    }

    override fun deserialize(decoder: Decoder): Future =
        decoder.decodeStructure(descriptor) {
            var version: String? = null
            while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    0 -> version = decodeStringElement(descriptor, 0)
                    CompositeDecoder.DECODE_DONE -> break
                    else -> throw kotlinx.serialization.SerializationException("Unknown index $index")
                }
            }
            Future(version ?: throw kotlinx.serialization.MissingFieldException("version", descriptor.serialName))
        }
}
