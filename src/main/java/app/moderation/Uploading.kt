/*
 * Parcelable singleton whose parcel form is one int; equality holds only against itself and
 * toString reports Uploading.
 */
package app.moderation

import android.os.Parcel
import android.os.Parcelable

import app.nav.NavigationParcelable

object Uploading : NavigationParcelable {
    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is Uploading) {
            return false
        }
        return true
    }

    override fun hashCode(): Int = 744649201

    override fun toString(): String = "Uploading"

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The written 1 is only consumed by UploadingCreator's readInt, which never checks it.
        dest.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<Uploading> = UploadingCreator()
}
