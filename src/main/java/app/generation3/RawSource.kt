/*
 * A generation source this app does not know, kept as the server sent it. Parceling writes only
 * that string, which its StringValueParcelCreator reads back.
 */
package app.generation3

import android.os.Parcel

/** A source named [text] that is none of the known ones. */
data class RawSource(val text: String) : ParcelableRecord() {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(text)
    }

    companion object {
        @JvmField
        val CREATOR = StringValueParcelCreator(RawSource::class.java) { RawSource(it!!) }
    }
}
