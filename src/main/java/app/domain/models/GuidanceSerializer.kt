/*
 * Serializes Guidance as seven indexed elements. It covers a string id, a nullable media id, kind
 * and URL, and a set of incompatibilities. It also covers an alriRen value handled by
 * AlriRenAccess and a nullable Double influence. The serializers for the media kind and the set
 * come from lazy entries 2 and 4 of Guidance.cachedChildSerializers. Deserialization sets one mask
 * bit per element and hands the mask to the constructor. Serialization writes every element except
 * id unconditionally.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package app.domain.models

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.DoubleSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import java.util.UUID

public object GuidanceSerializer : GeneratedSerializer<Guidance> {
    /**
     * Only "id" is optional; the order given here defines indexes 0 to 6 used below.
     */
    public override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("ai.leonardo.generate.domain.models.GuidanceFlowArgs.Guidance", this, 7).apply {
        addElement("id", true)
        addElement("initMediaId", false)
        addElement("initMediaType", false)
        addElement("mediaUrl", false)
        addElement("incompatibilities", false)
        addElement("alriRen", false)
        addElement("influence", false)
    }

public override fun childSerializers(): Array<KSerializer<*>> {
    val h = Guidance.cachedChildSerializers
    val a1 = StringSerializer
    // Order must follow the descriptor. Slot 0 is the plain StringSerializer, while slots 1 and 3
    // use its nullable form, because id is decoded as a non-null string.
    return arrayOf(a1, a1.nullable, (h.get(2).value as KSerializer<InitMediaKind>).nullable, a1.nullable, h.get(4).value, AlriRenAccess, DoubleSerializer.nullable)
}

public override fun deserialize(decoder: Decoder): Guidance {
    val descriptor = descriptor
    val c = decoder.beginStructure(descriptor)
    val h = Guidance.cachedChildSerializers
    // Bits 1, 2, 4, 8, 16, 32 and 64 follow indexes 0 to 6. A complete input gives 127, and one
    // missing only id gives 126.
    var i2 = 0
    var id: String? = null
    var initMediaId: String? = null
    var initMediaType: InitMediaKind? = null
    var mediaUrl: String? = null
    var incompatibilities: Set<Incompatibility>? = null
    var c1: AlriRenDomain? = null
    var influence: Double? = null
    var z = true
    while (z) {
        val iDecodeElementIndex = c.decodeElementIndex(descriptor)
        when (iDecodeElementIndex) {
            -1 -> z = false
            0 -> {
                id = c.decodeStringElement(descriptor, 0)
                i2 = i2 or 1
            }
            1 -> {
                initMediaId = c.decodeNullableSerializableElement(descriptor, 1, StringSerializer, initMediaId )
                i2 = i2 or 2
            }
            2 -> {
                // initMediaType uses the nullable decode with the serializer forced from lazy
                // entry 2.
                initMediaType = c.decodeNullableSerializableElement(descriptor, 2, h.get(2).value as KSerializer<InitMediaKind>, initMediaType)
                i2 = i2 or 4
            }
            3 -> {
                mediaUrl = c.decodeNullableSerializableElement(descriptor, 3, StringSerializer, mediaUrl )
                i2 = i2 or 8
            }
            4 -> {
                // incompatibilities and alriRen are decoded as non-nullable elements.
                incompatibilities = c.decodeSerializableElement(descriptor, 4, h.get(4).value as KSerializer<Set<Incompatibility>>, incompatibilities )
                i2 = i2 or 16
            }
            5 -> {
                c1 = c.decodeSerializableElement(descriptor, 5, AlriRenAccess, c1 )
                i2 = i2 or 32
            }
            6 -> {
                influence = c.decodeNullableSerializableElement(descriptor, 6, DoubleSerializer, influence )
                i2 = i2 or 64
            }
            else -> throw kotlinx.serialization.UnknownFieldException(iDecodeElementIndex)
        }
    }
    c.endStructure(descriptor)
    return Guidance(i2, id, initMediaId, initMediaType, mediaUrl, incompatibilities, c1, influence)
}

public override fun serialize(encoder: Encoder, value: Guidance) {
    val id = value.id
    val descriptor = descriptor
    val c = encoder.beginStructure(descriptor)
    val h = Guidance.cachedChildSerializers
    // A fresh random UUID string is generated on every call and compared with id. A newly
    // generated UUID virtually never equals the stored one, so id is written in practically every
    // case whatever the format's default setting.
    if (c.shouldEncodeElementDefault(descriptor, 0) || id != UUID.randomUUID().toString()) {
        c.encodeStringElement(descriptor, 0, id)
    }
    // One StringSerializer instance covers both initMediaId and mediaUrl.
    val a2 = StringSerializer
    c.encodeNullableSerializableElement(descriptor, 1, a2, value.initMediaId)
    c.encodeNullableSerializableElement(descriptor, 2, h.get(2).value as KSerializer<InitMediaKind>, value.initMediaType)
    c.encodeNullableSerializableElement(descriptor, 3, a2, value.mediaUrl)
    c.encodeSerializableElement(descriptor, 4, h.get(4).value as KSerializer<Set<Incompatibility>>, value.incompatibilities)
    c.encodeSerializableElement(descriptor, 5, AlriRenAccess, value.alriRen)
    c.encodeNullableSerializableElement(descriptor, 6, DoubleSerializer, value.influence)
    c.endStructure(descriptor)
}
}
