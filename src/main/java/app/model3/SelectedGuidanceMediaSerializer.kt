/*
 * Custom kotlinx serializer that SelectedGuidanceMedia selects through its Serializable
 * annotation. deserialize reads elements in any order and records each one in a bit mask. It
 * requires url, id and isUploaded, while durationSeconds may be left out. serialize always writes
 * the three required elements, and writes durationSeconds only when it is non-null or defaults are
 * encoded.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.ExperimentalSerializationApi::class, kotlinx.serialization.InternalSerializationApi::class)

package app.model3

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
internal object SelectedGuidanceMediaSerializer : GeneratedSerializer<SelectedGuidanceMedia> {

    /**
     * id is nullable but marked required, so its key must be present even when its value is null.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("ai.leonardo.generate.domain.models.SelectedGuidanceMedia", this, 4).apply {
        addElement("url", false)
        addElement("id", false)
        addElement("isUploaded", false)
        addElement("durationSeconds", true)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        String.serializer().nullable,
        Boolean.serializer(),
        Double.serializer().nullable,
    )

    override fun deserialize(decoder: Decoder): SelectedGuidanceMedia {
        val desc = descriptor
        val composite = decoder.beginStructure(desc)
        // Bits: 1 url, 2 id, 4 isUploaded, 8 durationSeconds.
        var seenMask = 0
        // null is only a starting value here. The mask check below ensures url was assigned before
        // the !! at the return.
        var url: String? = null
        var id: String? = null
        // false is only a starting value, because a missing isUploaded fails the mask check.
        var isUploaded = false
        var durationSeconds: Double? = null
        var reading = true
        while (reading) {
            when (val index = composite.decodeElementIndex(desc)) {
                -1 -> reading = false
                0 -> {
                    url = composite.decodeStringElement(desc, 0)
                    seenMask = seenMask or 1
                }
                1 -> {
                    id = composite.decodeNullableSerializableElement(desc, 1, String.serializer(), id)
                    seenMask = seenMask or 2
                }
                2 -> {
                    isUploaded = composite.decodeBooleanElement(desc, 2)
                    seenMask = seenMask or 4
                }
                3 -> {
                    durationSeconds = composite.decodeNullableSerializableElement(desc, 3, Double.serializer(), durationSeconds)
                    seenMask = seenMask or 8
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(desc)
        // url, id and isUploaded are required
        if ((seenMask and 7) != 7) {
            // Example: url and isUploaded without id give mask 5. Since 5 and 7 is 5, not 7, the
            // missing id is reported.
            throwMissingFieldException(seenMask, 7, desc)
        }
        return SelectedGuidanceMedia(url!!, id, isUploaded, durationSeconds)
    }

    override fun serialize(encoder: Encoder, value: SelectedGuidanceMedia) {
        val desc = descriptor
        val composite = encoder.beginStructure(desc)
        val url = value.url
        val durationSeconds = value.durationSeconds
        composite.encodeStringElement(desc, 0, url)
        // id is always written, including when it is null, because the descriptor marks it
        // required.
        composite.encodeNullableSerializableElement(desc, 1, String.serializer(), value.id)
        composite.encodeBooleanElement(desc, 2, value.isUploaded)
        // durationSeconds is left out when null unless the format encodes defaults. Decoding then
        // restores its null default.
        if (composite.shouldEncodeElementDefault(desc, 3) || durationSeconds != null) {
            composite.encodeNullableSerializableElement(desc, 3, Double.serializer(), durationSeconds)
        }
        composite.endStructure(desc)
    }
}
