/*
 * Parcelable.Creator shared by the navigation5 states, where the type code picks what to build: 0
 * Hidden, 1 Visible, 2 Content, anything else Loading.
 */
package app.navigation5

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

internal class StateCreator<T>(
    private val type: Int,
) : Parcelable.Creator<T> {
    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(parcel: Parcel): T = when (type) {
        0 -> {parcel.readInt()
            Hidden} // Skip the marker written by writeToParcel
        1 -> {parcel.readInt()
            Visible} // Skip the marker written by writeToParcel
        2 -> Content(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readParcelable(Content::class.java.classLoader)!!,
            parcel.readParcelable(Content::class.java.classLoader)!!,
            parcel.readInt() != 0
        )
        else -> Loading(
            parcelableCreator<Content>().createFromParcel(parcel)
        )
    } as T

    /**
     * Arrays are chosen by the same type code.
     */
    override fun newArray(size: Int) = when (type) {
        0 -> arrayOfNulls<Hidden?>(size)
        1 -> arrayOfNulls<Visible?>(size)
        2 -> arrayOfNulls<Content?>(size)
        else -> arrayOfNulls<Loading?>(size)
    } as Array<T?>
}
