/*
 * Loading UI state holding content, which is the only thing written when it is parceled.
 */
package app.blueprint3

import android.os.Parcel

data class LoadingState(val content: Content) : UiState {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Nothing else is written, so the parcel layout is exactly the content's.
        content.writeToParcel(dest, flags)
    }

    override fun toString(): String = "Loading(content=$content)"

    companion object {
        @JvmField
        val CREATOR = LoadingStateCreator
    }

}
