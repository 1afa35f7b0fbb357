/*
 * Converts BlueprintOverview to and from kotlinx.serialization formats through a fixed one-element
 * descriptor. Deserialize loops over element indexes until the decoder reports done and builds the
 * object from the blueprintId it read. Serialize writes the id only when it is non-null or the
 * format asks for defaults. Both directions rely on index 0 meaning blueprintId.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.navigation2

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.nullable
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
 object BlueprintOverviewSerializer : GeneratedSerializer<BlueprintOverview> {
     override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("ai.leonardo.core.presentation.navigation.BlueprintOverview", this, 1).apply {
            // Marked optional, so input without blueprintId decodes to null instead of failing.
            addElement("blueprintId", true)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer().nullable,
    )

    override fun deserialize(decoder: Decoder): BlueprintOverview {
        return decoder.decodeStructure(descriptor) {
            var blueprintId: String? = null

            while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    0 -> {
                        // A repeated key replaces the earlier value, and an explicit null is
                        // accepted.
                        blueprintId = decodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = 0,
                            deserializer = String.serializer(),
                            previousValue = blueprintId
                        )
                    }
                    // Done ends the loop, and any index other than 0 or done throws.
                    CompositeDecoder.DECODE_DONE -> break
                    else -> throw SerializationException("An unknown field for index $index")
                }
            }

            BlueprintOverview(
                blueprintId = blueprintId,
            )
        }
    }

    override fun serialize(encoder: Encoder, value: BlueprintOverview) {
        return encoder.encodeStructure(descriptor) {
            // With Json's default settings, BlueprintOverview(null) encodes as {} and
            // BlueprintOverview("b1") encodes as {"blueprintId":"b1"}.
            if (shouldEncodeElementDefault(descriptor, 0) || value.blueprintId != null) {
                encodeNullableSerializableElement(
                    descriptor = descriptor,
                    index = 0,
                    serializer = String.serializer(),
                    value = value.blueprintId
                )
            }
        }
    }
}
