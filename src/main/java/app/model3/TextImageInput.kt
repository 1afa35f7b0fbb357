/*
 * Singleton input kind that works with kotlinx serialization and Android parcels. writeToParcel
 * stores one marker int, and createFromParcel reads it back and discards it, so the parcel
 * position stays aligned before the same object is returned.
 */
package app.model3

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

data object TextImageInput : AlriRenType("Text", 0, true) {
    @JvmField
    val CREATOR: Parcelable.Creator<TextImageInput> = object : Parcelable.Creator<TextImageInput> {
        override fun createFromParcel(parcel: Parcel): TextImageInput {
            parcel.readInt()
            return TextImageInput
        }

        override fun newArray(size: Int): Array<out TextImageInput?> = arrayOfNulls(size)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    override fun describeContents(): Int = 0
}
