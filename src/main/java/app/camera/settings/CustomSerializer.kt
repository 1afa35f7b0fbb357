/*
 * Reads and writes a Custom ratio as a three-element structure of width, height and ratio text.
 * All three elements are required, so deserialize throws when any one is missing. serialize always
 * writes all three from the object's stored fields.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.ExperimentalSerializationApi::class, kotlinx.serialization.InternalSerializationApi::class)

package app.camera.settings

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
internal object CustomSerializer : GeneratedSerializer<Custom> {
  /**
   * The element names width and height differ from the properties widthRatio and heightRatio, so
   * input must use these names.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
    serialName = "Custom",
    generatedSerializer = CustomSerializer,
    elementsCount = 3,
  ).also {
    it.addElement("width", false)
    it.addElement("height", false)
    it.addElement("ratio", false)
  }

  override fun childSerializers(): Array<KSerializer<*>> {
    return arrayOf(
      Double.serializer(),
      Double.serializer(),
      String.serializer(),
    )
  }

  override fun deserialize(decoder: Decoder): Custom {
    val compositeDecoder = decoder.beginStructure(descriptor)
    // bit mask of the elements that were read
    var seen = 0
    // These 0.0 placeholders are never returned as is, because the mask check below throws if
    // width or height was not read.
    var width = 0.0
    var height = 0.0
    var ratio: String? = null
    var isMore = true
    while (isMore) {
      when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
        0 -> {
          width = compositeDecoder.decodeDoubleElement(descriptor, 0)
          seen = seen or 1
        }

        1 -> {
          height = compositeDecoder.decodeDoubleElement(descriptor, 1)
          seen = seen or 2
        }

        2 -> {
          ratio = compositeDecoder.decodeStringElement(descriptor, 2)
          seen = seen or 4
        }

        CompositeDecoder.DECODE_DONE -> {
          isMore = false
        }

        else -> throw UnknownFieldException(index)
      }
    }
    compositeDecoder.endStructure(descriptor)
    // width, height and ratio are all required
    if ((seen and 7) != 7) {
      throwMissingFieldException(seen, 7, descriptor)
    }
    // Uses the primary constructor, so width and height are taken as read and not derived again
    // from the ratio text. ratio is non-null here because bit 4 is set only after ratio is
    // assigned.
    return Custom(
      widthRatio = width,
      heightRatio = height,
      ratio = ratio!!,
    )
  }

  /**
   * Always writes all three elements in index order, since none of them is optional.
   */
  override fun serialize(encoder: Encoder, value: Custom) {
    val compositeEncoder = encoder.beginStructure(descriptor)
    compositeEncoder.encodeDoubleElement(descriptor, 0, value.widthRatio)
    compositeEncoder.encodeDoubleElement(descriptor, 1, value.heightRatio)
    compositeEncoder.encodeStringElement(descriptor, 2, value.ratio)
    compositeEncoder.endStructure(descriptor)
  }
}
