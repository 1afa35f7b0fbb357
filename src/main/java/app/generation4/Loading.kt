/*
 * Detail state for loading that may hold a ContentState; it compares by that content and writes
 * itself to a Parcel.
 */
package app.generation4

import android.os.Parcel
import android.os.Parcelable
import app.parcel3.GenerationDetailParcelCreator as ParcelCreator

class Loading(val content: ContentState?) : DetailState {
    override fun describeContents(): Int {
        return 0
    }
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Loading) return false

        if (content != other.content) return false

        return true
    }
    override fun hashCode(): Int {
        return content?.hashCode() ?: 0
    }
    override fun toString(): String {
        return "Loading(content=$content)"
    }
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A presence int comes first: 0 alone for null, or 1 followed by the content's fields
        // written inline, with no class name, so a reader must read a ContentState next.
        if (content == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            content.writeToParcel(dest, flags)
        }
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Loading> = ParcelCreator(26)
    }
}
