/*
 * The serializer of AlriRenFuture (the guidance type of a version this app doesn't know), which
 * AlriRenFutureCompanion and the guidance types' sealed serializer name: the base's raw value and
 * configurable flag, then the version, all three required.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package app.model3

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

/** Writes and reads [AlriRenFuture] as rawValue, isConfigurable and version, in that order. */
object AlriRenFutureSerializer : GeneratedSerializer<AlriRenFuture> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("ai.leonardo.generate.domain.models.AlriRenType.Future", this, 3).apply {
            addElement("rawValue", false)
            addElement("isConfigurable", false)
            addElement("version", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer, BooleanSerializer, StringSerializer)

    override fun deserialize(decoder: Decoder): AlriRenFuture {
        val c = decoder.beginStructure(descriptor)
        // Bits 1, 2 and 4 mark rawValue, isConfigurable and version; a complete read gives 7.
        var seen = 0
        var version: String? = null
        while (true) {
            when (val index = c.decodeElementIndex(descriptor)) {
                -1 -> break
                0 -> { c.decodeStringElement(descriptor, 0); seen = seen or 1 }
                1 -> { c.decodeBooleanElement(descriptor, 1); seen = seen or 2 }
                2 -> { version = c.decodeStringElement(descriptor, 2); seen = seen or 4 }
                else -> throw UnknownFieldException(index)
            }
        }
        c.endStructure(descriptor)
        if (seen != 7) throwMissingFieldException(seen, 7, descriptor)
        // The raw value and flag are the base's, which the version's constructor sets again.
        return AlriRenFuture(version!!)
    }

    override fun serialize(encoder: Encoder, value: AlriRenFuture) {
        val c = encoder.beginStructure(descriptor)
        c.encodeStringElement(descriptor, 0, value.value)
        c.encodeBooleanElement(descriptor, 1, value.enabled)
        c.encodeStringElement(descriptor, 2, value.version)
        c.endStructure(descriptor)
    }
}
