/*
 * Decoding contract for structured data: a caller opens a structure, asks for element indices,
 * then reads primitives, inline values or nested serializable values.
 */
package app.serial

import kotlinx.serialization.descriptors.SerialDescriptor
import serialization2.Serializer

interface SerialDecoder {

    fun decodeElementIndex(descriptor: SerialDescriptor): Int

    fun beginStructure(descriptor: SerialDescriptor): CompositeDecoder

    fun <T> decodeSerializableValue(deserializer: Serializer<T>): T {
        // Delegates to the deserializer and passes this decoder, so the value is read through the
        // same decoder.
        return deserializer.deserialize(this)
    }

    fun decodeBoolean(): Boolean

    fun decodeByte(): Byte

    fun decodeShort(): Short

    fun decodeInt(): Int

    fun decodeLong(): Long

    fun decodeFloat(): Float

    fun decodeDouble(): Double

    fun decodeChar(): Char

    fun decodeString(): String

    fun decodeInline(descriptor: SerialDescriptor): SerialDecoder

    fun decodeNotNullMark(): Boolean
}
