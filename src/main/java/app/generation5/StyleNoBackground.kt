/*
 * A stateless singleton result. It writes one constant int as its parcel payload, and any
 * StyleNoBackground instance counts as equal to it.
 */
package app.generation5

import android.os.Parcel
import android.os.Parcelable

object StyleNoBackground : WeightedResult(), Parcelable {
    @JvmField
    val CREATOR = ModelCreator<StyleNoBackground>(9)

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StyleNoBackground) return false
        return true
    }

    /**
     * A fixed hash keeps hashing consistent with type-based equality.
     */
    override fun hashCode(): Int = -945368402

    override fun toString(): String = "NoBackground"
}
