/*
 * Encodes and decodes DeleteAccount as two required elements, read and written by index:
 * subscriptionSource (string) at 0 and canManageSubscription (boolean) at 1. Decoding records each
 * element it sees as a bit in seenStruct and builds the object only when both bits are set.
 * Encoding always writes both elements. The index order must stay the same across the descriptor,
 * childSerializers, deserialize and serialize.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package app.navigation4

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/** Serializer for [DeleteAccount]. */
public object DeleteAccountSerializer : GeneratedSerializer<DeleteAccount> {
  /**
   * isOptional = false on both elements marks them as required in the descriptor.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("ai.leonardo.core.presentation.navigation.DeleteAccount", this, 2).apply {
    addElement("subscriptionSource", isOptional = false)
    addElement("canManageSubscription", isOptional = false)
  }

  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
    StringSerializer,
    BooleanSerializer,
  )

  override fun deserialize(decoder: Decoder): DeleteAccount {
    val descriptor = descriptor
    var index = 0
    var property0: String? = null
    // This is only a placeholder; it is used only when bit 2 of seenStruct shows that the element
    // was read.
    var property1 = false
    var seenStruct = 0
    val compositeDecoder = decoder.beginStructure(descriptor)
    loop@while (index != -1) {
      index = compositeDecoder.decodeElementIndex(descriptor)
      when (index) {
        -1 -> break@loop
        0 -> {
          property0 = compositeDecoder.decodeStringElement(descriptor, 0)
          seenStruct = seenStruct or 1
        }
        1 -> {
          property1 = compositeDecoder.decodeBooleanElement(descriptor, 1)
          seenStruct = seenStruct or 2
        }
        else -> throw UnknownFieldException(index)
      }
    }
    compositeDecoder.endStructure(descriptor)
    // Example: input with only canManageSubscription gives seenStruct = 2, so 2 and 1 == 0 and
    // MissingFieldException names subscriptionSource. With both elements present, seenStruct = 3
    // and property0!! is non-null.
    return DeleteAccount(if (seenStruct and 1 == 0) throw MissingFieldException(mutableListOf("subscriptionSource"), descriptor.serialName) else property0!!, if (seenStruct and 2 == 0) throw MissingFieldException(mutableListOf("canManageSubscription"), descriptor.serialName) else property1)
  }

  override fun serialize(encoder: Encoder, `value`: DeleteAccount) {
    val descriptor = descriptor
    val compositeEncoder = encoder.beginStructure(descriptor)
    compositeEncoder.encodeStringElement(descriptor, 0, value.subscriptionSource)
    compositeEncoder.encodeBooleanElement(descriptor, 1, value.canManageSubscription)
    compositeEncoder.endStructure(descriptor)
  }
}
