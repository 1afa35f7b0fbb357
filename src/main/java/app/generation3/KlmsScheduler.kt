/*
 * One of the samplers a generation can name: the KLMS sampler ("klms"). A singleton with no fields; parceling
 * writes one int 1, which TypeParcelCreator kind 13 reads back.
 */
package app.generation3

import android.os.Parcel
import android.os.Parcelable

/** The sampler the KLMS sampler ("klms"), like its neighbours [DDIM] and [DpmSolver]. */
data object KlmsScheduler : ParcelableDefaults(), Parcelable {
    /** The singleton, under the name TypeParcelCreator reads it by. */
    val instance: KlmsScheduler
        get() = this

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    override fun describeContents() = 0

    @JvmField
    val CREATOR = TypeParcelCreator<KlmsScheduler>(13)
}
