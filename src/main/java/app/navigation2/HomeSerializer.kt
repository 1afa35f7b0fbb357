/*
 * Serializes Home by hand with two optional elements: snackbarType as a nullable String at index 0
 * and snackbarStrings as a nullable Int at index 1. Decoding fills whichever keys arrive and
 * leaves the rest null, with no required-field check, so an empty object decodes to Home(null,
 * null). Encoding omits null values unless the format asks for defaults. This round-trips, because
 * a missing key decodes back to null.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.navigation2

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object HomeSerializer : GeneratedSerializer<Home> {
    override val descriptor: SerialDescriptor

    init {
        val serialDescriptor = PluginGeneratedSerialDescriptor("ai.leonardo.core.presentation.navigation.Home", this, 2)
        // The true flags mark both elements optional, so formats treat an absent key as allowed
        // rather than as an error.
        serialDescriptor.addElement("snackbarType", true)
        serialDescriptor.addElement("snackbarStrings", true)
        descriptor = serialDescriptor
    }
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer().nullable, Int.serializer().nullable)
    override fun deserialize(decoder: Decoder): Home {
        val decBegin = decoder.beginStructure(descriptor)
        var snackbarType: String? = null
        var snackbarStrings: Int? = null
        var complete = true
        do {
            val decEnd = decBegin.decodeElementIndex(descriptor)
            when (decEnd) {
                DECODE_DONE -> complete = false
                0 -> {
                    snackbarType = decBegin.decodeNullableSerializableElement(descriptor, 0, String.serializer(), snackbarType)
                }
                1 -> {
                    snackbarStrings = decBegin.decodeNullableSerializableElement(descriptor, 1, Int.serializer(), snackbarStrings)
                }
                else -> throw UnknownFieldException(decEnd)
            }
        } while (complete)
        // The structure is closed before Home is constructed so the format finishes consuming the
        // object first.
        decBegin.endStructure(descriptor)
        return Home(snackbarType, snackbarStrings)
    }

    override fun serialize(encoder: Encoder, value: Home) {
        val encBegin = encoder.beginStructure(descriptor)
        // Writes the field when it is non-null or when the format requests defaults. For example,
        // Home(null, 5) under default Json settings produces only snackbarStrings.
        if (encBegin.shouldEncodeElementDefault(descriptor, 0) || value.snackbarType != null) {
            encBegin.encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.snackbarType)
        }
        if (encBegin.shouldEncodeElementDefault(descriptor, 1) || value.snackbarStrings != null) {
            encBegin.encodeNullableSerializableElement(descriptor, 1, Int.serializer(), value.snackbarStrings)
        }
        encBegin.endStructure(descriptor)
    }
}
