/*
 * Reads and writes VideoGuidanceMetadata as a structure with one required Double element,
 * "durationSeconds". Decoding loops over element indices until DECODE_DONE, so fields may arrive
 * in any order, and the seen mask then enforces that the duration was present. Encoding always
 * writes the duration. Calls to beginStructure must come before element calls, and endStructure
 * must follow them.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.ExperimentalSerializationApi::class, kotlinx.serialization.InternalSerializationApi::class)

package app.model4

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

@InternalSerializationApi
object VideoGuidanceMetadataSerializer : GeneratedSerializer<VideoGuidanceMetadata> {
  override val descriptor: SerialDescriptor =
    PluginGeneratedSerialDescriptor("ai.leonardo.generate.domain.models.VideoGuidanceMetadata", this, 1)
      .apply {
        addElement("durationSeconds", false)
      }

  override fun childSerializers(): Array<KSerializer<*>> =
    arrayOf(
        Double.serializer()
    )
  override fun deserialize(decoder: Decoder): VideoGuidanceMetadata {
    val strDecoder = decoder.beginStructure(descriptor)
    // The initial 0.0 never reaches the result: an absent duration throws after the loop.
    var value0 = 0.0
    var seen0 = 0x0
    var notDone0 = true
    while (notDone0) {
      when (val elemIndex0 = strDecoder.decodeElementIndex(descriptor)) {
        CompositeDecoder.DECODE_DONE -> {
          notDone0 = false
        }
        0 -> {
          // If the format reports index 0 twice, the later value wins; for example,
          // {"durationSeconds": 4.5} leaves value0 at 4.5 and seen0 at 1.
          value0 = strDecoder.decodeDoubleElement(descriptor, 0)
          seen0 = seen0 or 0x1
        }
        else -> {
          // Any index other than 0 is an unexpected element and aborts decoding.
          throw UnknownFieldException(elemIndex0)
        }
      }
    }
    strDecoder.endStructure(descriptor)
    // The constructor takes only the value, so the required duration is checked here: a seen
    // mask without bit 0 throws.
    if ((seen0 and 0x1) != 0x1) throwMissingFieldException(seen0, 0x1, descriptor)
    // Example: {} leaves seen0 at 0, so the check above throws before this line.
    return VideoGuidanceMetadata(value0)
  }

  override fun serialize(encoder: Encoder, value: VideoGuidanceMetadata) {
    val sub0 = value
    val composite0 = encoder.beginStructure(descriptor)
        composite0.encodeDoubleElement(descriptor, 0, sub0.durationSeconds)
    composite0.endStructure(descriptor)
  }


}
