/*
 * Encodes and decodes OutputItem as a two-element structure. type sits at index 0; it is required
 * and goes through the lazy serializer in slot 0 of OutputItem's companion array. thumbnailUrl
 * sits at index 1 and is an optional nullable string. deserialize gathers the elements into local
 * fields and a bitmask, and builds the item only after the structure is closed and type is
 * confirmed present. serialize leaves out a null thumbnailUrl unless the encoder asks for
 * defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.ExperimentalSerializationApi::class, kotlinx.serialization.InternalSerializationApi::class)

package app.blueprint3

import ai.leonardo.blueprints.OutputItem.OutputType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException

public object OutputItemSerializer : GeneratedSerializer<app.blueprint3.OutputItem> {
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("ai.leonardo.blueprints.OutputItem",
      this, 2).apply {
    this.addElement("type", false)

    this.addElement("thumbnailUrl", true)
  }

  override fun childSerializers(): Array<KSerializer<*>> {
    val serializers = app.blueprint3.OutputItem.serializers
    // The order matches the descriptor indexes. thumbnailUrl's string serializer is wrapped in
    // nullable because that element may be null.
    return arrayOf((serializers[0] ?: throw NullPointerException()).value,
        StringSerializer.nullable)
  }

  override fun deserialize(decoder: Decoder): app.blueprint3.OutputItem {
    val descriptor = this.descriptor
    val serializers = app.blueprint3.OutputItem.serializers
    // Bit 1 marks type as read and bit 2 marks thumbnailUrl as read.
    var specifiedFields = 0
    var fieldType: OutputType? = null

    var fieldThumbnailUrl: String? = null

    val input = decoder.beginStructure(descriptor)

    loop@  while (true) {
      when (val idx = input.decodeElementIndex(descriptor)) {
        -1 -> {
          break@loop
        }

        0 -> {
          fieldType = input.decodeSerializableElement(descriptor, 0,
              (serializers[0] ?: throw NullPointerException()).value as KSerializer<OutputType>, fieldType)
          specifiedFields = specifiedFields or 1
        }

        1 -> {
          fieldThumbnailUrl = input.decodeNullableSerializableElement(descriptor, 1,
              StringSerializer, fieldThumbnailUrl)
          specifiedFields = specifiedFields or 2
        }

        else -> {
          throw UnknownFieldException(idx)
        }
      }
    }

    // Only bit 1 matters for this check. Input with just thumbnailUrl gives 2, and 2 and 1 is 0,
    // so a missing-field exception is thrown. Input with only thumbnailUrl absent gives 1 and
    // passes.
    input.endStructure(descriptor)
    // type is required
    if (1 != (specifiedFields and 1)) {
      throwMissingFieldException(specifiedFields, 1, descriptor)
    }
    return app.blueprint3.OutputItem(type = fieldType!!, thumbnailUrl = fieldThumbnailUrl)
  }

  override fun serialize(encoder: Encoder, `value`: app.blueprint3.OutputItem): Unit {
    val descriptor = this.descriptor
    val serializers = app.blueprint3.OutputItem.serializers
    val output = encoder.beginStructure(descriptor)
    output.encodeSerializableElement(descriptor, 0, (serializers[0] ?:
        throw NullPointerException()).value as KSerializer<OutputType>, value.type)

    // When thumbnailUrl is null and defaults are not requested, the key is left out, and decoding
    // the output yields null again.
    if (output.shouldEncodeElementDefault(descriptor, 1) || value.thumbnailUrl != null) {
      output.encodeNullableSerializableElement(descriptor, 1, StringSerializer, value.thumbnailUrl)
    }

    output.endStructure(descriptor)
  }
}
