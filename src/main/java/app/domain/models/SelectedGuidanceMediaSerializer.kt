/*
 * Serializer for SelectedGuidanceMedia, written in the shape of plugin-generated serializers, so
 * it needs internal-API opt-ins and suppressed visibility checks. The descriptor fixes four
 * elements by index. childSerializers, deserialize and serialize all rely on the same order: 0
 * url, 1 id, 2 isUploaded, 3 durationSeconds. Decoding records every element it reads in a bit
 * mask and rejects input that lacks any required element.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.ExperimentalSerializationApi::class, kotlinx.serialization.InternalSerializationApi::class)

package app.domain.models

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object SelectedGuidanceMediaSerializer : GeneratedSerializer<SelectedGuidanceMedia> {
    /**
     * The serial name is fixed here, so encoded type names do not follow the Kotlin package; the
     * element count 4 must match the addElement calls below.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("ai.leonardo.generate.domain.models.SelectedGuidanceMedia", this, 4)
            .also { descriptor ->
                descriptor.addElement("url", isOptional = false)
                descriptor.addElement("id", isOptional = false)
                descriptor.addElement("isUploaded", isOptional = false)
                // Only durationSeconds is optional, which lets deserialize accept input without it
                // and lets serialize leave it out.
                descriptor.addElement("durationSeconds", isOptional = true)
            }

    /**
     * Order must match the descriptor indices; id is nullable yet required, so it must appear but
     * may be null.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            String.serializer(),
            String.serializer().nullable,
            Boolean.serializer(),
            Double.serializer().nullable,
        )

    /**
     * Reads elements in whatever order the decoder reports them until DECODE_DONE, then checks the
     * mask before building the value.
     */
    override fun deserialize(decoder: Decoder): SelectedGuidanceMedia {
        val descriptor = descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        // bit mask of the elements that were read
        var seen = 0
        var url: String? = null
        var id: String? = null
        // The false start value is never returned unread, because the mask check below requires
        // bit 4.
        var isUploaded = false
        // Stays null when the optional element is absent.
        var durationSeconds: Double? = null

        loop@ while (true) {
            when (val i = compositeDecoder.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> {
                    break@loop
                }

                0 -> {
                    url = compositeDecoder.decodeStringElement(descriptor, 0)
                    // Bit values are url 1, id 2, isUploaded 4 and durationSeconds 8.
                    seen = seen or 1
                }

                1 -> {
                    // The previous id is passed as the old value; a repeated key simply replaces
                    // it.
                    id = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        1,
                        String.serializer(),
                        id
                    )
                    seen = seen or 2
                }

                2 -> {
                    isUploaded = compositeDecoder.decodeBooleanElement(descriptor, 2)
                    seen = seen or 4
                }

                3 -> {
                    durationSeconds = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        3,
                        Double.serializer(),
                        durationSeconds
                    )
                    // Bit 8 lies outside the required mask 0b111, so its absence is never an
                    // error.
                    seen = seen or 8
                }

                else -> throw UnknownFieldException(i)
            }
        }
        // Called after the loop so the decoder finishes consuming the structure before the field
        // check runs.
        compositeDecoder.endStructure(descriptor)
        // url, id and isUploaded are required
        if ((seen and 0b111) != 0b111) {
            // Example: input with only url and isUploaded gives seen 0b101, and 0b101 and 0b111 is
            // 0b101, so id is reported missing even though its value may be null.
            throwMissingFieldException(seen, 0b111, descriptor)
        }
        // url!! cannot fail here, because bit 1 is only set after a non-null string was decoded.
        return SelectedGuidanceMedia(
            url = url!!,
            id = id,
            isUploaded = isUploaded,
            durationSeconds = durationSeconds
        )
    }

    /**
     * url, id and isUploaded are always written, in index order.
     */
    override fun serialize(encoder: Encoder, value: SelectedGuidanceMedia) {
        val descriptor = descriptor
        val compositeOutput = encoder.beginStructure(descriptor)
        compositeOutput.encodeStringElement(descriptor, 0, value.url)
        // id is written even when null, so the decoder's required-field check passes when the
        // value is read back.
        compositeOutput.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.id)
        compositeOutput.encodeBooleanElement(descriptor, 2, value.isUploaded)
        // durationSeconds is optional: written only when set or when defaults are encoded
        if (compositeOutput.shouldEncodeElementDefault(descriptor, 3) || value.durationSeconds != null) {
            // Example: in a format that omits defaults, durationSeconds null writes nothing and
            // 12.5 writes element 3; a null written because defaults are encoded decodes back to
            // null.
            compositeOutput.encodeNullableSerializableElement(
                descriptor,
                3,
                Double.serializer(),
                value.durationSeconds
            )
        }
        compositeOutput.endStructure(descriptor)
    }
}
