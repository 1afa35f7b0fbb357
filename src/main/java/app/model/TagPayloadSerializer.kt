/*
 * Reads and writes TagPayload as a two-element structure, a nullable type and a string value, in
 * the shape of plugin-generated code. deserialize pulls element indices until the decoder reports
 * the end, records each element it meets in a bit set and rejects input lacking either one.
 * serialize always writes both in index order. Both paths share the descriptor, so its element
 * order fixes indices 0 and 1.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)

package app.model

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException

internal object TagPayloadSerializer : GeneratedSerializer<TagPayload> {
	override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("ai.leonardo.core.domain.models.TagPayload", TagPayloadSerializer, 2).apply {
		// Both elements are non-optional, so the type key must appear even though its value may be
		// null.
		addElement("type", false)
		addElement("value", false)
	}

	override fun childSerializers(): Array<KSerializer<*>> {
		return arrayOf(StringSerializer.nullable, StringSerializer)
	}

	override fun deserialize(decoder: Decoder): TagPayload {
		val descriptor: SerialDescriptor = descriptor
		val compositeDecoder: CompositeDecoder = decoder.beginStructure(descriptor)
		var reading = true
		var type: String? = null
		var value: String? = null
		// Bit set of the elements read so far.
		var seen = 0
		while (reading) {
			// -1 marks the end of the structure; every other index follows the descriptor order,
			// and anything else throws UnknownFieldException.
			val i = compositeDecoder.decodeElementIndex(descriptor)
			when (i) {
				-1 -> {
					reading = false
					continue
				}
				0 -> {
					type = compositeDecoder.decodeNullableSerializableElement(
						descriptor,
						0,
						StringSerializer,
						type
					)
					seen = seen or 1
					continue
				}
				1 -> {
					value = compositeDecoder.decodeStringElement(descriptor, 1)
					seen = seen or 2
					continue
				}
				else -> throw UnknownFieldException(i)
			}
		}
		compositeDecoder.endStructure(descriptor)
		// Both elements are required.
		if (3 != (seen and 3)) {
			// Example: input holding only value leaves seen at 2; 2 and 3 is 2, not 3, so type is
			// reported missing.
			throwMissingFieldException(seen, 3, descriptor)
		}
		// The cast holds because bit 2 is only set after value has been assigned a string.
		return TagPayload(type, value as String)
	}

	override fun serialize(encoder: Encoder, value: TagPayload) {
		val descriptor: SerialDescriptor = descriptor
		val compositeEncoder: CompositeEncoder = encoder.beginStructure(descriptor)
		compositeEncoder.encodeNullableSerializableElement(
			descriptor,
			0,
			StringSerializer,
			value.type
		)
		val tagValue = value.value
		compositeEncoder.encodeStringElement(descriptor, 1, tagValue)
		compositeEncoder.endStructure(descriptor)
	}
}
