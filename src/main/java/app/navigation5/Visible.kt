/*
 * Singleton ScreenRoute for the shown resend button. It is parceled as a single Int that
 * StateCreator(1) discards before returning this same object.
 */
package app.navigation5

import android.os.Parcel
import android.os.Parcelable

/**
 * The resend button is shown.
 */
object Visible : ScreenRoute {
    @JvmField
    val CREATOR: Parcelable.Creator<Visible> = StateCreator(1)

    override fun describeContents() = 0

    override fun equals(other: Any?) = this === other || other is Visible

    override fun hashCode() = -318882450

    override fun toString() = "Visible"

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }
}
