/*
 * An id with start and end times that can be checked for validity and for whether a moment lies in
 * the window, inclusive at both ends, and written to a Parcel.
 */
package app.config.domain

import android.os.Parcel
import android.os.Parcelable
import app.generation5.MultiTypeParcelCreator
import java.time.ZonedDateTime
import kotlin.jvm.JvmField

public data class FailoverConfigDomain(
    val id: String,
    val startDateTime: ZonedDateTime,
    val endDateTime: ZonedDateTime,
) : Parcelable {
    /**
     * Valid needs a non-blank id and a start strictly after the Unix epoch; the end time is not
     * checked.
     */
    public val isValid: Boolean
        get() = id.isNotBlank() && startDateTime.toInstant().epochSecond > 0L

    override fun describeContents(): Int {
        return 0
    }

    public fun isActiveAt(currentTime: ZonedDateTime): Boolean {
        return currentTime <= endDateTime && currentTime >= startDateTime
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeSerializable(startDateTime)
        parcel.writeSerializable(endDateTime)
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<FailoverConfigDomain> = MultiTypeParcelCreator(8)
    }
}
