/*
 * Encodes VideoGuidanceMetadata as a structure with the single required double element
 * "durationSeconds" under a fixed serial name. It decodes the structure back with the same element
 * index 0. Encoding and decoding both go through the lazily declared descriptor at the bottom of
 * the object, so its element order fixes the index used everywhere.
 */
@file:OptIn(InternalSerializationApi::class)
// PluginGeneratedSerialDescriptor is only published for plugin-generated serializers.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.model3

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object VideoGuidanceMetadataSerializer : GeneratedSerializer<VideoGuidanceMetadata> {

	override fun serialize(encoder: Encoder, value: VideoGuidanceMetadata) {
		val description: SerialDescriptor = descriptor
		val composite = encoder.beginStructure(description)
		composite.encodeDoubleElement(description, 0, value.durationSeconds)
		composite.endStructure(description)
	}

	override fun deserialize(decoder: Decoder): VideoGuidanceMetadata {
		var durationSeconds = 0.0
		// Set to 1 once the duration is read. The constructor gets it together with a duration
		// that defaults to 0.0, so an absent field is told apart from a real zero by the flag
		// alone.
		var seen = 0
		var unpack = true
		val descriptor = this.descriptor
		val beginStructure = decoder.beginStructure(descriptor)

		while (unpack) {
			// Stops on -1 (DECODE_DONE). Any other unknown index throws UnknownFieldException, so
			// input with extra keys fails instead of being skipped.
			when (val index1 = beginStructure.decodeElementIndex(descriptor)) {
				-1 -> unpack = false
				0 -> {
					durationSeconds = beginStructure.decodeDoubleElement(descriptor, 0)
					seen = 1
				}

				else -> throw UnknownFieldException(index1)
			}
		}

		beginStructure.endStructure(descriptor)
		// For input such as {"durationSeconds": 4.5} this builds the value from 4.5 and seen = 1.
		return VideoGuidanceMetadata(durationSeconds, seen)
	}

	override fun childSerializers(): Array<KSerializer<*>> = arrayOf<KSerializer<*>>(Double.serializer())

	/**
	 * Index 0 here must match the index used by encodeDoubleElement, decodeDoubleElement and
	 * childSerializers.
	 */
	override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
		"ai.leonardo.generate.domain.models.VideoGuidanceMetadata",
		this,
		1
	).apply {
		addElement("durationSeconds", isOptional = false)
	}
}
