/*
 * Wraps a ParcelableAsset as a ParcelableToken, and parceling writes nothing except that nested
 * asset.
 */
package app.generation3

import android.os.Parcel
import android.os.Parcelable

data class Unknown(
    val outputType: ParcelableAsset
) : ParcelableToken() {
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) {
        // writeParcelable records the asset's class along with its contents, so any
        // ParcelableAsset subtype can be stored here.
        dest.writeParcelable(outputType, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Unknown> = TypeParcelCreator(26)
    }
}
