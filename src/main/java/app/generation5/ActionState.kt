/*
 * Parcelable value that holds a single url string and writes only that string into the parcel.
 */
package app.generation5

import android.os.Parcel
import android.os.Parcelable
import app.parcel4.VariationStateParcelCreator as ParcelCreator

data class ActionState(
    val url : String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ActionState> = ParcelCreator(21) as Parcelable.Creator<ActionState>
    }

}
