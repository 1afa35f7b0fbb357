/*
 * A motion model this app does not know, kept as the server sent it; its label is that name.
 * Parceling writes only that string, which its StringValueParcelCreator reads back.
 */
package app.generation3

import android.os.Parcel

/** A motion model named [text] that is none of the known ones. */
data class SelectMotion(val text: String) : ParcelableLabeled(text) {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(text)
    }

    companion object {
        @JvmField
        val CREATOR = StringValueParcelCreator(SelectMotion::class.java) { SelectMotion(it!!) }
    }
}
