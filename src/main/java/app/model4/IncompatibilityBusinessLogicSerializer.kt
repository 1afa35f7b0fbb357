/*
 * Reads and writes BusinessLogic as a structure with one element, "reason", which holds a nullable
 * BannerActionWithMenu taken from BusinessLogic.childSerializers and read lazily through .value.
 * Decoding records the elements that arrived in a bit mask and hands it to the BusinessLogic
 * constructor rather than checking it here. Calls to beginStructure must come before element
 * calls, and endStructure must follow them.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.ExperimentalSerializationApi::class, kotlinx.serialization.InternalSerializationApi::class)

package app.model4

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@InternalSerializationApi
object IncompatibilityBusinessLogicSerializer : GeneratedSerializer<BusinessLogic> {
  override val descriptor: SerialDescriptor =
    PluginGeneratedSerialDescriptor("ai.leonardo.generate.domain.models.Incompatibility.BusinessLogic", this, 1)
      .apply {
        addElement("reason", false)
      }

  override fun childSerializers(): Array<KSerializer<*>> =
    arrayOf(
        BusinessLogic.childSerializers.get(0).value as KSerializer<*>
    )
  override fun deserialize(decoder: Decoder): BusinessLogic {
    val strDecoder = decoder.beginStructure(descriptor)
    val serial0 = BusinessLogic.childSerializers.get(0)
    var value0: BannerActionWithMenu? = null
    var seen0 = 0x0
    var notDone0 = true
    while (notDone0) {
      // Loops until the decoder reports DECODE_DONE, so elements may arrive in any order; any
      // index other than 0 throws UnknownFieldException.
      when (val elemIndex0 = strDecoder.decodeElementIndex(descriptor)) {
        CompositeDecoder.DECODE_DONE -> {
          notDone0 = false
        }
        0 -> {
          // Passes the previous value in, so a repeated "reason" is decoded again over it; bit 0
          // of seen0 records that it appeared.
          value0 = strDecoder.decodeNullableSerializableElement(descriptor, 0, serial0.value as KSerializer<BannerActionWithMenu>, value0)
          seen0 = seen0 or 0x1
        }
        else -> {
          throw UnknownFieldException(elemIndex0)
        }
      }
    }
    strDecoder.endStructure(descriptor)
    // Example: an input with no "reason" gives seen0 0 and a null reason, while {"reason": null}
    // gives seen0 1.
    return BusinessLogic(seen0, value0)
  }

  override fun serialize(encoder: Encoder, value: BusinessLogic) {
    val sub0 = value
    val composite0 = encoder.beginStructure(descriptor)
    val serial0 =
        BusinessLogic.childSerializers.get(0).value as KSerializer<BannerActionWithMenu?>
    // Writes the element even when reason is null.
    composite0.encodeSerializableElement(descriptor, 0, serial0, sub0.reason)
    composite0.endStructure(descriptor)
  }


}
