/*
 * A VerifyCodeUiState that wraps a Content and parcels as exactly that Content. Its StateCreator(3) falls
 * to the else branch and rebuilds the wrapper from Content.CREATOR.
 */
package app.navigation5

import android.os.Parcel
import android.os.Parcelable

/**
 * Loading state; the content is still shown underneath the loading indicator.
 */
class Loading(
    public val content: Content,
) : VerifyCodeUiState {
    override fun describeContents() = 0

    override fun equals(other: Any?) = this === other ||
            other is Loading &&
            this.content == other.content

    override fun hashCode() = content.hashCode()

    override fun toString() = "Loading(content=$content)"

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // No marker precedes the content, so the bytes match a bare Content.
        content.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Loading> = StateCreator(3)
    }
}
