/*
 * Converts NorvevelSheet to and from an encoded form using a descriptor of nine named elements,
 * where the first six are required and the last three optional. childSerializers, deserialize and
 * serialize all share the element indices 0 to 8. The enum and list elements get their serializers
 * from NorvevelSheet.lazyChildSerializers at those same indices. deserialize records each element
 * it reads in a bit mask and hands that mask to NorvevelSheet's second constructor, which fills in
 * defaults. serialize skips an optional element that holds its default unless p(descriptor) is
 * true.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.navigation2

import ai.leonardo.core.presentation.navigation.NorvevelEntryPoint
import ai.leonardo.core.presentation.navigation.NorvevelSourceKind
import kotlinx.serialization.builtins.nullable

object NorvevelSheetSerializer : kotlinx.serialization.internal.GeneratedSerializer<Any> {
    /**
     * The true flags fall on indices 6 to 8, which are the three fields with defaults in
     * NorvevelSheet. These are exactly the bits outside the 0x3f required mask that its decoding
     * constructor checks.
     */
    override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor =
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("ai.leonardo.core.presentation.navigation.NorvevelSheet", this, 9).apply {
            k("sourceId", false)
            k("sourceType", false)
            k("sourceWidth", false)
            k("sourceHeight", false)
            k("sourceUrl", false)
            k("entryPoint", false)
            k("generatedImageId", true)
            k("knownVariationIds", true)
            k("isSourceTransparent", true)
        }

    /**
     * This order must match the descriptor indices. Entries 1, 5 and 7 come from
     * lazyChildSerializers, and those are the only non-null slots in that array, so the !!
     * assertions hold.
     */
    override fun childSerializers(): Array<kotlinx.serialization.KSerializer<*>> = arrayOf(
        kotlinx.serialization.internal.StringSerializer, // sourceId
        NorvevelSheet.lazyChildSerializers[1]!!.value as kotlinx.serialization.KSerializer<Any?>, // sourceType
        kotlinx.serialization.internal.IntSerializer, // sourceWidth
        kotlinx.serialization.internal.IntSerializer, // sourceHeight
        kotlinx.serialization.internal.StringSerializer, // sourceUrl
        NorvevelSheet.lazyChildSerializers[5]!!.value as kotlinx.serialization.KSerializer<Any?>, // entryPoint
        kotlinx.serialization.internal.StringSerializer.nullable, // generatedImageId
        NorvevelSheet.lazyChildSerializers[7]!!.value as kotlinx.serialization.KSerializer<Any?>, // knownVariationIds
        kotlinx.serialization.internal.BooleanSerializer, // isSourceTransparent
    )

    /**
     * deserialize reads elements in whatever order v returns their indices and stops when it
     * returns -1. Each element read sets its own bit, for example index 2 sets 0b100 and index 8
     * sets 0b100000000. An unknown index throws hz.k_2. If the input holds only elements 0 to 5,
     * seenItems ends at 0b111111, which is 63.
     */
    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): Any {
        var index: Int
        var sourceId: String? = null
        var sourceType: NorvevelSourceKind? = null
        var sourceWidth = 0
        var sourceHeight = 0
        var sourceUrl: String? = null
        var entryPoint: NorvevelEntryPoint? = null
        var generatedImageId: String? = null
        var knownVariationIds: List<String>? = null
        var isSourceTransparent = false
        var seenItems = 0
        decoder.run {
            val descriptor = this@NorvevelSheetSerializer.descriptor
            c(descriptor).run {
                var hasNext = true
                while (hasNext) {
                    index = v(descriptor)
                    when (index) {
                        -1 -> hasNext = false
                        0 -> {
                            sourceId = k(descriptor, 0)
                            seenItems = seenItems or 0b1
                        }
                        1 -> {
                            // The current sourceType is passed back in, so if the element appears
                            // twice, j receives the value decoded the first time.
                            sourceType = j(
                                descriptor,
                                1,
                                NorvevelSheet.lazyChildSerializers[1]!!.value as kotlinx.serialization.KSerializer<Any?>,
                                sourceType
                            ) as NorvevelSourceKind?
                            seenItems = seenItems or 0b10
                        }
                        2 -> {
                            sourceWidth = u(descriptor, 2)
                            seenItems = seenItems or 0b100
                        }
                        3 -> {
                            sourceHeight = u(descriptor, 3)
                            seenItems = seenItems or 0b1000
                        }
                        4 -> {
                            sourceUrl = k(descriptor, 4)
                            seenItems = seenItems or 0b10000
                        }
                        5 -> {
                            entryPoint = j(
                                descriptor,
                                5,
                                NorvevelSheet.lazyChildSerializers[5]!!.value as kotlinx.serialization.KSerializer<Any?>,
                                entryPoint
                            ) as NorvevelEntryPoint?
                            seenItems = seenItems or 0b100000
                        }
                        6 -> {
                            generatedImageId = y(
                                descriptor,
                                6,
                                kotlinx.serialization.internal.StringSerializer,
                                generatedImageId
                            ) as String?
                            seenItems = seenItems or 0b1000000
                        }
                        7 -> {
                            knownVariationIds = j(
                                descriptor,
                                7,
                                NorvevelSheet.lazyChildSerializers[7]!!.value as kotlinx.serialization.KSerializer<Any?>,
                                knownVariationIds
                            ) as List<String>?
                            seenItems = seenItems or 0b10000000
                        }
                        8 -> {
                            isSourceTransparent = z(descriptor, 8)
                            seenItems = seenItems or 0b100000000
                        }
                        else -> throw kotlinx.serialization.UnknownFieldException(index)
                    }
                }
                a(descriptor)
            }
        }
        // This method does no check for missing elements. Nulls and zeros go into the constructor
        // along with the mask, and the constructor decides what to do with them.
        return NorvevelSheet(
            seenItems,
            sourceId,
            sourceType,
            sourceWidth,
            sourceHeight,
            sourceUrl,
            entryPoint,
            generatedImageId,
            knownVariationIds,
            isSourceTransparent,
        )
    }

    override fun serialize(
        encoder: kotlinx.serialization.encoding.Encoder,
        value: Any,
    ) {
        encoder.run {
            val descriptor = this@NorvevelSheetSerializer.descriptor
            c(descriptor).run {
                run {
                    (value as NorvevelSheet).run {
                        // G, F, D, i and z are called on the encoder after casting it to m00.a_2.
                        // An encoder of any other type fails that cast with ClassCastException.
                        // The first six elements are always written.
                        G(descriptor, 0, sourceId)
                        F(descriptor, 1, NorvevelSheet.lazyChildSerializers[1]!!.value as kotlinx.serialization.KSerializer<Any?>, sourceType)
                        D(2, sourceWidth, descriptor)
                        D(3, sourceHeight, descriptor)
                        G(descriptor, 4, sourceUrl)
                        F(descriptor, 5, NorvevelSheet.lazyChildSerializers[5]!!.value as kotlinx.serialization.KSerializer<Any?>, entryPoint)
                        // A null generatedImageId is normally left out, and on decoding its clear
                        // 0x40 bit turns it back into null.
                        if (p(descriptor, 6) || generatedImageId != null) i(
                            descriptor,
                            6,
                            kotlinx.serialization.internal.StringSerializer,
                            generatedImageId,
                        )
                        // The comparison checks list content, so an empty knownVariationIds is
                        // skipped unless p(descriptor) is true. On decoding, the clear 0x80 bit
                        // restores emptyList().
                        if (
                            p(descriptor, 7) || knownVariationIds != emptyList<String>()
                        ) F(
                            descriptor,
                            7,
                            NorvevelSheet.lazyChildSerializers[7]!!.value as kotlinx.serialization.KSerializer<Any?>,
                            knownVariationIds,
                        )
                        // False is the default, so the flag is only written when it is true,
                        // unless p(descriptor) is true.
                        if (p(descriptor, 8) || isSourceTransparent) z(
                            descriptor,
                            8,
                            isSourceTransparent,
                        )
                    }
                }
                a(descriptor)
            }
        }
    }
}
