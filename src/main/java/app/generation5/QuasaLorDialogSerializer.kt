// UnknownFieldException is internal to kotlinx.serialization; generated serializers throw it.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.generation5

import app.domain.models.GuidanceFlowArgs
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * kotlinx.serialization serializer for QuasaLorDialog, a structure with one required element,
 * guidanceFlowArgs, at index 0.
 */
@OptIn(InternalSerializationApi::class)
object QuasaLorDialogSerializer : GeneratedSerializer<QuasaLorDialog> {
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
    "ai.leonardo.garvinia.GenerateNavigationModule.QuasaLorDialog",
    this,
    1,
  ).apply {
    addElement("guidanceFlowArgs", false)
  }

  override fun serialize(encoder: Encoder, value: QuasaLorDialog) {
    val compositeEncoder = encoder.beginStructure(descriptor)
    compositeEncoder.encodeSerializableElement(descriptor, 0, GuidanceFlowArgsSerializer, value.guidanceFlowArgs)
    compositeEncoder.endStructure(descriptor)
  }

  /**
   * Child serializers are listed in element-index order, matching the descriptor.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(GuidanceFlowArgsSerializer)

  override fun deserialize(decoder: Decoder): QuasaLorDialog {
    var isLooping = true
    // Bitmask of the elements read so far; bit 0 is set once guidanceFlowArgs is decoded, and the
    // mask is passed to the QuasaLorDialog constructor along with the value, which may be null.
    var shouldDecodeElementAll = 0
    var guidanceFlowArgs: GuidanceFlowArgs? = null
    val compositeDecoder = decoder.beginStructure(descriptor)
    while (isLooping) {
      // Index -1 ends the structure, and any index other than -1 or 0 throws
      // UnknownFieldException.
      when (val decodeElementIndex = compositeDecoder.decodeElementIndex(descriptor)) {
        -1 -> isLooping = false
        0 -> {
          shouldDecodeElementAll = shouldDecodeElementAll or 0x1
          // The earlier value is passed as previousValue, so a repeated element is decoded again
          // with that value available for merging.
          guidanceFlowArgs = compositeDecoder.decodeSerializableElement(
            descriptor,
            0,
            GuidanceFlowArgsSerializer,
            guidanceFlowArgs,
          )
        }
        else -> throw UnknownFieldException(decodeElementIndex)
      }
    }
    compositeDecoder.endStructure(descriptor)
    // If the input had no guidanceFlowArgs, the value is still null here and bit 0 of the mask is
    // clear.
    return QuasaLorDialog(shouldDecodeElementAll, guidanceFlowArgs)
  }
}
