/*
 * A stateless ParcelableItemBase singleton, which can serve as a GenerationNote type. Parceling
 * writes one int 1.
 */
package app.generation3

import android.os.Parcel
import android.os.Parcelable

data object ContentSafetyTotalFailure : ParcelableItemBase() {
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) {
        dest.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<ContentSafetyTotalFailure> = TypeParcelCreator(29)
}
