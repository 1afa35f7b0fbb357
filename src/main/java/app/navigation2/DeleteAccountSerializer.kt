/*
 * Converts DeleteAccount to and from kotlinx.serialization formats with two required elements,
 * subscriptionSource at index 0 and canManageSubscription at index 1. Deserialize records each
 * element it reads in a bitmask and refuses to build the object unless both bits are set.
 * Serialize always writes both elements and skips no defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.navigation2

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
 object DeleteAccountSerializer : GeneratedSerializer<DeleteAccount> {
     override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("ai.leonardo.core.presentation.navigation.DeleteAccount", this, 2).apply {
            // Both elements pass false for optional, so encoded input must contain each of them.
            addElement("subscriptionSource", false)
            addElement("canManageSubscription", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        Boolean.serializer(),
    )

    override fun deserialize(decoder: Decoder): DeleteAccount {
        return decoder.decodeStructure(descriptor) {
            var subscriptionSource: String? = null
            var canManageSubscription = false
            // Bit 1 records index 0 and bit 2 records index 1, and a repeated key just sets the
            // same bit again.
            var seen = 0

            while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    0 -> {
                        subscriptionSource = decodeStringElement(descriptor, 0)
                        seen = seen or 1
                    }
                    1 -> {
                        canManageSubscription = decodeBooleanElement(descriptor, 1)
                        seen = seen or 2
                    }
                    CompositeDecoder.DECODE_DONE -> break
                    else -> throw SerializationException("An unknown field for index $index")
                }
            }

            // Both fields are required
            if ((seen and 3) != 3) {
                // Example: input with only subscriptionSource gives seen = 1, and 1 and 3 = 1, so
                // this throws a missing-field exception.
                throwMissingFieldException(seen, 3, descriptor)
            }

            // Bit 1 being set means subscriptionSource was assigned, so the !! here cannot fail.
            DeleteAccount(
                subscriptionSource = subscriptionSource!!,
                canManageSubscription = canManageSubscription,
            )
        }
    }

    /**
     * Both values are written on every call because the descriptor marks them required.
     */
    override fun serialize(encoder: Encoder, value: DeleteAccount) {
        return encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.subscriptionSource)
            encodeBooleanElement(descriptor, 1, value.canManageSubscription)
        }
    }
}
