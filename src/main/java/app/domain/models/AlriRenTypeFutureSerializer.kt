/*
 * Serializes and deserializes AlriRenType.Future as a structure of three elements: a string, a
 * boolean and a second string. Deserialization reads elements in whatever order the decoder
 * reports them. It records which ones arrived in a bitmask and passes that mask with the values to
 * the Future constructor. Serialization always writes all three elements in descriptor order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package app.domain.models

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

public object AlriRenTypeFutureSerializer : GeneratedSerializer<AlriRenType.Future> {
    /**
     * Element order here fixes the indexes 0 (rawValue), 1 (isConfigurable) and 2 (version) that
     * childSerializers, deserialize and serialize all rely on. None of the three is marked
     * optional.
     */
    public override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("ai.leonardo.generate.domain.models.AlriRenType.Future", this, 3).apply {
        addElement("rawValue", false)
        addElement("isConfigurable", false)
        addElement("version", false)
    }

public override fun childSerializers(): Array<KSerializer<*>> {
    val q = StringSerializer
    // Positions must follow the descriptor, so the one StringSerializer fills slots 0 and 2.
    return arrayOf(q, BooleanSerializer, q)
}

public override fun deserialize(decoder: Decoder): AlriRenType.Future {
    val descriptor = descriptor
    val c = decoder.beginStructure(descriptor)
    var str2: String? = null
    var z = true
    // Presence mask, with bit 1 for rawValue, 2 for isConfigurable and 4 for version; input
    // carrying only rawValue and version gives 1 or 4 = 5.
    var i2 = 0
    var z2 = false
    var str: String? = null
    while (z) {
        val iDecodeElementIndex = c.decodeElementIndex(descriptor)
        // -1 is the decoder's end-of-structure signal and stops the loop.
        if (iDecodeElementIndex == -1) {
            z = false
        } else if (iDecodeElementIndex == 0) {
            str2 = c.decodeStringElement(descriptor, 0)
            i2 = i2 or 1
        } else if (iDecodeElementIndex == 1) {
            z2 = c.decodeBooleanElement(descriptor, 1)
            i2 = i2 or 2
        } else {
            if (iDecodeElementIndex != 2) {
                // Any index outside 0..2 aborts decoding with UnknownFieldException.
                throw kotlinx.serialization.UnknownFieldException(iDecodeElementIndex)
            }
            str = c.decodeStringElement(descriptor, 2)
            i2 = i2 or 4
        }
    }
    c.endStructure(descriptor)
    // Constructor arguments run mask, rawValue, version, isConfigurable, which is not the element
    // index order.
    return AlriRenType.Future(i2, str2, str, z2)
}

public override fun serialize(encoder: Encoder, value: AlriRenType.Future) {
    val descriptor = descriptor
    val c = encoder.beginStructure(descriptor)
    val t = AlriRenType.Future.Companion
    c.encodeStringElement(descriptor, 0, value.rawValue)
    c.encodeBooleanElement(descriptor, 1, value.isConfigurable)
    c.encodeStringElement(descriptor, 2, value.version)
    c.endStructure(descriptor)
}
}
