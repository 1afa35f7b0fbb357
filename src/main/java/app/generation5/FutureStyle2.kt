/*
 * A weighted result that holds one type string, which is the only value it writes to a Parcel; a
 * ModelCreator in the companion supplies the CREATOR.
 */
package app.generation5

import android.os.Parcel
import android.os.Parcelable

data class FutureStyle2(val type: String) : WeightedResult(), Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
    }

    override fun toString(): String = "Future(type=$type)"

    companion object {
        @JvmField
        val CREATOR = ModelCreator<FutureStyle2>(8)
    }
}
