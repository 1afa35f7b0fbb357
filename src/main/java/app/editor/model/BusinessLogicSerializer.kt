/*
 * Serializes BusinessLogic as a structure with one optional element. When reason equals
 * UnknownTier, the element is left out, unless the format asks for defaults to be encoded. A
 * missing element decodes back to UnknownTier, so that value round-trips without being written.
 * Both directions share the lazily built serializer in BusinessLogic.serializers[0].
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.ExperimentalSerializationApi::class, kotlinx.serialization.InternalSerializationApi::class)

package app.editor.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object BusinessLogicSerializer : GeneratedSerializer<BusinessLogic> {
        override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("BusinessLogic", this, 1).apply {
            // The serial name is typedReason, not the property name reason, so the encoded data
            // uses typedReason. The true flag marks the element optional, so its absence is not a
            // decoding error.
            this.addElement("typedReason", true)
        }

        override fun childSerializers(): Array<KSerializer<*>> =
            arrayOf(BusinessLogic.serializers[0].value)

        override fun serialize(encoder: Encoder, value: BusinessLogic) {
            val output = encoder.beginStructure(descriptor)
            // A reason of UnknownTier produces an empty structure when the format does not ask for
            // defaults.
            if (output.shouldEncodeElementDefault(descriptor, 0) || value.reason != UnknownTier) {
                output.encodeSerializableElement(descriptor, 0, BusinessLogic.serializers[0].value, value.reason)
            }
            output.endStructure(descriptor)
        }

        override fun deserialize(decoder: Decoder): BusinessLogic {
            var index: Int
            val composite = decoder.beginStructure(descriptor)
            var typedReason: GuidanceLimitError? = null
            // The loop reads element indices until decodeElementIndex returns -1, meaning the
            // structure is done.
            while (composite.decodeElementIndex(descriptor).also { index = it } != -1) {
                // Index 0 is the only element this descriptor declares, so any other index aborts
                // decoding.
                if (index != 0) {
                    throw UnknownFieldException(index)
                }
                // The value decoded so far is passed back in, so a repeated element is decoded
                // with the earlier value available to the serializer.
                typedReason = composite.decodeSerializableElement(
                    descriptor, index, BusinessLogic.serializers[0].value, typedReason
                )
            }
            composite.endStructure(descriptor)
            return BusinessLogic(typedReason ?: UnknownTier)
        }
}
