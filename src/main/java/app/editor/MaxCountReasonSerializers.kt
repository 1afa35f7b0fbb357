/*
 * The serializers of the two Java reasons that carry a maximum count, GuidanceTotalLimitReached
 * and DaldaZaLimitReached: one required int element, maxCount.
 */
package app.editor

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.SerializationException

/**
 * Reads the maxCount element of a [descriptor] whose only element is maxCount and returns the
 * presence mask (bit 0 set when it was read) with the value, for the reasons' mask constructors.
 */
private fun decodeMaxCount(decoder: Decoder, descriptor: SerialDescriptor): Pair<Int, Int> =
    decoder.decodeStructure(descriptor) {
        var seen = 0
        var maxCount = 0
        while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> {
                    maxCount = decodeIntElement(descriptor, 0)
                    seen = seen or 1
                }
                else -> throw SerializationException("Unexpected element index $index")
            }
        }
        seen to maxCount
    }

/** Serializer of [GuidanceTotalLimitReached], serial name GuidanceTotalLimitReached. */
class GuidanceTotalLimitReachedSerializer : KSerializer<GuidanceTotalLimitReached> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("GuidanceTotalLimitReached") {
        element<Int>("maxCount")
    }

    override fun serialize(encoder: Encoder, value: GuidanceTotalLimitReached) =
        encoder.encodeStructure(descriptor) { encodeIntElement(descriptor, 0, value.maxCount) }

    override fun deserialize(decoder: Decoder): GuidanceTotalLimitReached {
        val (seen, maxCount) = decodeMaxCount(decoder, descriptor)
        return GuidanceTotalLimitReached(seen, maxCount)
    }

    companion object {
        /** The one instance, which GuidanceTotalLimitReached's companion returns. */
        @JvmField
        val instance = GuidanceTotalLimitReachedSerializer()
    }
}

/** Serializer of [DaldaZaLimitReached], serial name DaldaZaLimitReached. */
class DaldaZaLimitSerializer : KSerializer<DaldaZaLimitReached> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("DaldaZaLimitReached") {
        element<Int>("maxCount")
    }

    override fun serialize(encoder: Encoder, value: DaldaZaLimitReached) =
        encoder.encodeStructure(descriptor) { encodeIntElement(descriptor, 0, value.maxCount) }

    override fun deserialize(decoder: Decoder): DaldaZaLimitReached {
        val (seen, maxCount) = decodeMaxCount(decoder, descriptor)
        return DaldaZaLimitReached(seen, maxCount)
    }

    companion object {
        /** The one instance, which DaldaZaLimitReached's companion returns. */
        @JvmField
        val instance = DaldaZaLimitSerializer()
    }
}
