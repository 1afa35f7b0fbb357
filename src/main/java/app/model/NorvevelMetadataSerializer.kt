/*
 * Reads and writes NorvevelMetadata as a three-element structure of nullable similarity,
 * norvevelStyle and detailContrast, in the plugin-generated serializer pattern. deserialize pulls
 * element indices until the decoder reports the end, decodes each one as a nullable Int or String
 * and ORs one bit per element into a mask. serialize writes all three in index order, nulls
 * included. The descriptor's element order fixes the indices that both paths use.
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
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException

internal object NorvevelMetadataSerializer : GeneratedSerializer<NorvevelMetadata> {
	/**
	 * Formats see this serial name, not the Kotlin class name.
	 */
	override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("ai.leonardo.core.domain.models.NorvevelMetadataPayload", NorvevelMetadataSerializer, 3).apply {
		// All three elements are non-optional: each key must be present, though its value may be
		// null.
		addElement("similarity", false)
		addElement("norvevelStyle", false)
		addElement("detailContrast", false)
	}

	override fun childSerializers(): Array<KSerializer<*>> {
		return arrayOf(IntSerializer.nullable, StringSerializer.nullable, IntSerializer.nullable)
	}

	override fun deserialize(decoder: Decoder): NorvevelMetadata {
		val descriptor: SerialDescriptor = descriptor
		val compositeDecoder: CompositeDecoder = decoder.beginStructure(descriptor)
		var reading = true
		var similarity: Int? = null
		var norvevelStyle: String? = null
		var detailContrast: Int? = null
		// Bit set of the elements read so far.
		var seen = 0
		while (reading) {
			// Any index other than 0 to 2 or the -1 end marker throws UnknownFieldException.
			val i = compositeDecoder.decodeElementIndex(descriptor)
			when (i) {
				-1 -> {
					reading = false
					continue
				}
				0 -> {
					similarity = compositeDecoder.decodeNullableSerializableElement(
						descriptor,
						0,
						IntSerializer,
						similarity
					)
					// Bits 1, 2 and 4 mark similarity, norvevelStyle and detailContrast in turn.
					seen = seen or 1
					continue
				}
				1 -> {
					norvevelStyle = compositeDecoder.decodeNullableSerializableElement(
						descriptor,
						1,
						StringSerializer,
						norvevelStyle
					)
					seen = seen or 2
					continue
				}
				2 -> {
					detailContrast = compositeDecoder.decodeNullableSerializableElement(
						descriptor,
						2,
						IntSerializer,
						detailContrast
					)
					seen = seen or 4
					continue
				}
				else -> throw UnknownFieldException(i)
			}
		}
		compositeDecoder.endStructure(descriptor)
		// All three elements are required.
		if (7 != (seen and 7)) {
			// Example: similarity and detailContrast present without norvevelStyle give seen 5; 5
			// and 7 is 5, not 7, so norvevelStyle is reported missing.
			throwMissingFieldException(seen, 7, descriptor)
		}
		// A null here comes only from an explicit null in the input, because an absent key fails
		// the check above.
		return NorvevelMetadata(similarity, norvevelStyle, detailContrast)
	}

	override fun serialize(encoder: Encoder, value: NorvevelMetadata) {
		val descriptor: SerialDescriptor = descriptor
		val compositeEncoder: CompositeEncoder = encoder.beginStructure(descriptor)
		// Every element is written even when null, matching the decoder's rule that all three be
		// present.
		compositeEncoder.encodeNullableSerializableElement(
			descriptor,
			0,
			IntSerializer,
			value.similarity
		)
		compositeEncoder.encodeNullableSerializableElement(
			descriptor,
			1,
			StringSerializer,
			value.norvevelStyle
		)
		compositeEncoder.encodeNullableSerializableElement(
			descriptor,
			2,
			IntSerializer,
			value.detailContrast
		)
		compositeEncoder.endStructure(descriptor)
	}
}
