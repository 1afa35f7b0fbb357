/*
 * A generation whose output is video (the server's "VIDEO"). The generation-params mapper calls it
 * Video. A singleton with no fields: parceling writes one placeholder int, which its
 * SingletonParcelCreator reads back.
 */
package app.generation3

import android.os.Parcel

/** Video output. */
data object VideoOutput : ParcelableAsset() {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    @JvmField
    val CREATOR = SingletonParcelCreator<VideoOutput>(this)
}
