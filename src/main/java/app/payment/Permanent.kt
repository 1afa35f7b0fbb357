/*
 * Singleton status writing one placeholder int, which StatusCreator kind 3 discards before
 * returning Permanent.
 */
package app.payment

import android.os.Parcel

data object Permanent : Status2() {
    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        dest.writeInt(1)
    }

    override fun describeContents() = 0

    @JvmField
    val CREATOR = StatusCreator(3)
}
