/*
 * A generation whose output is audio (the server's "AUDIO"). A singleton with no fields: parceling
 * writes one placeholder int, which its SingletonParcelCreator reads back.
 */
package app.generation3

import android.os.Parcel

/** Audio output. */
data object Audio : ParcelableAsset() {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    @JvmField
    val CREATOR = SingletonParcelCreator<Audio>(this)
}
