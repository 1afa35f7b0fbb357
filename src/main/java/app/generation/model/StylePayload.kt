/*
 * Describes a style through its tags, generation and output settings, a nullable defaultStyle
 * string and a list of preferredStyles strings. It is parcelable and is serialized by
 * StylePayloadSerializer. On decoding, the bitmask constructor requires all five elements and
 * throws through the library's missing-field helper otherwise. The companion holds the lazily
 * built list serializers that the serializer reads by element index.
 */
package app.generation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Unlike the two settings payloads, no field has a default value, so callers must supply every
 * property.
 */
@Serializable(with = StylePayloadSerializer::class)
@Parcelize
data class StylePayload(
    val tags: List<TagPayload>,
    val generationSettings: GenerationSettingsPayload,
    val defaultStyle: String?,
    val preferredStyles: List<String>,
    val outputSettings: OutputSettingsPayload
) : Parcelable {

    /** Used on decoding; every field is required. */
    @OptIn(InternalSerializationApi::class)
    constructor(
        seenFields: Int,
        tags: List<TagPayload>?,
        generationSettings: GenerationSettingsPayload?,
        defaultStyle: String?,
        preferredStyles: List<String>?,
        outputSettings: OutputSettingsPayload?
    ) : this(
        kotlin.run {
            // 0x1f keeps the five low bits. For example, seenFields 27 (binary 11011) lacks bit 4,
            // so defaultStyle is reported missing even though its value is allowed to be null.
            if (31 != (seenFields and 0x1f)) {
                throwMissingFieldException(seenFields, 31, StylePayloadSerializer.descriptor)
            }
            // Once all five bits are set, every field other than defaultStyle was assigned by the
            // decoder, so these non-null assertions hold.
            tags!!
        },
        generationSettings!!,
        defaultStyle,
        preferredStyles!!,
        outputSettings!!
    )

    /**
     * Indices 0 and 3 must stay non-null because the serializer unwraps them with !!. PUBLICATION
     * mode lets concurrent first calls each build a serializer, but only one is published.
     */
    companion object {

        /** Serializers of the list fields, by element index. */
        @JvmField
        val lazySerializers: Array<Lazy<KSerializer<*>>?> = arrayOf(
            lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(TagPayload.serializer()) },
            null,
            null,
            lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(String.serializer()) },
            null,
        )
    }
}
