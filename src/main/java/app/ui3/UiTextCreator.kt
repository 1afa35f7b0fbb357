/*
 * Rebuilds a ParcelableWrapper from a parcel by reading a VideoModel, four ints, two flags, a
 * ZonedDateTime and four more flags, in exactly that fixed order.
 */
package app.ui3

import android.os.Parcel
import android.os.Parcelable
import app.generation.model.VideoModel
import java.time.ZonedDateTime

internal class UiTextCreator : Parcelable.Creator<ParcelableWrapper> {
    override fun createFromParcel(parcel: Parcel): ParcelableWrapper {
        // Each flag is stored as an int, so any nonzero value reads as true; a null VideoModel
        // fails the cast.
        return ParcelableWrapper(
            parcel.readParcelable<Parcelable>(
                ParcelableWrapper::class.java.getClassLoader()
            ) as VideoModel,
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readSerializable() as ZonedDateTime,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0
        )
    }

    /**
     * Returns an all-null array of the given size.
     */
    override fun newArray(size: Int): Array<ParcelableWrapper?> {
        return arrayOfNulls<ParcelableWrapper>(size)
    }
}
