/*
 * A hand-written kotlinx serializer for VideoGuidanceMetadata with one required element,
 * durationSeconds, at index 0. deserialize loops over decodeElementIndex until it reports the end
 * and records in a bitmask whether index 0 arrived. If it did not, it raises a missing-field
 * error. serialize writes the double at index 0. The file suppresses visibility checks so it can
 * use internal library helpers.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.ExperimentalSerializationApi::class, kotlinx.serialization.InternalSerializationApi::class)

package app.domain.models

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object VideoGuidanceMetadataSerializer : GeneratedSerializer<VideoGuidanceMetadata> {

    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("ai.leonardo.generate.domain.models.VideoGuidanceMetadata", this, 1).apply {
            addElement("durationSeconds", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        Double.serializer(),
    )

    override fun deserialize(decoder: Decoder): VideoGuidanceMetadata =
        decoder.decodeStructure(descriptor) {
            var seen = 0
            // Missing input never returns this 0.0, because the seen check below throws first.
            var durationSeconds = 0.0

            while (true) {
                // A value of -1 means no elements remain; any other index except 0, such as an
                // unknown-name code, throws.
                when (val index: Int = decodeElementIndex(descriptor)) {
                    0 -> {
                        durationSeconds = decodeDoubleElement(descriptor, index)
                        seen = 1
                    }
                    -1 -> break
                    else -> throw SerializationException("An unknown field for index $index")
                }
            }

            // The single element is required
            if ((seen and 1) != 1) {
                throwMissingFieldException(seen, 1, descriptor)
            }

            VideoGuidanceMetadata(
                durationSeconds = durationSeconds
            )
        }

    override fun serialize(encoder: Encoder, value: VideoGuidanceMetadata) =
        encoder.encodeStructure(descriptor) {
            encodeDoubleElement(descriptor, 0, value.durationSeconds)
        }

}
