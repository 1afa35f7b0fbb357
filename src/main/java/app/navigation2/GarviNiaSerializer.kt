/*
 * Converts GarviNiaRoute using a required generationId at index 0 and an optional,
 * nullable variationId at index 1. Decoding records bit 0 for generationId and bit 1 for
 * variationId in seenItems, then passes the mask along with both values. Encoding always writes
 * generationId. variationId is written only when it is non-null or p(descriptor) is true, so a
 * null variationId normally produces no element at all.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.navigation2

import kotlinx.serialization.builtins.nullable

object GarviNiaSerializer : kotlinx.serialization.internal.GeneratedSerializer<Any> {
    override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor =
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("ai.leonardo.core.presentation.navigation.GarviNia", this, 2).apply {
            k("generationId", false)
            k("variationId", true)
        }

    override fun childSerializers(): Array<kotlinx.serialization.KSerializer<*>> = arrayOf(
        kotlinx.serialization.internal.StringSerializer, // generationId
        kotlinx.serialization.internal.StringSerializer.nullable, // variationId
    )

    override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): Any {
        var index: Int
        // If element 0 never appears, generationId stays null and is passed on with bit 0 clear.
        // This method does not check for it itself.
        var generationId: String? = null
        var variationId: String? = null
        var seenItems = 0
        decoder.run {
            val descriptor = this@GarviNiaSerializer.descriptor
            c(descriptor).run {
                var hasNext = true
                while (hasNext) {
                    index = v(descriptor)
                    when (index) {
                        -1 -> hasNext = false
                        0 -> {
                            generationId = k(descriptor, 0)
                            seenItems = seenItems or 0b1
                        }
                        1 -> {
                            // The earlier variationId is passed to y, so if the element repeats, y
                            // receives the value decoded before.
                            variationId = y(
                                descriptor,
                                1,
                                kotlinx.serialization.internal.StringSerializer,
                                variationId,
                            ) as String?
                            seenItems = seenItems or 0b10
                        }
                        else -> throw kotlinx.serialization.UnknownFieldException(index)
                    }
                }
                a(descriptor)
            }
        }
        // The arguments are generationId, then the mask, then variationId, so the mask sits
        // between the two values.
        return GarviNiaRoute(
            generationId,
            seenItems,
            variationId,
        )
    }

    override fun serialize(
        encoder: kotlinx.serialization.encoding.Encoder,
        value: Any,
    ) {
        encoder.run {
            val descriptor = this@GarviNiaSerializer.descriptor
            c(descriptor).run {
                (this as kotlinx.serialization.encoding.CompositeEncoder).run {
                    (value as GarviNiaRoute).run {
                        // generationId is always written; variationId only when it is set or the
                        // format asks for default values too.
                        G(descriptor, 0, generationId)
                        if (p(descriptor, 1) || variationId != null) i(
                            descriptor,
                            1,
                            kotlinx.serialization.internal.StringSerializer,
                            variationId,
                        )
                    }
                }
                a(descriptor)
            }
        }
    }
}
