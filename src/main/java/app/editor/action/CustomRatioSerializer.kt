/*
 * Encodes CustomRatio as a three-element structure named "Custom" holding width, height and ratio
 * at indices 0, 1 and 2. serialize writes all three in index order. deserialize reads elements in
 * whatever order the decoder reports them and records each one in a bit mask. It then hands the
 * mask to the CustomRatio constructor, which throws unless all three were read.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.ExperimentalSerializationApi::class, kotlinx.serialization.InternalSerializationApi::class)

package app.editor.action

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

@OptIn(InternalSerializationApi::class)
public object CustomRatioSerializer : GeneratedSerializer<CustomRatio> {
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("Custom", this, 3).apply {
        addElement("width", false)
        addElement("height", false)
        addElement("ratio", false)
      }

  override fun childSerializers(): Array<KSerializer<*>> =
      arrayOf(Double.serializer(), Double.serializer(), String.serializer())

  override fun deserialize(decoder: Decoder): CustomRatio {
    val descriptor = descriptor
    val composite = decoder.beginStructure(descriptor)
    // Bit mask of the elements read so far
    var seen = 0
    var width = 0.0
    var height = 0.0
    var ratio: String? = null
    var reading = true
    while (reading) {
      // Any index other than 0 to 2 or DECODE_DONE throws UnknownFieldException.
      when (val index = composite.decodeElementIndex(descriptor)) {
        CompositeDecoder.DECODE_DONE -> reading = false
        0 -> {
          width = composite.decodeDoubleElement(descriptor, 0)
          seen = seen or 1
        }
        1 -> {
          height = composite.decodeDoubleElement(descriptor, 1)
          seen = seen or 2
        }
        2 -> {
          ratio = composite.decodeStringElement(descriptor, 2)
          seen = seen or 4
        }
        else -> throw UnknownFieldException(index)
      }
    }
    composite.endStructure(descriptor)
    // Unread fields keep their defaults, e.g. input with only ratio leaves seen at 4, and the
    // constructor then throws for the missing width and height.
    return CustomRatio(width, height, seen, ratio)
  }

  override fun serialize(encoder: Encoder, value: CustomRatio) {
    val descriptor = descriptor
    val composite = encoder.beginStructure(descriptor)
    composite.encodeDoubleElement(descriptor, 0, value.width)
    composite.encodeDoubleElement(descriptor, 1, value.height)
    composite.encodeStringElement(descriptor, 2, value.ratio)
    composite.endStructure(descriptor)
  }
}
