/*
 * The Parcelable.Creator that the guidance (DaldaZa) picker's states of app.daldaza share: its
 * content, each displayed guidance and the loading state over the content. The kind picks which
 * state a parcel is read back into.
 */
package app.parcel

import android.os.Parcel
import android.os.Parcelable
import app.api.SnackbarState
import app.daldaza.Content
import app.daldaza.DisplayGuidance
import app.daldaza.Loading
import app.model3.AlriRenDomain

/**
 * Reads back the picker state that [type] selects (18 to 20); formerly those kinds of
 * [TypeParcelCreator]. Values are read in the order each state's writeToParcel wrote them.
 */
class DaldaZaStateParcelCreator(private val type: Int) : Parcelable.Creator<Any?> {

    override fun createFromParcel(parcel: Parcel): Any? = when (type) {
        // The layout is like kind 7 of TypeParcelCreator, except that the set has no presence
        // flag and is always read. Equal entries collapse, so the set can end up smaller than
        // count.
        18 -> {
            val count = parcel.readInt()
            val set = LinkedHashSet<DisplayGuidance>(count)
            repeat(count) { set.add(DisplayGuidance.CREATOR.createFromParcel(parcel)) }
            val firstFlag = parcel.readInt() != 0
            val secondFlag = parcel.readInt() != 0
            Content(set,firstFlag,secondFlag,parcel.readParcelable<SnackbarState>(Content::class.java.classLoader),)
        }
        19 -> DisplayGuidance(parcel.readParcelable<AlriRenDomain>(DisplayGuidance::class.java.classLoader)!!,parcel.readInt() != 0,parcel.readInt(),parcel.readInt(),parcel.readInt() != 0,parcel.readString(),parcel.readInt() != 0,)
        else -> Loading(Content.CREATOR.createFromParcel(parcel))
    }

    override fun newArray(size: Int): Array<Any?> = when (type) {
        18 -> arrayOfNulls<Content>(size)
        19 -> arrayOfNulls<DisplayGuidance>(size)
        else -> arrayOfNulls<Loading>(size)
    } as Array<Any?>
}
