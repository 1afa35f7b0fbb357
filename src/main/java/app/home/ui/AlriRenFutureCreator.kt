/*
 * Reads an AlriRenFuture back from a Parcel: the branch for kind 28 of this package's merged
 * ParcelCreators, moved here so that the guidance type needs none of the other kinds.
 */
package app.home.ui

import android.os.Parcel
import android.os.Parcelable
import app.model3.AlriRenFuture

/** The creator of [AlriRenFuture] (formerly kind 28 of [ParcelCreators]). */
class AlriRenFutureCreator : Parcelable.Creator<AlriRenFuture> {
    // Reads only the UUID string, which must be non-null.
    override fun createFromParcel(parcel: Parcel): AlriRenFuture = AlriRenFuture(
        version = parcel.readString()!!,
    )

    override fun newArray(size: Int): Array<AlriRenFuture?> = arrayOfNulls<AlriRenFuture>(size)
}
