/*
 * One of the samplers a generation can name: the service's own sampler ("leonardo"). A singleton with no fields; parceling
 * writes one int 1, which TypeParcelCreator kind 14 reads back.
 */
package app.generation3

import android.os.Parcel
import android.os.Parcelable

/** The sampler the service's own sampler ("leonardo"), like its neighbours [DDIM] and [DpmSolver]. */
data object LeonardoScheduler : ParcelableDefaults(), Parcelable {
    /** The singleton, under the name TypeParcelCreator reads it by. */
    val instance: LeonardoScheduler
        get() = this

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    override fun describeContents() = 0

    @JvmField
    val CREATOR = TypeParcelCreator<LeonardoScheduler>(14)
}
