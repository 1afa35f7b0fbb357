/*
 * Converts DefaultVideoUrls to and from any kotlinx.serialization format as a structure of two
 * string elements, videoUrl at index 0 and thumbnailUrl at index 1. The descriptor fixes those
 * indexes, and serialize, deserialize and childSerializers all depend on that same order, so
 * reordering one means reordering all of them.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.ExperimentalSerializationApi::class, kotlinx.serialization.InternalSerializationApi::class)

package app.blueprint3

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException

public object DefaultVideoUrlsSerializer :
    GeneratedSerializer<app.blueprint3.DefaultVideoUrls> {
  /**
   * Formats see the serial name given here, not the Kotlin class name, and both elements are
   * marked not optional.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("ai.leonardo.blueprints.DefaultVideoUrls",
      this, 2).apply {
    this.addElement("videoUrl", false)

    this.addElement("thumbnailUrl", false)
  }

  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer,
      StringSerializer)

  override fun deserialize(decoder: Decoder): app.blueprint3.DefaultVideoUrls {
    val descriptor = this.descriptor
    // One bit per element index, set when that element is read: 1 for videoUrl and 2 for
    // thumbnailUrl.
    var specifiedFields = 0
    var fieldVideoUrl: String? = null

    var fieldThumbnailUrl: String? = null

    val input = decoder.beginStructure(descriptor)

    // Elements are read in whatever order the input gives them, until the decoder reports the end
    // with -1.
    loop@  while (true) {
      when (val idx = input.decodeElementIndex(descriptor)) {
        -1 -> {
          break@loop
        }

        0 -> {
          fieldVideoUrl = input.decodeStringElement(descriptor, 0)
          specifiedFields = specifiedFields or 1
        }

        1 -> {
          fieldThumbnailUrl = input.decodeStringElement(descriptor, 1)
          specifiedFields = specifiedFields or 2
        }

        else -> {
          throw UnknownFieldException(idx)
        }
      }
    }

    // Example: input that holds only videoUrl leaves specifiedFields at 1, and 1 and 3 is 1, not
    // 3, so decoding fails with a missing-field exception for thumbnailUrl.
    input.endStructure(descriptor)
    // Both elements are required
    if (3 != (specifiedFields and 3)) {
      throwMissingFieldException(specifiedFields, 3, descriptor)
    }
    return app.blueprint3.DefaultVideoUrls(videoUrl = fieldVideoUrl!!,
        thumbnailUrl = fieldThumbnailUrl!!)
  }

  override fun serialize(encoder: Encoder, `value`: app.blueprint3.DefaultVideoUrls): Unit {
    val descriptor = this.descriptor
    val output = encoder.beginStructure(descriptor)
    output.encodeStringElement(descriptor, 0, value.videoUrl)

    output.encodeStringElement(descriptor, 1, value.thumbnailUrl)

    output.endStructure(descriptor)
  }
}
