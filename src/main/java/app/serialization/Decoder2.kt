/*
 * Declares a decoder that reads primitive values, strings, inline values and nested structures.
 */
package app.serialization

import kotlinx.serialization.descriptors.SerialDescriptor
import serialization.ObjectSerializer

interface Decoder2 {
    /**
     * By default the decoder passes itself to the deserializer, which then decides which of the
     * read methods below are called and in what order.
     */
    fun decodeSerializableValue(deserializer: ObjectSerializer): Any? = deserializer.deserialize(this)

    /**
     * Returns a separate CompositeDecoder that reads the elements of the described structure.
     */
    fun beginStructure(descriptor: SerialDescriptor): CompositeDecoder

    fun decodeByte(): Byte

    fun decodeInline(descriptor: SerialDescriptor): Decoder2

    fun decodeInt(): Int

    fun decodeLong(): Long

    fun decodeElementIndex(descriptor: SerialDescriptor): Int

    fun decodeShort(): Short

    fun decodeFloat(): Float

    fun decodeDouble(): Double

    fun decodeBoolean(): Boolean

    fun decodeChar(): Char

    fun decodeString(): String

    fun decodeNotNullMark(): Boolean
}
