/*
 * Converts an ImagePicker to and from kotlinx.serialization formats as a structure with one
 * element, guidanceFlowArgs, whose encoding is delegated to GuidanceFlowArgsSerializer. The
 * descriptor is built once in the init block and shared by both directions. Deserialization reads
 * elements in whatever order the decoder yields them. It then passes a presence bitmask to the
 * ImagePicker constructor alongside the decoded value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.ExperimentalSerializationApi::class, kotlinx.serialization.InternalSerializationApi::class)

package garvinia

import app.model3.GuidanceFlowArgs
import app.model3.GuidanceFlowArgsSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object ImagePickerSerializer : GeneratedSerializer<ImagePicker> {
  public override val descriptor: SerialDescriptor

  init {
    val serialDesc = PluginGeneratedSerialDescriptor("ai.leonardo.garvinia.GenerateNavigationModule.ImagePicker", this, 1)
    // The false flag marks the element as not optional, so formats treat it as required.
    serialDesc.addElement("guidanceFlowArgs", false)
    descriptor = serialDesc
  }

  /**
   * Serializers are listed in descriptor index order, so index 0 matches guidanceFlowArgs.
   */
  public override fun childSerializers(): Array<KSerializer<*>> = arrayOf(GuidanceFlowArgsSerializer)

  public override fun deserialize(decoder: Decoder): ImagePicker {
    val serialDesc = ImagePickerSerializer.descriptor
    val compositeDecoder = decoder.beginStructure(serialDesc)
    var bitMask0 = 0
    var flag = true
    var guidanceFlowArgs: GuidanceFlowArgs? = null
    while (flag) {
      val index = compositeDecoder.decodeElementIndex(serialDesc)
      when (index) {
        CompositeDecoder.DECODE_DONE -> flag = false
        0 -> {
          // Passing the earlier value lets a repeated key hand it back to the decoder instead of
          // starting fresh.
          guidanceFlowArgs = compositeDecoder.decodeSerializableElement(serialDesc, 0, GuidanceFlowArgsSerializer, guidanceFlowArgs)
          // Bit 0 records that the element was seen. If the input lacks it, the mask stays 0 and
          // the value stays null, and both reach the constructor as they are.
          bitMask0 = 1
        }
        else -> throw UnknownFieldException(index)
      }
    }
    compositeDecoder.endStructure(serialDesc)
    return ImagePicker(bitMask0, guidanceFlowArgs)
  }

  public override fun serialize(encoder: Encoder, value: ImagePicker) {
    val serialDesc = ImagePickerSerializer.descriptor
    val compositeEncoder = encoder.beginStructure(serialDesc)
    compositeEncoder.encodeSerializableElement(serialDesc, 0, GuidanceFlowArgsSerializer, value.guidanceFlowArgs)
    compositeEncoder.endStructure(serialDesc)
  }
}
