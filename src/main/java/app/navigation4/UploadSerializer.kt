/*
 * Encodes and decodes Upload as a required imageUri string and an optional resultKey string whose
 * default is "picked_image_result_key". Decoding throws MissingFieldException when imageUri is
 * absent and fills in that default when resultKey is absent. Encoding always writes imageUri, and
 * writes resultKey only when it differs from the default or the encoder asks for defaults. The
 * literal appears in both deserialize and serialize, so changing it means changing both.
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
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/** Serializer for [Upload]. */
public object UploadSerializer : GeneratedSerializer<Upload> {
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("ai.leonardo.core.presentation.navigation.Upload", this, 2).apply {
    addElement("imageUri", isOptional = false)
    // Optional because resultKey has a default, so its absence is not an error.
    addElement("resultKey", isOptional = true)
  }

  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
    StringSerializer,
    StringSerializer,
  )

  override fun deserialize(decoder: Decoder): Upload {
    val descriptor = descriptor
    var index = 0
    var property0: String? = null
    var property1: String? = null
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
          property1 = compositeDecoder.decodeStringElement(descriptor, 1)
          seenStruct = seenStruct or 2
        }
        else -> throw UnknownFieldException(index)
      }
    }
    compositeDecoder.endStructure(descriptor)
    // Example: {"imageUri":"u"} gives seenStruct = 1, so the result is Upload("u",
    // "picked_image_result_key"). {"resultKey":"k"} gives seenStruct = 2 and throws for imageUri.
    return Upload(if (seenStruct and 1 == 0) throw MissingFieldException(mutableListOf("imageUri"), descriptor.serialName) else property0!!, property1 ?: "picked_image_result_key")
  }

  override fun serialize(encoder: Encoder, `value`: Upload) {
    val descriptor = descriptor
    val compositeEncoder = encoder.beginStructure(descriptor)
    compositeEncoder.encodeStringElement(descriptor, 0, value.imageUri)
    // With a default Json, Upload("u") encodes as {"imageUri":"u"}.
    if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || value.resultKey != "picked_image_result_key") {
      compositeEncoder.encodeStringElement(descriptor, 1, value.resultKey)
    }
    compositeEncoder.endStructure(descriptor)
  }
}
