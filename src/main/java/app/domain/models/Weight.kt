/*
 * Holds a minimum, a maximum and a chosen weight, serialized through WeightSerializer and
 * parcelled as three doubles.
 */
package app.domain.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable(with = WeightSerializer::class)
data class Weight(
    val weightMin: Double,
    val weightMax: Double,
    val selectedWeight: Double
) : AlriRenAccessBase(), Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The write order min, max, selected must match createFromParcel, whose three readDouble
        // calls run left to right into those constructor arguments.
        dest.writeDouble(weightMin)
        dest.writeDouble(weightMax)
        dest.writeDouble(selectedWeight)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Weight> = object : Parcelable.Creator<Weight> {
            override fun createFromParcel(parcel: Parcel) =
                Weight(parcel.readDouble(), parcel.readDouble(), parcel.readDouble())

            override fun newArray(size: Int) = arrayOfNulls<Weight>(size)
        }
    }
}
