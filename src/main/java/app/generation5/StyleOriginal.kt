/*
 * A stateless singleton result. It writes one constant int as its parcel payload, and any
 * StyleOriginal counts as equal to it.
 */
package app.generation5

import android.os.Parcel
import android.os.Parcelable

object StyleOriginal : WeightedResult(), Parcelable {
    @JvmField
    val CREATOR = ModelCreator<StyleOriginal>(10)

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StyleOriginal) return false
        return true
    }

    /**
     * A constant hash matches the type-only equals above.
     */
    override fun hashCode(): Int = 1193402928

    override fun toString(): String = "Original"
}
