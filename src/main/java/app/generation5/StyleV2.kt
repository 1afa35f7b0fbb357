/*
 * A stateless singleton that extends WeightedResult under the local alias StyleVersion. It writes
 * one constant int to a Parcel, and its equality depends on type alone.
 */
package app.generation5

import android.os.Parcel
import android.os.Parcelable
import app.generation5.WeightedResult as StyleVersion

object StyleV2 : StyleVersion(), Parcelable {

    @JvmField
    val CREATOR = ModelCreator<StyleV2>(29)

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StyleV2) return false
        return true
    }

    /**
     * A constant hash matches the type-only equals above.
     */
    override fun hashCode(): Int = -1363722025

    override fun toString(): String = "V2"
}
