/*
 * Reads and writes Options2 as a two-element structure named "Options": element 0 is the options
 * list and element 1 is selected. Both directions take their element serializers from
 * Options2.serializers, read through .value at the same two indices. serialize writes the two
 * elements in index order. deserialize reads elements in whatever order the decoder reports them
 * and records each one it sees in a bitmask. It fails unless both were present. The file-level
 * suppressions make internal kotlinx.serialization helpers usable, such as
 * PluginGeneratedSerialDescriptor and throwMissingFieldException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.ExperimentalSerializationApi::class, kotlinx.serialization.InternalSerializationApi::class)

package app.guidance2

import ai.leonardo.graphql.StrengthType
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

// Serializer for [Options2] with the required elements "options" and "selected".
@OptIn(InternalSerializationApi::class)
object OptionsSerializer : GeneratedSerializer<Options2> {

  /**
   * Passing false to addElement marks an element as required. The order of the addElement calls
   * fixes the indices 0 and 1 that serialize and deserialize rely on.
   */
  override val descriptor: SerialDescriptor =
          PluginGeneratedSerialDescriptor("Options", this, 2).apply {
            this.addElement("options", false)
            this.addElement("selected", false)
          }

  /**
   * Must return the serializers in descriptor order, so index 0 is options and index 1 is
   * selected.
   */
  override fun childSerializers(): Array<KSerializer<*>> {
    val childSerializers = Options2.serializers
    return arrayOf(childSerializers[0].value as KSerializer<*>, childSerializers[1].value as KSerializer<*>)
  }

  override fun serialize(encoder: Encoder, value: Options2) {
    val childSerializers = Options2.serializers
    val composite = encoder.beginStructure(descriptor)
    composite.run {
      this.encodeSerializableElement(descriptor = descriptor, index = 0, serializer = childSerializers[0].value as KSerializer<List<StrengthType>>, value = value.options)
      // selected is written even when it is null, because the nullable serializer handles the
      // null.
      this.encodeSerializableElement(descriptor = descriptor, index = 1, serializer = childSerializers[1].value as KSerializer<StrengthType?>, value = value.selected)
    }
    composite.endStructure(descriptor)
  }

  override fun deserialize(decoder: Decoder): Options2 {
    val childSerializers = Options2.serializers
    return decoder.beginStructure(descriptor).run {
      var options: List<StrengthType>? = null
      var selected: StrengthType? = null
      var isDone = false
      var bitField01 = 0

      // An element index that appears more than once is decoded again, with the previous value
      // passed in, and its bit stays set.
      while (!isDone)  {
        when (val index = this.decodeElementIndex(descriptor)) {
          CompositeDecoder.DECODE_DONE -> isDone = true
          0 -> {
            options = this.decodeSerializableElement(descriptor, index,
                childSerializers[0].value as KSerializer<List<StrengthType>>, options)
            // Bit 0x1 records options and bit 0x2 records selected.
            bitField01 = bitField01 or 0x1
          }
          1 -> {
            selected = this.decodeSerializableElement(descriptor, index,
                childSerializers[1].value as KSerializer<StrengthType?>, selected)
            bitField01 = bitField01 or 0x2
          }
          else -> throw UnknownFieldException(index)
        }
      }

      endStructure(descriptor)

      // Both elements are required
      if ((bitField01 and 0x3) != 0x3) {
        // Example: input with only options gives bitField01 = 0x1, and 0x1 and 0x3 is 0x1, not
        // 0x3, so this throws and names selected as missing.
        throwMissingFieldException(bitField01, 0x3, descriptor)
      }

      // options is non-null here because bit 0x1 is set only after a decoded list is assigned to
      // it. selected can still be null, since it must be present but its value may be null.
      Options2(options = options!!, selected = selected)
    }
  }

}
