/*
 * One of the samplers a generation can name: the Euler discrete sampler ("euler_discrete"). A singleton with no fields; parceling
 * writes one int 1, which TypeParcelCreator kind 11 reads back.
 */
package app.generation3

import android.os.Parcel
import android.os.Parcelable

/** The sampler the Euler discrete sampler ("euler_discrete"), like its neighbours [DDIM] and [DpmSolver]. */
data object EulerDiscreteScheduler : ParcelableDefaults(), Parcelable {
    /** The singleton, under the name TypeParcelCreator reads it by. */
    val instance: EulerDiscreteScheduler
        get() = this

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    override fun describeContents() = 0

    @JvmField
    val CREATOR = TypeParcelCreator<EulerDiscreteScheduler>(11)
}
