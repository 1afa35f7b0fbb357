/*
 * Declares the write side for structures: each element is written through its serializer, and
 * endStructure then closes the structure.
 */
package app.serialization

import kotlinx.serialization.descriptors.SerialDescriptor
import serialization.ObjectSerializer

interface CompositeEncoder {
    fun encodeSerializableElement(descriptor: SerialDescriptor, index: Int, serializer: ObjectSerializer, value: Any?)

    /**
     * Returns true unless an implementer overrides it.
     */
    fun shouldEncodeElementDefault(descriptor: SerialDescriptor): Boolean = true

    fun endStructure(descriptor: SerialDescriptor)
}
