/*
 * Acts as the link node that wraps a ContentState. getParent returns the content, and parceling
 * writes only that content.
 */
package app.fenvelia

import android.os.Parcel
import app.navigation.ParcelLink
import app.navigation.ParcelNode

data class LoadingState(val content: ContentState) : MediaEventSource, ParcelLink {
    override fun getParent(): ParcelNode = content

    /**
     * The cast throws ClassCastException if the parent is not a ContentState.
     */
    override fun attach(parent: ParcelNode): ParcelLink = copy(parent as ContentState)

    override fun describeContents(): Int = 0

    override fun toString(): String = "Loading(content=$content)"

    override fun writeToParcel(dest: Parcel, flags: Int) {
        content.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR = ParcelCreator(3)
    }
}
