/*
 * Image list event carrying an optional content state, parcelled with an int presence flag so that
 * null survives the round trip.
 */
package app.generation5

import android.os.Parcel
import android.os.Parcelable

data class Loading(val content: ContentState?) : ImageListEvent, Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes 1 followed by the content's own fields when present, or only 0 when null.
        // createFromParcel reads this flag first and calls ContentState.CREATOR only when it is 1.
        content?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: run { dest.writeInt(0) }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Loading> {
            override fun createFromParcel(parcel: Parcel): Loading = Loading(
                if (parcel.readInt() == 1) ContentState.CREATOR.createFromParcel(parcel) else null
            )

            override fun newArray(size: Int): Array<Loading?> = arrayOfNulls(size)
        }
    }
}
