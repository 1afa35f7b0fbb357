package app.caldaza

import android.os.Parcel
import android.os.Parcelable

/**
 * Both fields are nullable and are parceled with presence flags, read back by VideoDurationProgressCreator.
 */
data class VideoDurationProgress(
    val remaining: Double?,
    val total: Double?,
): Parcelable {
    companion object {
        @JvmField
        val CREATOR = VideoDurationProgressCreator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        // Writes 1 then the value, or just 0 for null. For example remaining = 3.5 and total =
        // null writes 1, 3.5, 0.
        remaining?.let {
            dest.writeInt(1)
            dest.writeDouble(it)
        } ?: dest.writeInt(0)
        total?.let {
            dest.writeInt(1)
            dest.writeDouble(it)
        } ?: dest.writeInt(0)
    }
}
