/*
 * Converts an AuthRoute to and from a structure with two optional elements: a nullable nested
 * destination and a boolean. deserialize reads elements in whatever order the decoder reports them
 * until it gets -1, keeps defaults for absent ones, then builds the route. serialize writes each
 * element only when it differs from its default or the format asks for defaults. The destination's
 * serializer comes from AuthRoute.serializers at index 0, so that entry must exist.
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
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
internal object AuthSerializer : GeneratedSerializer<AuthRoute> {
	override val descriptor: SerialDescriptor =
		PluginGeneratedSerialDescriptor("ai.leonardo.core.presentation.navigation.Auth", this, 2).apply {
			addElement("nextDestination", true)
			addElement("autoOpenFab", true)
		}

	override fun childSerializers(): Array<KSerializer<*>> {
		// The order must match the descriptor's element indices: index 0 is the nullable
		// destination and index 1 is the boolean.
		return arrayOf(AuthRoute.serializers[0].value.nullable, BooleanSerializer)
	}

	override fun deserialize(decoder: Decoder): AuthRoute {
		val descriptor = descriptor
		val serializers = AuthRoute.serializers
		var seen0 = 0
		val composite = decoder.beginStructure(descriptor)
		var local0: NavDestination? = null
		var local1 = false
		while (true) {
			val index = composite.decodeElementIndex(descriptor)
			when (index) {
				-1 -> {
					break
				}
				0 -> {
					local0 = composite.decodeNullableSerializableElement(descriptor, 0, serializers[0].value, local0)
					seen0 = seen0 or 0x1
				}
				1 -> {
					local1 = composite.decodeBooleanElement(descriptor, 1)
					seen0 = seen0 or 0x2
				}
				else -> throw UnknownFieldException(index)
			}
		}
		composite.endStructure(descriptor)
		// Absent elements fall back to null and false, which are the same defaults serialize
		// leaves out.
		return AuthRoute(nextDestination = local0, autoOpenFab = local1)
	}

	override fun serialize(encoder: Encoder, value: AuthRoute) {
		val descriptor = descriptor
		val serializers = AuthRoute.serializers
		val composite = encoder.beginStructure(descriptor)
		// A null destination is skipped unless the format encodes defaults, so a route of null and
		// false still round-trips to null and false.
		if (composite.shouldEncodeElementDefault(descriptor, 0) || value.nextDestination != null) {
			composite.encodeNullableSerializableElement(descriptor, 0, serializers[0].value, value.nextDestination)
		}
		if (composite.shouldEncodeElementDefault(descriptor, 1) || value.autoOpenFab) {
			composite.encodeBooleanElement(descriptor, 1, value.autoOpenFab)
		}
		composite.endStructure(descriptor)
	}
}
