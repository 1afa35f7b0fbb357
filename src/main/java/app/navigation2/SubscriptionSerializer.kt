/*
 * Converts a SubscriptionRoute to and from a structure holding one optional nullable string,
 * entryPoint. deserialize loops over element indices until the decoder reports -1, and keeps null
 * when the element is absent or explicitly null. serialize omits the element when it is null,
 * unless the format encodes defaults. Any index other than 0 from the decoder raises
 * UnknownFieldException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.navigation2

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

@OptIn(InternalSerializationApi::class)
internal object SubscriptionSerializer : GeneratedSerializer<SubscriptionRoute> {
	override val descriptor: SerialDescriptor =
		PluginGeneratedSerialDescriptor("ai.leonardo.core.presentation.navigation.Subscription", this, 1).apply {
			addElement("entryPoint", true)
		}

	override fun childSerializers(): Array<KSerializer<*>> {
		return arrayOf(StringSerializer.nullable)
	}

	override fun deserialize(decoder: Decoder): SubscriptionRoute {
		val descriptor = descriptor
		var seen0 = false
		val composite = decoder.beginStructure(descriptor)
		var local0: String? = null
		while (true) {
			val index = composite.decodeElementIndex(descriptor)
			when (index) {
				-1 -> {
					break
				}
				0 -> {
					// An explicit null in the input gives null, the same result as an absent
					// element.
					local0 = composite.decodeNullableSerializableElement(descriptor, 0, StringSerializer, local0)
					seen0 = true
				}
				else -> throw UnknownFieldException(index)
			}
		}
		composite.endStructure(descriptor)
		return SubscriptionRoute(entryPoint = local0)
	}

	override fun serialize(encoder: Encoder, value: SubscriptionRoute) {
		val descriptor = descriptor
		val composite = encoder.beginStructure(descriptor)
		// For example, entryPoint = null with defaults off writes an empty structure, which
		// decodes back to null.
		if (composite.shouldEncodeElementDefault(descriptor, 0) || value.entryPoint != null) {
			composite.encodeNullableSerializableElement(descriptor, 0, StringSerializer, value.entryPoint)
		}
		composite.endStructure(descriptor)
	}
}
