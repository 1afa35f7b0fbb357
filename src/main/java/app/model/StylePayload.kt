/*
 * Style data made of tags, generation and output settings, a nullable default style and a list of
 * preferred style names. JSON goes through StylePayloadSerializer, which relies on this class's
 * childSerializers for the list elements and on its mask-taking constructor to reject input
 * missing any field. Parceling writes the fields in declaration order.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import app.presetoptions.StateParcelCreator
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = StylePayloadSerializer::class)
data class StylePayload(
    val tags: List<TagPayload>,
    val generationSettings: GenerationSettingsPayload,
    val defaultStyle: String?,
    val preferredStyles: List<String>,
    val outputSettings: OutputSettingsPayload
) : Parcelable {
    // Deserialization constructor: all five fields must have been read
    @OptIn(InternalSerializationApi::class)
    constructor(seen: Int, tags: List<TagPayload>?, generationSettings: GenerationSettingsPayload?, defaultStyle: String?, preferredStyles: List<String>?, outputSettings: OutputSettingsPayload?) : this(
        kotlin.run {
            // 0x1f covers all five element bits. Input lacking outputSettings gives seen = 15,
            // which fails this check and throws before any !! runs.
            if (31 != (seen and 0x1f)) {
                throwMissingFieldException(seen, 31, StylePayloadSerializer.descriptor)
            }
            tags!!
        },
        generationSettings!!,
        defaultStyle,
        preferredStyles!!,
        outputSettings!!
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The size goes first so a reader knows how many TagPayload entries follow.
        dest.writeInt(tags.size);
        val iterator = tags.iterator();
        while (iterator.hasNext()) {
            iterator.next().writeToParcel(dest, flags);
        }
        generationSettings.writeToParcel(dest, flags);
        dest.writeString(defaultStyle);
        dest.writeStringList(preferredStyles);
        outputSettings.writeToParcel(dest, flags);
    }

    companion object {
        // Serializers of the list elements, created on first use; null entries need none
        @JvmField
        val childSerializers: Array<Lazy<KSerializer<*>>?> = arrayOf(
            lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(TagPayload.serializer()) },
            null,
            null,
            lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(String.serializer()) },
            null
        )

        @JvmField
        val CREATOR = StateParcelCreator<StylePayload>(22)
    }
}
