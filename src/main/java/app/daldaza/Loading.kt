/*
 * Loading state wrapping a Content, which it parcels inline as that content's fields alone, with
 * no marker of its own.
 */
package app.daldaza

import android.os.Parcel
import android.os.Parcelable
import app.parcel.DaldaZaStateParcelCreator as TypeParcelCreator

data class Loading(
    val content: Content
) : DaldaZaState, Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Loading> = TypeParcelCreator(20) as Parcelable.Creator<Loading>
    }

    override fun describeContents(): Int { return 0 }
    override fun writeToParcel(dest: Parcel, flags: Int) {
        content.writeToParcel(dest, flags)
    }
}
