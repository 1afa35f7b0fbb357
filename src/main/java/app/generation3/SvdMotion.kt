/*
 * The motion model "SVD", the first motion model. The generation-params mapper calls it Original.
 * A singleton with no fields: parceling writes one placeholder int, which its
 * SingletonParcelCreator reads back.
 */
package app.generation3

import android.os.Parcel

/** The SVD motion model. */
data object SvdMotion : ParcelableLabeled("SVD") {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    @JvmField
    val CREATOR = SingletonParcelCreator<SvdMotion>(this)
}
