/*
 * Singleton AspectRatio built from WideSpec and 0, made Parcelable through the shared
 * AspectRatioCreator with index 5, and every WideDestination compares equal, hashes to one
 * constant and prints as Wide.
 */
package app.generation

import android.os.Parcel
import android.os.Parcelable
import aspect.WideSpec

object WideDestination : AspectRatio(WideSpec, 0) {

    @Suppress("UNCHECKED_CAST")
    @JvmField
    val CREATOR: Parcelable.Creator<WideDestination> =
        AspectRatioCreator(5) as Parcelable.Creator<WideDestination>

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is WideDestination) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return 1635322877
    }

    override fun toString(): String {
        return "Wide"
    }

    /**
     * Only the int 1 is written, and the spec is not put in the parcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }
}
