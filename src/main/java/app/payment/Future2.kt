/*
 * Parcels its one string for StatusCreator kind 1, which reads it back with readString and builds
 * a new Future2.
 */
package app.payment

import android.os.Parcel

data class Future2(
    val value: String,
) : Status2() {
    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        dest.writeString(value)
    }

    override fun describeContents() = 0

    override fun toString() = "Future(value=$value)"

    companion object {
        @JvmField
        val CREATOR = StatusCreator(1)
    }
}
