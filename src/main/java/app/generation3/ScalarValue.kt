/*
 * One context image a generation used, by its numeric id. It parcels as a single double, which
 * TypeParcelCreator's kind 18 reads back.
 */
package app.generation3

import android.os.Parcel
import android.os.Parcelable

/**
 * A context image's id as the generation-params mapper takes it from the server fragment.
 */
data class ScalarValue(
    val id: Double,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeDouble(id)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ScalarValue> = TypeParcelCreator(18)
    }
}
