/*
 * Encodes and decodes Home as two optional nullable elements: snackbarType (string) at index 0 and
 * snackbarStrings (Int) at index 1. Decoding leaves any absent element null, which equals the
 * constructor defaults, so no field is ever reported missing. Encoding omits an element when it is
 * null unless the encoder asks to write defaults.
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
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/** Serializer for [Home]. */
public object HomeSerializer : GeneratedSerializer<Home> {
  /**
   * Both elements are optional, so an empty structure decodes to Home().
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("ai.leonardo.core.presentation.navigation.Home", this, 2).apply {
    addElement("snackbarType", isOptional = true)
    addElement("snackbarStrings", isOptional = true)
  }

  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
    StringSerializer.nullable,
    IntSerializer.nullable,
  )

  /**
   * Each present element is decoded with the nullable variant, so an explicit null is accepted. An
   * index outside 0..1 throws UnknownFieldException.
   */
  override fun deserialize(decoder: Decoder): Home {
    val descriptor = descriptor
    var index = 0
    var property0: String? = null
    var property1: Int? = null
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
        1 -> {
          property1 = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, IntSerializer, property1)
          seenStruct = seenStruct or 2
        }
        else -> throw UnknownFieldException(index)
      }
    }
    compositeDecoder.endStructure(descriptor)
    // Arguments are passed by position in element-index order, not by name.
    return Home(property0, property1)
  }

  override fun serialize(encoder: Encoder, `value`: Home) {
    val descriptor = descriptor
    val compositeEncoder = encoder.beginStructure(descriptor)
    // Example with a default Json: Home(snackbarStrings = 3) writes only {"snackbarStrings":3},
    // and Home() writes {}.
    if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || value.snackbarType != null) {
      compositeEncoder.encodeNullableSerializableElement(descriptor, 0, StringSerializer, value.snackbarType)
    }
    if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || value.snackbarStrings != null) {
      compositeEncoder.encodeNullableSerializableElement(descriptor, 1, IntSerializer, value.snackbarStrings)
    }
    compositeEncoder.endStructure(descriptor)
  }
}
