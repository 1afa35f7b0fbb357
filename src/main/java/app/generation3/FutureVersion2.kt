/*
 * A provider version the app does not recognise, holding the raw version string, which may be
 * null; when it is null, the superclass receives an empty string instead.
 */
package app.generation3

import android.os.Parcel
import android.os.Parcelable

data class FutureVersion2(
    val futureVersion: String?
) : ParcelableProvider(futureVersion ?: "") {
    /**
     * The custom toString shows the raw value, so null prints as "Future(futureVersion=null)".
     */
    override fun toString(): String = "Future(futureVersion=$futureVersion)"

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) {
        // Parcel.writeString accepts null, so a missing version string is kept as null rather than
        // as an empty string.
        dest.writeString(futureVersion)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FutureVersion2> = VersionCreator(5)
    }
}
