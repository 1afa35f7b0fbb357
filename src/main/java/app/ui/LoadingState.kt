/*
 * A Parcelable screen state that wraps one Content: equality, hash and text all come from content,
 * parceling writes only content, and CREATOR is supplied by DomainParcelCreator(4).
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable
import app.config.DomainParcelCreator

class LoadingState (
    val content: Content
) : UiScreen {

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LoadingState) return false
        if (content != other.content) return false
        return true
    }

    override fun hashCode(): Int {
        return content.hashCode()
    }

    override fun toString(): String {
        return "Loading(content=$content)"
    }

    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) {
        // Nothing else is written, so the parcel layout is exactly content's own, and the creator
        // has to read back that same layout.
        content.writeToParcel(
            dest,
            flags
        )
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LoadingState> = DomainParcelCreator<LoadingState>(4)
    }
}
