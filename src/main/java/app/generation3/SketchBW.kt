/*
 * A stateless ParcelableSettings singleton: it stores no fields, writes one int 1 when parceled,
 * and exposes a static CREATOR.
 */
package app.generation3

import android.os.Parcel
import android.os.Parcelable

data object SketchBW : ParcelableSettings() {
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) {
        dest.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<SketchBW> = TypeParcelCreator(4)
}
