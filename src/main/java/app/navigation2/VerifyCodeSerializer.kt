/*
 * Serializes VerifyCode as a structure of four elements at fixed indices: origin, email, password
 * and resendOnStart. The descriptor, childSerializers, serialize and deserialize all depend on the
 * same order from 0 to 3, so adding or reordering a field means changing all four together.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.navigation2

import ai.leonardo.core.presentation.navigation.VerifyCode.VerifyCodeOrigin
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object VerifyCodeSerializer : GeneratedSerializer<VerifyCode> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("ai.leonardo.core.presentation.navigation.VerifyCode") {
        // Only resendOnStart is marked optional, so the other three elements must be in every
        // decoded stream.
        element("origin", VerifyCodeOrigin.serializer().descriptor, isOptional = false)
        element("email", String.serializer().descriptor, isOptional = false)
        element("password", String.serializer().descriptor, isOptional = false)
        element("resendOnStart", Boolean.serializer().descriptor, isOptional = true)
    }

    /**
     * The order here must match the element indices in the descriptor.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(VerifyCodeOrigin.serializer(), String.serializer(), String.serializer(), Boolean.serializer())

    override fun serialize(encoder: Encoder, value: VerifyCode) {
        encoder.encodeStructure(descriptor) {
            encodeSerializableElement(descriptor, 0, VerifyCodeOrigin.serializer(), value.origin)
            encodeStringElement(descriptor, 1, value.email)
            encodeStringElement(descriptor, 2, value.password)
            // resendOnStart defaults to false and is only written when set or when defaults are requested
            if (shouldEncodeElementDefault(descriptor, 3) || value.resendOnStart) { encodeBooleanElement(descriptor, 3, value.resendOnStart) }
        }
    }

    override fun deserialize(decoder: Decoder): VerifyCode {
        var _origin: VerifyCodeOrigin? = null
        var _email: String? = null
        var _password: String? = null
        // Starts as false so that a stream without index 3 decodes to the same value the encoder
        // left out.
        var _resendOnStart: Boolean = false
        decoder.decodeStructure(descriptor) {
            while (true) {
                // Elements can arrive in any order, and a repeated index overwrites the earlier
                // value; the loop ends only at DECODE_DONE.
                val index = decodeElementIndex(descriptor)
                // An index outside 0 to 3 throws UnknownFieldException and stops decoding.
                when (index) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> _origin = decodeSerializableElement(descriptor, 0, VerifyCodeOrigin.serializer(), _origin)
                    1 -> _email = decodeStringElement(descriptor, 1)
                    2 -> _password = decodeStringElement(descriptor, 2)
                    3 -> _resendOnStart = decodeBooleanElement(descriptor, 3)
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // The missing fields are checked in argument order, so a stream holding only email and
        // password fails with the message about origin.
        return VerifyCode(origin = _origin ?: throw SerializationException("Field origin not in stream"), email = _email ?: throw SerializationException("Field email not in stream"), password = _password ?: throw SerializationException("Field password not in stream"), resendOnStart = _resendOnStart)
    }
}
