/*
 * Converts an ElmeNiaRoute to and from a three-element structure: a required mode, an optional
 * string result key and an optional boolean flag. deserialize collects elements in decoder order
 * and records each one in a bit mask. It then fails if mode never arrived and fills defaults for
 * the rest. serialize always writes mode, and writes the other two only when they differ from
 * their defaults or the format asks for defaults. The key's default literal appears in both
 * directions, so changing it in one place alone would change how routes round-trip. The mode
 * serializer is taken from ElmeNiaRoute.serializers at index 0.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.navigation2

import ai.leonardo.core.presentation.navigation.ElmeNiaMode
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
internal object ElmeNiaSerializer : GeneratedSerializer<ElmeNiaRoute> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("ai.leonardo.core.presentation.navigation.ElmeNia", this, 3).apply {
            // false marks mode as required; decoding enforces this through bit 0x1 below.
            addElement("mode", false)
            addElement("resultKey", true)
            addElement("limitToVideoUploadDimensions", true)
        }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(ElmeNiaRoute.serializers[0].value, StringSerializer, BooleanSerializer)

    override fun deserialize(decoder: Decoder): ElmeNiaRoute {
        val descriptor = descriptor
        val serializers = ElmeNiaRoute.serializers
        // Bits: 0x1 for mode, 0x2 for resultKey, 0x4 for limitToVideoUploadDimensions.
        var seen0 = 0
        var local0: ElmeNiaMode? = null
        var local1: String? = null
        var local2 = false

        val composite = decoder.beginStructure(descriptor)

        while (true) {
            when (val index = composite.decodeElementIndex(descriptor)) {
                -1 -> break
                0 -> {
                    local0 = composite.decodeSerializableElement(descriptor, 0, serializers[0].value, local0)
                    seen0 = seen0 or 0x1
                }
                1 -> {
                    local1 = composite.decodeStringElement(descriptor, 1)
                    seen0 = seen0 or 0x2
                }
                2 -> {
                    local2 = composite.decodeBooleanElement(descriptor, 2)
                    seen0 = seen0 or 0x4
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)

        // Only mode is required, so the mask is 0x1. For example, seen0 = 0x6 (key and flag
        // present, mode absent) gives 0x6 and 0x1 = 0, which raises a missing-field error for
        // mode.
        if ((seen0 and 0x1) != 0x1) {
            throwMissingFieldException(seen0, 0x1, descriptor)
        }

        // The non-null assertion on mode cannot fail after the check above. A missing key becomes
        // the same default literal that serialize omits.
        return ElmeNiaRoute(
            mode = local0!!,
            resultKey = local1 ?: "picked_image_result_key",
            limitToVideoUploadDimensions = local2,
        )
    }

    override fun serialize(encoder: Encoder, value: ElmeNiaRoute) {
        val descriptor = descriptor
        val serializers = ElmeNiaRoute.serializers
        val composite = encoder.beginStructure(descriptor)

        // mode — always encoded
        composite.encodeSerializableElement(descriptor, 0, serializers[0].value, value.mode)

        // resultKey — encode when != default OR shouldEncodeElementDefault
        if (composite.shouldEncodeElementDefault(descriptor, 1) ||
            value.resultKey != "picked_image_result_key"
        ) {
            composite.encodeStringElement(descriptor, 1, value.resultKey)
        }

        // limitToVideoUploadDimensions — encode when != default OR shouldEncodeElementDefault
        if (composite.shouldEncodeElementDefault(descriptor, 2) ||
            value.limitToVideoUploadDimensions != false
        ) {
            composite.encodeBooleanElement(descriptor, 2, value.limitToVideoUploadDimensions)
        }

        composite.endStructure(descriptor)
    }
}
