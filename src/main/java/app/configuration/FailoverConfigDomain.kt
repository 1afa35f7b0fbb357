/*
 * Describes a time window with an id, checks it and tests whether a moment falls inside;
 * parcelling goes through ParcelCreatorTable index 0.
 */
package app.configuration

import android.os.Parcel
import android.os.Parcelable
import java.time.ZonedDateTime

data class FailoverConfigDomain(
    val id: String,
    val startDateTime: ZonedDateTime,
    val endDateTime: ZonedDateTime
) : Parcelable {

    /**
     * A start at epoch second 0 or earlier fails, as does a blank id.
     */
    fun isValid(): Boolean {
        return !id.isBlank() && startDateTime.toInstant().epochSecond > 0
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Order must match case 0 of ParcelCreatorTable.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(id)
            writeSerializable(startDateTime)
            writeSerializable(endDateTime)
        }
    }

    /**
     * Both ends are inclusive.
     */
    fun isActiveAt(currentTime: ZonedDateTime): Boolean {
        return currentTime <= endDateTime &&
                currentTime >= startDateTime
    }

    companion object {
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CREATOR: Parcelable.Creator<FailoverConfigDomain> = ParcelCreatorTable(0)
    }

}
