/*
 * Converts ThrottleLevel to and from a structure of two fields, level as an Int and
 * nextEnabledEpoch as a Long, using kotlinx.serialization's generated-serializer interface. The
 * descriptor, deserialize and serialize all refer to the fields by the same indices, 0 and 1, so
 * their order must stay in step across the three. Deserializing also records which fields the
 * input contained.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.ExperimentalSerializationApi::class, kotlinx.serialization.InternalSerializationApi::class)

package throttle

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object ThrottleLevelSerializer : GeneratedSerializer<ThrottleLevel> {
    /**
     * Both elements are registered as not optional, and the string is the serial name a format
     * sees for this type.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("ai.leonardo.auth.domain.model.ThrottleLevel", this, 2)
            .apply {
                addElement("level", false)
                addElement("nextEnabledEpoch", false)
            }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Int.serializer(), Long.serializer())

    /**
     * Reads elements in whatever order the decoder yields them until DECODE_DONE, and an absent
     * field keeps 0 or 0L; any other index throws UnknownFieldException.
     */
    override fun deserialize(decoder: Decoder): ThrottleLevel = decoder.decodeStructure(descriptor) {
        var level = 0
        var nextEnabledEpoch = 0L
        // Bit mask of the elements that were present in the input.
        var seen = 0
        var shouldDecode = true
        while (shouldDecode) {
            when (val idx = decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> shouldDecode = false
                0 -> {
                    level = decodeIntElement(descriptor, idx)
                    seen = seen or 1
                }
                1 -> {
                    nextEnabledEpoch = decodeLongElement(descriptor, idx)
                    seen = seen or 2
                }
                else -> throw UnknownFieldException(idx)
            }
        }
        // The mask goes in as the first constructor argument; input holding only level 3 gives
        // ThrottleLevel(1, 3, 0), and both fields give a mask of 3.
        ThrottleLevel(seen, level, nextEnabledEpoch)
    }

    /**
     * Always writes both fields; the mask is never written.
     */
    override fun serialize(encoder: Encoder, value: ThrottleLevel) = encoder.encodeStructure(descriptor) {
        encodeIntElement(descriptor, 0, value.level)
        encodeLongElement(descriptor, 1, value.nextEnabledEpoch)
    }
}
