/*
 * Parcelable wrapper around optional images content shown while loading; equals and hashCode
 * depend only on that content.
 */
package garvinia

import android.os.Parcel
import app.configuration.ParcelCreatorTable
import garvinia.RouteResolvable as StateWrapper

internal class Loading(val content: ImagesState?) : StateWrapper {
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        i: Int,
    ) {
        val content = content
        // A leading 1 or 0 marks whether content follows, so a null content writes only that flag.
        if (content == null) {
            dest.writeInt(0)
            return
        }
        dest.writeInt(1)
        content.writeToParcel(dest, i)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Loading) return false
        if (content != other.content) return false
        return true
    }

    override fun hashCode(): Int {
        val content = content
        // Null content hashes to 0, which matches equals treating two empty instances as equal.
        return content?.hashCode() ?: 0
    }

    override fun toString(): String = "Loading(content=$content)"

    companion object {
        @JvmField
        val CREATOR: android.os.Parcelable.Creator<Loading> = ParcelCreatorTable(12)
    }
}
