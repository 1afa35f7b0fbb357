@file:OptIn(InternalSerializationApi::class)

package app.generation.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = NorvevelMetadataPayloadSerializer::class)
class NorvevelMetadataPayload(
    val similarity: Int?,
    val detailContrast: Int?,
    val norvevelStyle: String?
) : Parcelable {

    // Used by NorvevelMetadataPayloadSerializer; fails when a required element was not read.
    constructor(seen: Int, similarity: Int?, norvevelStyle: String?, detailContrast: Int?) : this(
        kotlin.run {
            // All three bits must be set. For example, seen = 5 (similarity and detailContrast
            // read) gives 5 and 7 = 5, so norvevelStyle is reported missing.
            if (7 != (seen and 7)) {
                throwMissingFieldException(seen, 7, NorvevelMetadataPayloadSerializer.descriptor)
            }
            similarity
        },
        detailContrast,
        norvevelStyle
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is NorvevelMetadataPayload) {
            return false
        }
        if (similarity != other.similarity) {
            return false
        }
        if (norvevelStyle != other.norvevelStyle) {
            return false
        }
        if (detailContrast != other.detailContrast) {
            return false
        }
        return true
    }

    /**
     * Uses the same fields as equals, combined with multiplier 31. For example, similarity 2, no
     * style and detailContrast 3 give (2 * 31 + 0) * 31 + 3 = 1925. Int overflow wraps.
     */
    override fun hashCode(): Int {
        val result = (similarity?.hashCode() ?: 0) * 31
        val result1 = (result + (norvevelStyle?.hashCode() ?: 0)) * 31
        return result1 + (detailContrast?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "NorvevelMetadataPayload(similarity=" + similarity + ", norvevelStyle=" + norvevelStyle + ", detailContrast=" + detailContrast + ")"
    }

    /**
     * The field order here is similarity, norvevelStyle, detailContrast, which differs from the
     * primary constructor. A null int writes just 0; a value of 4 writes 1 then 4.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Nullable ints are written as a presence flag followed by the value.
        val similarity = this.similarity
        if (similarity == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(similarity)
        }
        dest.writeString(norvevelStyle)
        val detailContrast = this.detailContrast
        if (detailContrast == null) {
            dest.writeInt(0)
            return
        }
        dest.writeInt(1)
        dest.writeInt(detailContrast)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<NorvevelMetadataPayload> = ModelParcelCreator(4)
    }
}
