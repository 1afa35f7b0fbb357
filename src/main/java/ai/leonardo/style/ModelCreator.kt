/*
 * The Parcelable.Creator that this package's singletons share: each CREATOR is a ModelCreator built
 * with its own kind, and the kind picks the object a parcel is read back into.
 */
package ai.leonardo.style

import android.os.Parcel
import android.os.Parcelable

/**
 * Reads back the singleton that [kind] selects: 4 is [Video2Tier], 6 is [BasicPlan]. Each wrote
 * a marker int, which is read and dropped before the object is returned.
 */
class ModelCreator(val kind: Int) : Parcelable.Creator<Any> {

    override fun createFromParcel(parcel: Parcel): Any {
        parcel.readInt()
        return when (kind) {
            4 -> Video2Tier
            6 -> BasicPlan
            else -> throw IllegalArgumentException("No object for parcel kind $kind")
        }
    }

    override fun newArray(size: Int): Array<Any?> = when (kind) {
        4 -> arrayOfNulls<Video2Tier>(size)
        6 -> arrayOfNulls<BasicPlan>(size)
        else -> arrayOfNulls<Any>(size)
    } as Array<Any?>
}
