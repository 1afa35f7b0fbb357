/*
 * Serializes Future as a structure with a single required string element, "version", at index 0.
 * The descriptor is shared by both directions and fixes the element order that childSerializers
 * must follow. Reading loops over element indices until the decoder reports the end, rejects any
 * other index, then checks that version was seen. Writing emits just that element.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.ExperimentalSerializationApi::class, kotlinx.serialization.InternalSerializationApi::class)

package app.imagegen.schema

import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Serializer for [Future], which has a single required `version` field.
 */
object FutureSerializer : GeneratedSerializer<Future> {

    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("Future", FutureSerializer, 1).apply {
            // false marks the element as required, so input without it reaches the
            // MissingFieldException below.
            addElement("version", false)
        }

    /**
     * Positions must match descriptor indices: index 0 is the String serializer for version.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer())

    override fun deserialize(decoder: Decoder): Future {
        val descriptor = descriptor
        decoder.beginStructure(descriptor).apply {
            var version: String? = null
            // -1 is the decoder's end-of-structure index, so the loop runs once per element
            // present in the input.
            var offset = decodeElementIndex(descriptor)
            while (offset != -1) {
                when (offset) {
                    // If version appears twice, the later value overwrites the earlier one.
                    0 -> version = decodeStringElement(descriptor, 0)
                    else -> throw UnknownFieldException(offset)
                }
                offset = decodeElementIndex(descriptor)
            }
            endStructure(descriptor)
            // For example, input {} leaves the loop at once with version still null, so this
            // throws with serial name "Future".
            if (version == null) throw MissingFieldException("version", descriptor.serialName)
            return Future(version)
        }
    }

    override fun serialize(encoder: Encoder, value: Future) {
        val descriptor = descriptor
        encoder.beginStructure(descriptor).apply {
            encodeStringElement(descriptor, 0, value.version)
            endStructure(descriptor)
        }
    }
}
