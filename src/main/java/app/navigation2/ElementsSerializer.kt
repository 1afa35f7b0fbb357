/*
 * Converts Elements, which has one optional nullable string field, sdVersion, to and from
 * kotlinx.serialization formats. Decoding reads element indices until the decoder reports it is
 * done. If sdVersion never appeared, it builds Elements() so the constructor default applies.
 * Encoding writes sdVersion only when it is non-null or the format asks for defaults. That relies
 * on Elements' default for sdVersion being null, since a skipped null decodes as that default.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.navigation2

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object ElementsSerializer : GeneratedSerializer<Elements> {
    /**
     * Assigned once in init. Its element order defines the indices used by childSerializers,
     * deserialize and serialize.
     */
    override val descriptor: SerialDescriptor

    override fun childSerializers(): Array<KSerializer<*>> {
        // Index 0 is sdVersion, matching the only element added to the descriptor.
        return arrayOf(String.serializer().nullable)
    }

    override fun deserialize(decoder: Decoder): Elements {
        val desc = descriptor
        val input = decoder.beginStructure(
            desc
        )
        var sdVersion: String? = null
        var reading = true
        var seen = 0
        while (reading) {
            // Indices come in whatever order the format presents them, so the loop accepts any
            // order. Any index other than 0 is rejected.
            when (val index = input.decodeElementIndex(desc)) {
                CompositeDecoder.DECODE_DONE -> reading = false

                0 -> {
                    // The previous value is passed as the old value, so a format may merge a
                    // repeated sdVersion rather than replace it.
                    sdVersion = input.decodeNullableSerializableElement(
                        desc,
                        0,
                        String.serializer(),
                        sdVersion
                    )
                    // Marks sdVersion as present, even when the decoded value is null, so an
                    // explicit null is kept.
                    seen = 1
                }

                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(desc)
        // sdVersion keeps its default when absent
        return if (seen == 0) Elements() else Elements(sdVersion = sdVersion)
    }

    override fun serialize(
        encoder: Encoder,
        value: Elements
    ) {
        val sdVersion = value.sdVersion
        val desc = descriptor
        val output = encoder.beginStructure(
            desc
        )
        // For example, Elements(sdVersion = null) writes no element unless the format encodes
        // defaults.
        if (output.shouldEncodeElementDefault(desc, 0) || sdVersion != null) {
            output.encodeNullableSerializableElement(desc, 0, String.serializer(), sdVersion)
        }
        output.endStructure(desc)
    }

    init {
        // SealedClassSerializer in NavigationDestinations identifies Elements by this serial name,
        // so changing it changes the encoded form of the destination.
        val serialDesc = PluginGeneratedSerialDescriptor("ai.leonardo.core.presentation.navigation.Elements", this, 1)
        // True marks sdVersion optional, so decoders accept input without it.
        serialDesc.addElement("sdVersion", true)
        descriptor = serialDesc
    }
}
