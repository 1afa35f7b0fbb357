/*
 * Encodes and decodes FeaturedTileDomain as an eight-element structure through
 * kotlinx.serialization's internal GeneratedSerializer API. The descriptor's element order is the
 * contract: childSerializers, deserialize and serialize all address fields by the same index, so
 * reordering one without the others misreads data. Decoding records each field it reads in a
 * bitmask and rejects input missing any required field. Encoding always writes required fields and
 * omits null optional ones unless the format asks for defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.config.domain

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
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
public object FeaturedTileDomainSerializer : GeneratedSerializer<FeaturedTileDomain> {
    /**
     * The optional flags mark exactly the three nullable fields, which default to null in the
     * class.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "ai.leonardo.configuration.domain.model.FeaturedTileDomain",
        generatedSerializer = this,
        elementsCount = 8,
    ).apply {
        addElement("id", isOptional = false)
        addElement("imageUrl", isOptional = true)
        addElement("imageHasBorder", isOptional = false)
        addElement("title", isOptional = false)
        addElement("subtitle", isOptional = false)
        addElement("badge", isOptional = true)
        addElement("analyticsKey", isOptional = false)
        addElement("deeplink", isOptional = true)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        String.serializer().nullable,
        Boolean.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer().nullable,
        String.serializer(),
        String.serializer().nullable,
    )

    /**
     * Loops over element indices from the decoder until DECODE_DONE; any index outside 0..7 throws
     * UnknownFieldException.
     */
    override fun deserialize(decoder: Decoder): FeaturedTileDomain {
        val input = decoder.beginStructure(descriptor)
        // Bit n records that element n was read, e.g. id sets 0x01 and deeplink sets 0x80; the
        // optional bits 0x02, 0x20 and 0x80 are set but never checked.
        var seen = 0
        // Placeholders only: a required field left at one of these values fails the missing-field
        // check instead of being used.
        var id = ""
        var imageUrl: String? = null
        var imageHasBorder = false
        var title = ""
        var subtitle = ""
        var badge: String? = null
        var analyticsKey = ""
        var deeplink: String? = null
        loop@ while (true) {
            when (val index = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    id = input.decodeStringElement(descriptor, 0)
                    seen = seen or 0x01
                }
                1 -> {
                    // Nullable elements are decoded with the current value passed as the previous
                    // one, which starts at null.
                    imageUrl = input.decodeNullableSerializableElement(descriptor, 1, String.serializer(), imageUrl)
                    seen = seen or 0x02
                }
                2 -> {
                    imageHasBorder = input.decodeBooleanElement(descriptor, 2)
                    seen = seen or 0x04
                }
                3 -> {
                    title = input.decodeStringElement(descriptor, 3)
                    seen = seen or 0x08
                }
                4 -> {
                    subtitle = input.decodeStringElement(descriptor, 4)
                    seen = seen or 0x10
                }
                5 -> {
                    badge = input.decodeNullableSerializableElement(descriptor, 5, String.serializer(), badge)
                    seen = seen or 0x20
                }
                6 -> {
                    analyticsKey = input.decodeStringElement(descriptor, 6)
                    seen = seen or 0x40
                }
                7 -> {
                    deeplink = input.decodeNullableSerializableElement(descriptor, 7, String.serializer(), deeplink)
                    seen = seen or 0x80
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // id, imageHasBorder, title, subtitle and analyticsKey are required.
        if ((seen and 0x5d) != 0x5d) {
            // Worked: the required bits 0x01+0x04+0x08+0x10+0x40 sum to 0x5d; input lacking title
            // leaves 0x08 clear, so seen and 0x5d is 0x55 and a missing-field exception is thrown
            // here.
            throwMissingFieldException(seen, 0x5d, descriptor)
        }
        return FeaturedTileDomain(
            id = id,
            imageUrl = imageUrl,
            imageHasBorder = imageHasBorder,
            title = title,
            subtitle = subtitle,
            badge = badge,
            analyticsKey = analyticsKey,
            deeplink = deeplink,
        )
    }

    /**
     * Writes elements in descriptor order; the five required fields are written unconditionally.
     */
    override fun serialize(encoder: Encoder, value: FeaturedTileDomain) {
        val output = encoder.beginStructure(descriptor)
        output.encodeStringElement(descriptor, 0, value.id)
        // A null optional is skipped unless shouldEncodeElementDefault asks for defaults; a
        // non-null value is always written.
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.imageUrl != null) {
            output.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.imageUrl)
        }
        output.encodeBooleanElement(descriptor, 2, value.imageHasBorder)
        output.encodeStringElement(descriptor, 3, value.title)
        output.encodeStringElement(descriptor, 4, value.subtitle)
        if (output.shouldEncodeElementDefault(descriptor, 5) || value.badge != null) {
            output.encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.badge)
        }
        output.encodeStringElement(descriptor, 6, value.analyticsKey)
        if (output.shouldEncodeElementDefault(descriptor, 7) || value.deeplink != null) {
            output.encodeNullableSerializableElement(descriptor, 7, String.serializer(), value.deeplink)
        }
        output.endStructure(descriptor)
    }
}
