/*
 * A generation whose output is images (the server's "IMAGE", and the default when it names none).
 * The generation-params mapper calls it Image. A singleton with no fields: parceling writes one
 * placeholder int, which its SingletonParcelCreator reads back.
 */
package app.generation3

import android.os.Parcel

/** Image output. */
data object ImageOutput : ParcelableAsset() {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    @JvmField
    val CREATOR = SingletonParcelCreator<ImageOutput>(this)
}
