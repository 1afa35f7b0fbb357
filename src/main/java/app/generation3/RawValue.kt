/*
 * A generation output type this app does not know, kept as the server sent it. Parceling writes
 * only that string, which its StringValueParcelCreator reads back.
 */
package app.generation3

import android.os.Parcel

/** An output type named [text] that is none of the known ones. */
data class RawValue(val text: String) : ParcelableAsset() {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(text)
    }

    companion object {
        @JvmField
        val CREATOR = StringValueParcelCreator(RawValue::class.java) { RawValue(it!!) }
    }
}
