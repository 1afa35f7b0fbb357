/*
 * A serializable, parcelable pair of a nullable type and a required value string; the data class
 * supplies equality, hashing and toString.
 */
@file:OptIn(InternalSerializationApi::class)

package app.generation.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = TagPayloadSerializer::class)
data class TagPayload(
    val type: String?,
    val value: String
) : Parcelable {

    // Used by TagPayloadSerializer; fails when a required element was not read.
    constructor(type: String?, seen: Int, value: String?) : this(
        type,
        kotlin.run {
            // Bit 1 marks type and bit 2 marks value: seen = 2 gives 2 and 3 = 2, so an absent
            // type throws even though it is nullable.
            if (3 != (seen and 3)) {
                throwMissingFieldException(seen, 3, TagPayloadSerializer.descriptor)
            }
            // This holds once the check passes, because bit 2 is set only when a string was
            // decoded.
            value!!
        }
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
        dest.writeString(value)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<TagPayload> = ModelParcelCreator(3)
    }
}
