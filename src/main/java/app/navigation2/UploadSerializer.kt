/*
 * Converts Upload, which has a required imageUri string and an optional resultKey string, to and
 * from kotlinx.serialization formats. Decoding collects both fields with a presence bit mask and
 * throws a missing-field exception if imageUri is absent. It leaves resultKey out of the
 * constructor call when absent so Upload's default applies. Encoding always writes imageUri and
 * skips resultKey when it equals the default literal, unless the format encodes defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.navigation2

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object UploadSerializer : GeneratedSerializer<Upload> {
    /**
     * Assigned in init with imageUri at index 0 and resultKey at index 1.
     */
    override val descriptor: SerialDescriptor

    /**
     * Both fields are non-null strings, so neither serializer is nullable.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val stringSerializer = String.serializer()
        return arrayOf(stringSerializer, stringSerializer)
    }

    override fun deserialize(decoder: Decoder): Upload {
        val desc = descriptor
        val input = decoder.beginStructure(
            desc
        )
        var imageUri: String? = null
        var reading = true
        var seen = 0
        var resultKey: String? = null
        while (reading) {
            when (val index = input.decodeElementIndex(desc)) {
                CompositeDecoder.DECODE_DONE -> reading = false

                0 -> {
                    // Bit 0x1 tracks imageUri and bit 0x2 tracks resultKey.
                    imageUri = input.decodeStringElement(desc, 0)
                    seen = seen or 0x1
                }

                1 -> {
                    resultKey = input.decodeStringElement(desc, 1)
                    seen = seen or 0x2
                }

                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(desc)
        // imageUri is required; resultKey keeps its default when absent
        if (1 != (seen and 1)) {
            // For example, input holding only resultKey gives seen = 0x2, so (0x2 and 1) is 0 and
            // decoding fails, naming imageUri as missing.
            throwMissingFieldException(seen, 1, desc)
        }
        return if ((seen and 0x2) == 0) {
            // Leaving resultKey out of the call lets Upload's constructor supply its default.
            Upload(imageUri = imageUri as String)
        } else {
            Upload(
                imageUri = imageUri as String,
                resultKey = resultKey as String
            )
        }
    }

    override fun serialize(
        encoder: Encoder,
        value: Upload
    ) {
        val desc = descriptor
        val output = encoder.beginStructure(
            desc
        )
        val imageUri = value.imageUri
        val resultKey = value.resultKey
        // imageUri is required, so it is always written.
        output.encodeStringElement(desc, 0, imageUri)
        // The literal must equal Upload's default resultKey. Otherwise a value equal to the
        // literal would be dropped and decode as the constructor default.
        if (output.shouldEncodeElementDefault(desc, 1) || resultKey != "picked_image_result_key") {
            output.encodeStringElement(desc, 1, resultKey)
        }
        output.endStructure(desc)
    }

    init {
        // SealedClassSerializer in NavigationDestinations identifies Upload by this serial name.
        // The count 2 must match the addElement calls.
        val serialDesc = PluginGeneratedSerialDescriptor("ai.leonardo.core.presentation.navigation.Upload", this, 2)
        // False makes imageUri required, matching the missing-field check in deserialize.
        serialDesc.addElement("imageUri", false)
        serialDesc.addElement("resultKey", true)
        descriptor = serialDesc
    }
}
