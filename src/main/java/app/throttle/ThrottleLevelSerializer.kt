/*
 * Hand-written kotlinx.serialization serializer that maps ThrottleLevel to a two-element
 * structure: an Int "level" at index 0 and a Long "nextEnabledEpoch" at index 1. serialize writes
 * both elements in index order inside one begin/end structure pair. deserialize reads elements in
 * whatever order the decoder yields them until DECODE_DONE. It records which ones arrived in a
 * bitmask handed to the ThrottleLevel constructor. childSerializers must list serializers in the
 * same order as the descriptor's elements.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.ExperimentalSerializationApi::class, kotlinx.serialization.InternalSerializationApi::class)

package app.throttle

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class)
object ThrottleLevelSerializer : GeneratedSerializer<ThrottleLevel> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("ai.leonardo.auth.domain.model.ThrottleLevel") {
                element<Int>("level", isOptional = false)
                element<Long>("nextEnabledEpoch", isOptional = false)
            }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Int.serializer(), Long.serializer())

    override fun serialize(encoder: Encoder, value: ThrottleLevel) {
        val compositeOutput = encoder.beginStructure(descriptor)
                        compositeOutput.encodeIntElement(descriptor, 0, value.level)
                        compositeOutput.encodeLongElement(descriptor, 1, value.nextEnabledEpoch)
                        compositeOutput.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): ThrottleLevel {
        val cursor = decoder.beginStructure(descriptor)
                    var level = 0
                    var nextEnabledEpoch = 0L

                    // Bit 0: level seen, bit 1: nextEnabledEpoch seen
                    var bitmask = 0
                    // Fields may arrive in any order; a missing one keeps 0 or 0L and leaves its
                    // bit clear, so input holding only level 3 yields bitmask 1; any index other
                    // than 0 or 1 throws UnknownFieldException.
                    while (true) {
                    val field = cursor.decodeElementIndex(descriptor)
                    when (field) {
                        CompositeDecoder.DECODE_DONE -> break
                        0 -> { level = cursor.decodeIntElement(descriptor, 0); bitmask = bitmask or (1 shl 0) }
                        1 -> { nextEnabledEpoch = cursor.decodeLongElement(descriptor, 1); bitmask = bitmask or (1 shl 1) }
                        else -> throw UnknownFieldException(field)
                    }
                }
                    cursor.endStructure(descriptor)
                    return ThrottleLevel(bitmask, level, nextEnabledEpoch)
    }
}
