/*
 * Encodes and decodes EditElementScreen as a structure with a single required element,
 * selectedElement, written and read with Icon2Serializer. Both serialize and deserialize work
 * against the descriptor defined at the end.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.ExperimentalSerializationApi::class, kotlinx.serialization.InternalSerializationApi::class)

package garvinia

import app.domain.models.ElementDomain
import app.model3.Icon2Serializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

public object EditElementScreenSerializer : GeneratedSerializer<EditElementScreen> {
  public override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Icon2Serializer)

  public override fun serialize(
    encoder: Encoder,
    `value`: EditElementScreen,
  ) {
    val serialDesc = descriptor
    val compositeOutput = encoder.beginStructure(serialDesc)
    compositeOutput.encodeSerializableElement(serialDesc, 0, Icon2Serializer, value.selectedElement)
    compositeOutput.endStructure(serialDesc)
  }

  public override fun deserialize(decoder: Decoder): EditElementScreen {
    val serialDesc = descriptor
    val compositeDec = decoder.beginStructure(serialDesc)
    var selectedElement: ElementDomain? = null
    // seenMask becomes 1 once index 0 is read; if the field never arrives, it stays 0 and
    // selectedElement stays null, and both are passed to the constructor.
    var seenMask = 0
    var reading = true
    var index: Int
    while (reading) {
      index = compositeDec.decodeElementIndex(serialDesc)
      when {
        index == 0 -> {
          selectedElement = compositeDec.decodeSerializableElement(serialDesc, 0, Icon2Serializer, selectedElement)
          seenMask = 1
        }
        // -1 is the decoder's done signal and ends the loop; any index other than 0 or -1 throws
        // UnknownFieldException.
        index == -1 -> reading = false
        else -> throw UnknownFieldException(index)
      }
    }
    compositeDec.endStructure(serialDesc)
    return EditElementScreen(seenMask, selectedElement)
  }

  public override val descriptor: SerialDescriptor =
    PluginGeneratedSerialDescriptor(
      "ai.leonardo.garvinia.GenerateNavigationModule.EditElementScreen",
      this,
      1,
    ).apply {
      // false marks selectedElement as not optional.
      addElement("selectedElement", false)
    }
}
