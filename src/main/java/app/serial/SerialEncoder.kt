/*
 * Encoding contract: write each element of a described structure by index, then close it with
 * endStructure; defaults encode unless overridden.
 */
package app.serial

import kotlinx.serialization.descriptors.SerialDescriptor
import serialization2.Serializer

interface SerialEncoder {

    fun encodeSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        serializer: Serializer<*>,
        value: Any
    )

    fun endStructure(descriptor: SerialDescriptor)

    fun shouldEncodeDefault(descriptor: SerialDescriptor): Boolean = true
}
