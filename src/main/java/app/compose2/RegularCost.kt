/*
 * A plain cost holding a single Int, parcelled as a ParcelableItem with that one value.
 */
package app.compose2

import android.os.Parcel
import app.generation.model.PlanCreator

data class RegularCost(
    val value: Int
) : ParcelableItem {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(value)
    }

    override fun describeContents(): Int = 0

    override fun toString(): String = "Regular(value=$value)"

    companion object {
        @JvmField
        val CREATOR = PlanCreator { parcel -> RegularCost(parcel.readInt()) }
    }
}
