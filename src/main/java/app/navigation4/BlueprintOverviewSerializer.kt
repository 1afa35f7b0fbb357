/*
 * Encodes and decodes BlueprintOverview as a structure with one optional nullable string element,
 * blueprintId, at index 0. The descriptor, childSerializers, deserialize and serialize all refer
 * to that element by index, so they must keep the same order. The file-level suppressions let the
 * code reach internal kotlinx.serialization classes such as StringSerializer and
 * PluginGeneratedSerialDescriptor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package app.navigation4

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/** Serializer for [BlueprintOverview]. */
public object BlueprintOverviewSerializer : GeneratedSerializer<BlueprintOverview> {
  /**
   * Declares the single element; isOptional = true lets decoding succeed when blueprintId is
   * absent.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("ai.leonardo.core.presentation.navigation.BlueprintOverview", this, 1).apply {
    addElement("blueprintId", isOptional = true)
  }

  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
    StringSerializer.nullable,
  )

  /**
   * Reads elements until decodeElementIndex returns -1, and any other index throws
   * UnknownFieldException. An absent blueprintId leaves property0 null, which matches the
   * constructor default.
   */
  override fun deserialize(decoder: Decoder): BlueprintOverview {
    val descriptor = descriptor
    var index = 0
    var property0: String? = null
    var seenStruct = 0
    val compositeDecoder = decoder.beginStructure(descriptor)
    loop@while (index != -1) {
      index = compositeDecoder.decodeElementIndex(descriptor)
      when (index) {
        -1 -> break@loop
        0 -> {
          property0 = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, StringSerializer, property0)
          seenStruct = seenStruct or 1
        }
        else -> throw UnknownFieldException(index)
      }
    }
    compositeDecoder.endStructure(descriptor)
    return BlueprintOverview(property0)
  }

  override fun serialize(encoder: Encoder, `value`: BlueprintOverview) {
    val descriptor = descriptor
    val compositeEncoder = encoder.beginStructure(descriptor)
    // Skips the element when it is null and the encoder does not ask for defaults. With a default
    // Json, BlueprintOverview() encodes as {} and BlueprintOverview("b1") encodes as
    // {"blueprintId":"b1"}.
    if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || value.blueprintId != null) {
      compositeEncoder.encodeNullableSerializableElement(descriptor, 0, StringSerializer, value.blueprintId)
    }
    compositeEncoder.endStructure(descriptor)
  }
}
