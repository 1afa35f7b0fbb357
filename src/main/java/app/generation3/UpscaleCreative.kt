/*
 * A stateless GenerationState singleton: it has no fields, so parceling writes one int 1, and its
 * static CREATOR is a SingletonParcelCreator.
 */
package app.generation3

import android.os.Parcel
import android.os.Parcelable

data object UpscaleCreative : GenerationState() {
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) {
        dest.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<UpscaleCreative> = SingletonParcelCreator<UpscaleCreative>(this)
}
