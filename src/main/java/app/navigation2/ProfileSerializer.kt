/*
 * Converts Profile's three optional fields to and from kotlinx.serialization formats. Decoding
 * loops over element indices and records presence in a bit mask: 0x1 for userIdToQuery, 0x2 for
 * username and 0x4 for shouldHideBottomBar. It then puts null, null and false in place of any
 * absent field. Encoding writes a field only when it differs from those same values or the format
 * encodes defaults. Changing a default in Profile therefore needs the matching literals here
 * changed in both deserialize and serialize.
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
object ProfileSerializer : GeneratedSerializer<Profile> {
    /**
     * Assigned in init with elements userIdToQuery, username and shouldHideBottomBar at indices 0,
     * 1 and 2.
     */
    override val descriptor: SerialDescriptor

    override fun childSerializers(): Array<KSerializer<*>> {
        // One String serializer is reused for both nullable string elements.
        val stringSerializer = String.serializer()
        // The order must match the descriptor indices 0, 1 and 2.
        return arrayOf(stringSerializer.nullable, stringSerializer.nullable, Boolean.serializer())
    }

    override fun deserialize(decoder: Decoder): Profile {
        val desc = descriptor
        val input = decoder.beginStructure(
            desc
        )
        var userIdToQuery: String? = null
        var reading = true
        var seen = 0
        // Starts at false, the value used when the field never appears.
        var shouldHideBottomBar = false
        var username: String? = null
        while (reading) {
            when (val index = input.decodeElementIndex(desc)) {
                CompositeDecoder.DECODE_DONE -> reading = false

                0 -> {
                    // The previous value is passed as the old value, letting a format merge a
                    // repeated element.
                    userIdToQuery = input.decodeNullableSerializableElement(
                        desc,
                        0,
                        String.serializer(),
                        userIdToQuery
                    )
                    seen = seen or 0x1
                }

                1 -> {
                    username = input.decodeNullableSerializableElement(
                        desc,
                        1,
                        String.serializer(),
                        username
                    )
                    seen = seen or 0x2
                }

                2 -> {
                    // shouldHideBottomBar is a plain Boolean, so it is read directly without a
                    // nullable wrapper.
                    shouldHideBottomBar = input.decodeBooleanElement(desc, 2)
                    seen = seen or 0x4
                }

                else -> throw UnknownFieldException(index)
            }
        }
        // All three fields are optional, so no missing-field check follows.
        input.endStructure(desc)
        // Fields missing from the input take their defaults
        return Profile(
            userIdToQuery = if ((seen and 0x1) == 0) null else userIdToQuery,
            username = if ((seen and 0x2) == 0) null else username,
            shouldHideBottomBar = if ((seen and 0x4) == 0) false else shouldHideBottomBar
        )
    }

    override fun serialize(
        encoder: Encoder,
        value: Profile
    ) {
        val shouldHideBottomBar = value.shouldHideBottomBar
        val username = value.username
        val userIdToQuery = value.userIdToQuery
        val desc = descriptor
        val output = encoder.beginStructure(
            desc
        )
        // For example, Profile(username = "a") writes only username when defaults are not encoded.
        // Decoding it gives seen = 0x2, and the other two fields fall back to null and false.
        if (output.shouldEncodeElementDefault(desc, 0) || userIdToQuery != null) {
            output.encodeNullableSerializableElement(
                desc,
                0,
                String.serializer(),
                userIdToQuery
            )
        }
        if (output.shouldEncodeElementDefault(desc, 1) || username != null) {
            output.encodeNullableSerializableElement(
                desc,
                1,
                String.serializer(),
                username
            )
        }
        // A false value is never written unless the format encodes defaults, because false is the
        // default.
        if (output.shouldEncodeElementDefault(desc, 2) || shouldHideBottomBar) {
            output.encodeBooleanElement(desc, 2, shouldHideBottomBar)
        }
        output.endStructure(desc)
    }

    init {
        // SealedClassSerializer in NavigationDestinations identifies Profile by this serial name.
        // The count 3 must match the addElement calls below.
        val serialDesc = PluginGeneratedSerialDescriptor("ai.leonardo.core.presentation.navigation.Profile", this, 3)
        // True marks each element optional, which is why decoding accepts input without it.
        serialDesc.addElement("userIdToQuery", true)
        serialDesc.addElement("username", true)
        serialDesc.addElement("shouldHideBottomBar", true)
        descriptor = serialDesc
    }
}
