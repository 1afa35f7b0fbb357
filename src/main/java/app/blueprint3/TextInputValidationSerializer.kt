/*
 * Reads and writes TextInputValidation as a structure with two optional nullable integers:
 * minCharacters at index 0 and maxCharacters at index 1. Decoding records in a bit mask which
 * elements appeared and hands it to the constructor, so absent elements stay null. Encoding leaves
 * out a null limit unless the format asks for defaults. The file-level opt-ins and suppressions
 * give access to the library's internal classes, such as GeneratedSerializer and IntSerializer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.ExperimentalSerializationApi::class, kotlinx.serialization.InternalSerializationApi::class)

package app.blueprint3

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object TextInputValidationSerializer : GeneratedSerializer<TextInputValidation> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("ai.leonardo.blueprints.TextInputValidation", this, 2).apply {
        // The true flag marks each element optional, so input lacking either name decodes without
        // a missing-field error.
        addElement("minCharacters", true)
        addElement("maxCharacters", true)
    }

    /**
     * Entry order must match the descriptor indices: 0 for minCharacters and 1 for maxCharacters,
     * both allowing null.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val intSerializer = IntSerializer
        return arrayOf(
            intSerializer.nullable,
            intSerializer.nullable
        )
    }

    override fun deserialize(decoder: Decoder): TextInputValidation {
        val descriptor = this.descriptor
        val inline: CompositeDecoder = decoder.beginStructure(descriptor)

        var minCharacters: Int? = null
        var maxCharacters: Int? = null
        var bitMask = 0
        var isRunning = true

        while (isRunning) {
            // Loops until decodeElementIndex returns -1, the library's end-of-structure value; any
            // index other than 0 or 1 throws UnknownFieldException.
            when (val index = inline.decodeElementIndex(descriptor)) {
                -1 -> isRunning = false
                0 -> {
                    minCharacters = inline.decodeNullableSerializableElement(descriptor, 0, IntSerializer, minCharacters)
                    // Marks minCharacters as present even when its decoded value is null.
                    bitMask = bitMask or 0x1
                }
                1 -> {
                    maxCharacters = inline.decodeNullableSerializableElement(descriptor, 1, IntSerializer, maxCharacters)
                    bitMask = bitMask or 0x2
                }
                else -> throw UnknownFieldException(index)
            }
        }
        inline.endStructure(descriptor)
        // Example: input carrying only maxCharacters 50 yields mask 0x2, giving an object with min
        // null and max 50.
        return TextInputValidation(bitMask, minCharacters, maxCharacters)
    }

    override fun serialize(encoder: Encoder, value: TextInputValidation) {
        val maxCharacters = value.maxCharacters
        val minCharacters = value.minCharacters
        val descriptor = this.descriptor
        val beginStructure: CompositeEncoder = encoder.beginStructure(descriptor)
        // Under default settings shouldEncodeElementDefault is false, so a null minimum is skipped
        // while a minimum of 3 is written.
        if (beginStructure.shouldEncodeElementDefault(descriptor, 0) || minCharacters != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 0, IntSerializer, minCharacters)
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 1) || maxCharacters != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 1, IntSerializer, maxCharacters)
        }
        beginStructure.endStructure(descriptor)
    }
}
