/*
 * Hand-written kotlinx serializer for DefaultVideoUrls. It encodes the two strings in index order.
 * When decoding, it records each field it meets in a bitmask and refuses to build a value unless
 * both were present. The descriptor, childSerializers and both directions must keep the same
 * element order: videoUrl is 0, thumbnailUrl is 1.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.ExperimentalSerializationApi::class, kotlinx.serialization.InternalSerializationApi::class)

package app.blueprints

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object DefaultVideoUrlsSerializer : GeneratedSerializer<DefaultVideoUrls> {
    /**
     * The serial name is a fixed string that does not match the Kotlin package. It is also what
     * MissingFieldException reports.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("ai.leonardo.blueprints.DefaultVideoUrls") {
            element<String>("videoUrl", isOptional = false)
            element<String>("thumbnailUrl", isOptional = false)
        }

    /**
     * Array positions match the descriptor's element indices.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(), String.serializer())

    override fun deserialize(decoder: Decoder): DefaultVideoUrls {
        val composite = decoder.beginStructure(descriptor)
        var videoUrl: String? = null
        var thumbnailUrl: String? = null
        // Bit 0 marks videoUrl and bit 1 marks thumbnailUrl.
        var found = 0
        var done = false
        // Reads fields in whatever order the input supplies them, until decodeElementIndex returns
        // -1.
        while (!done) {
            when (val index = composite.decodeElementIndex(descriptor)) {
                -1 -> {
                    done = true
                }

                // A repeated key overwrites the earlier value; its bit is simply set again.
                0 -> {
                    videoUrl = composite.decodeStringElement(descriptor, 0)
                    found = found or 0b01
                }

                1 -> {
                    thumbnailUrl = composite.decodeStringElement(descriptor, 1)
                    found = found or 0b10
                }

                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        // Both fields are required.
        if (found != 0b11) {
            // The names of the fields whose bits are clear are reported. For example, found = 0b01
            // leaves bit 1 clear, so the list is ["thumbnailUrl"].
            throw MissingFieldException(
                (0 until 2).filter { (found and (1 shl it)) == 0 }.map { descriptor.getElementName(it) },
                descriptor.serialName,
            )
        }
        // Reaching here means both bits are set, so both variables were assigned.
        return DefaultVideoUrls(
            videoUrl = videoUrl!!,
            thumbnailUrl = thumbnailUrl!!,
        )
    }

    override fun serialize(
        encoder: Encoder,
        `value`: DefaultVideoUrls
    ) {
        val composite = encoder.beginStructure(descriptor)
        composite.encodeStringElement(descriptor, 0, value.videoUrl)
        composite.encodeStringElement(descriptor, 1, value.thumbnailUrl)
        composite.endStructure(descriptor)
    }
}
