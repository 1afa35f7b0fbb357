/*
 * Converts a VideoUpload to and from a structure of two required strings, videoUri and resultKey.
 * deserialize accepts them in any order and sets bit 0x1 or 0x2 as each arrives. After the
 * structure ends, it fails with a missing-field error unless both bits are set. serialize writes
 * both strings every time because neither has a default.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.navigation2

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
internal object VideoUploadSerializer : GeneratedSerializer<VideoUpload> {
	override val descriptor: SerialDescriptor =
		PluginGeneratedSerialDescriptor("ai.leonardo.core.presentation.navigation.VideoUpload", this, 2).apply {
			addElement("videoUri", false)
			addElement("resultKey", false)
		}

	override fun childSerializers(): Array<KSerializer<*>> {
		return arrayOf(StringSerializer, StringSerializer)
	}

	override fun deserialize(decoder: Decoder): VideoUpload {
		val descriptor = descriptor
		var seen0 = 0
		var local0: String? = null
		var local1: String? = null
		val composite = decoder.beginStructure(descriptor)
		while (true) {
			val index = composite.decodeElementIndex(descriptor)
			when (index) {
				-1 -> {
					break
				}
				0 -> {
					local0 = composite.decodeStringElement(descriptor, 0)
					seen0 = seen0 or 0x1
				}
				1 -> {
					local1 = composite.decodeStringElement(descriptor, 1)
					seen0 = seen0 or 0x2
				}
				else -> throw UnknownFieldException(index)
			}
		}
		composite.endStructure(descriptor)
		// 0x3 is both bits together. For example, if only videoUri is read then seen0 = 0x1, and
		// 0x1 and 0x3 = 0x1 fails; the error is built from the unset bit, here resultKey.
		if ((seen0 and 0x3) != 0x3) {
			throwMissingFieldException(seen0, 0x3, descriptor)
		}
		// Both non-null assertions are covered by the mask check above.
		return VideoUpload(videoUri = local0!!, resultKey = local1!!)
	}

	override fun serialize(encoder: Encoder, value: VideoUpload) {
		val descriptor = descriptor
		val composite = encoder.beginStructure(descriptor)
		// Writes follow the descriptor indices, 0 then 1.
		composite.encodeStringElement(descriptor, 0, value.videoUri)
		composite.encodeStringElement(descriptor, 1, value.resultKey)
		composite.endStructure(descriptor)
	}
}
