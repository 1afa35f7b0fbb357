/*
 * Serializes DefaultVideoUrls as a structure of two required string elements. It is built on
 * kotlinx.serialization's internal GeneratedSerializer API, so the file opts in to that API and
 * suppresses visibility errors. deserialize reads the elements in whatever order the decoder
 * yields them, records each index it sees in a bitmask, and rejects input that lacks either field.
 * serialize always writes both elements.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.ExperimentalSerializationApi::class, kotlinx.serialization.InternalSerializationApi::class)

package app.blueprint2

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException

object DefaultVideoUrlsSerializer :
    GeneratedSerializer<DefaultVideoUrls> {
    /**
     * Both elements are added with isOptional false. Indices 0 and 1 must match the indices used
     * in deserialize and serialize.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("ai.leonardo.blueprints.DefaultVideoUrls", this, 2).apply {
            addElement("videoUrl", false)
            addElement("thumbnailUrl", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringSerializer,
        StringSerializer
    )

    override fun deserialize(decoder: Decoder): DefaultVideoUrls {
        val dec: CompositeDecoder = decoder.beginStructure(descriptor)
        // Bit 1 marks videoUrl and bit 2 marks thumbnailUrl. Only the full mask 0b11 passes the
        // check below.
        var bitMask0 = 0
        var videoUrl: String? = null
        var thumbnailUrl: String? = null

        var cont = true
        while (cont) {
            when (val i: Int = dec.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> {
                    cont = false
                }

                0 -> {
                    videoUrl = dec.decodeStringElement(descriptor, 0)
                    bitMask0 = bitMask0 or 1
                }

                1 -> {
                    thumbnailUrl = dec.decodeStringElement(descriptor, 1)
                    bitMask0 = bitMask0 or 2
                }

                else -> throw kotlinx.serialization.UnknownFieldException(i)
            }
        }
        dec.endStructure(descriptor)

        // Example: input with only videoUrl leaves the mask at 0b01, which differs from 0b11, so
        // throwMissingFieldException reports thumbnailUrl as missing.
        if (bitMask0 != 0b11) {
            throwMissingFieldException(bitMask0, 0b11, descriptor)
        }

        // The non-null assertions cannot fail here, because the mask check has proved that both
        // fields were decoded.
        return DefaultVideoUrls(videoUrl!!, thumbnailUrl!!)
    }

    override fun serialize(encoder: Encoder, value: DefaultVideoUrls) {
        val output: CompositeEncoder = encoder.beginStructure(descriptor)
        with(value) {
            output.encodeStringElement(descriptor, 0, value.videoUrl)
            output.encodeStringElement(descriptor, 1, value.thumbnailUrl)
        }
        output.endStructure(descriptor)
    }
}
