/*
 * Singleton status writing one placeholder int, which StatusCreator kind 2 discards before
 * returning Manual.
 */
package app.payment

import android.os.Parcel

data object Manual : Status2() {
    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        dest.writeInt(1)
    }

    override fun describeContents() = 0

    @JvmField
    val CREATOR = StatusCreator(2)
}
