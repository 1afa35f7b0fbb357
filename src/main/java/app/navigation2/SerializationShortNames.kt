/*
 * Gives the short kotlinx.serialization member names that the route serializers of this package
 * were written with their real meaning: each extension below only forwards to the library member
 * it stands for (descriptor elements, structure begin/end, element index, element reads and writes).
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.ExperimentalSerializationApi::class, kotlinx.serialization.InternalSerializationApi::class)

package app.navigation2

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/** addElement: declares the element [name]; [isOptional] when it has a default value. */
internal fun PluginGeneratedSerialDescriptor.k(name: String, isOptional: Boolean) = addElement(name, isOptional)

/** beginStructure of a decoder. */
internal fun Decoder.c(descriptor: SerialDescriptor): CompositeDecoder = beginStructure(descriptor)

/** beginStructure of an encoder. */
internal fun Encoder.c(descriptor: SerialDescriptor): CompositeEncoder = beginStructure(descriptor)

/** decodeElementIndex: the next element's index, or -1 at the end. */
internal fun CompositeDecoder.v(descriptor: SerialDescriptor): Int = decodeElementIndex(descriptor)

/** decodeStringElement. */
internal fun CompositeDecoder.k(descriptor: SerialDescriptor, index: Int): String = decodeStringElement(descriptor, index)

/** decodeNullableSerializableElement. */
internal fun <T : Any> CompositeDecoder.y(
    descriptor: SerialDescriptor,
    index: Int,
    deserializer: DeserializationStrategy<T?>,
    previousValue: T?,
): T? = decodeNullableSerializableElement(descriptor, index, deserializer, previousValue)

/** endStructure of a decoder. */
internal fun CompositeDecoder.a(descriptor: SerialDescriptor) = endStructure(descriptor)

/** endStructure of an encoder. */
internal fun CompositeEncoder.a(descriptor: SerialDescriptor) = endStructure(descriptor)

/** shouldEncodeElementDefault: whether an element holding its default value is written anyway. */
internal fun CompositeEncoder.p(descriptor: SerialDescriptor, index: Int): Boolean =
    shouldEncodeElementDefault(descriptor, index)

/** encodeNullableSerializableElement. */
internal fun <T : Any> CompositeEncoder.i(
    descriptor: SerialDescriptor,
    index: Int,
    serializer: SerializationStrategy<T>,
    value: T?,
) = encodeNullableSerializableElement(descriptor, index, serializer, value)

/** encodeStringElement. */
internal fun CompositeEncoder.G(descriptor: SerialDescriptor, index: Int, value: String) =
    encodeStringElement(descriptor, index, value)

/** decodeSerializableElement. */
internal fun <T> CompositeDecoder.j(
    descriptor: SerialDescriptor,
    index: Int,
    deserializer: DeserializationStrategy<T>,
    previousValue: T?,
): T = decodeSerializableElement(descriptor, index, deserializer, previousValue)

/** decodeIntElement. */
internal fun CompositeDecoder.u(descriptor: SerialDescriptor, index: Int): Int = decodeIntElement(descriptor, index)

/** decodeBooleanElement. */
internal fun CompositeDecoder.z(descriptor: SerialDescriptor, index: Int): Boolean = decodeBooleanElement(descriptor, index)

/** encodeSerializableElement. */
internal fun <T> CompositeEncoder.F(descriptor: SerialDescriptor, index: Int, serializer: SerializationStrategy<T>, value: T) =
    encodeSerializableElement(descriptor, index, serializer, value)

/** encodeIntElement, with the index and value first as the short form takes them. */
internal fun CompositeEncoder.D(index: Int, value: Int, descriptor: SerialDescriptor) =
    encodeIntElement(descriptor, index, value)

/** encodeBooleanElement. */
internal fun CompositeEncoder.z(descriptor: SerialDescriptor, index: Int, value: Boolean) =
    encodeBooleanElement(descriptor, index, value)
