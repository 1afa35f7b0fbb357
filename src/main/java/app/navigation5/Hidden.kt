/*
 * Singleton ScreenRoute for the hidden resend button. It is parceled as a single Int that
 * StateCreator(0) discards before returning this same object.
 */
package app.navigation5

import android.os.Parcel
import android.os.Parcelable

/**
 * The resend button is not shown.
 */
object Hidden : ScreenRoute {
    @JvmField
    val CREATOR: Parcelable.Creator<Hidden> = StateCreator(0)

    override fun describeContents() = 0

    override fun equals(other: Any?) = this === other || other is Hidden

    override fun hashCode() = 558285102

    override fun toString() = "Hidden"

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }
}
