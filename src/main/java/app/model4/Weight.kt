/*
 * Models a strength setting as a weight range plus a selected weight, one variant of
 * AlriRenStrengthType. WeightSerializer decodes the three doubles and then calls the secondary
 * constructor with the seen mask, which demands all three. writeToParcel stores the same three
 * doubles for the Parcelable path.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

@file:OptIn(kotlinx.serialization.ExperimentalSerializationApi::class, kotlinx.serialization.InternalSerializationApi::class)

package app.model4

import android.os.Parcel
import android.os.Parcelable
import app.dispatch4.ParcelCreator
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = WeightSerializer::class)
data class Weight(val weightMin: Double, val weightMax: Double, val selectedWeight: Double) : AlriRenStrengthType() {

    /** Serialization constructor; [seen] is the bitmask of the decoded fields, all of which are required. */
    constructor(seen: Int, weightMin: Double, weightMax: Double, selectedWeight: Double) : this(
        weightMin,
        weightMax,
        selectedWeight
    ) {
        // Mask 7 covers bits 1, 2 and 4, one per field. For example, seen = 5 means weightMax was
        // never decoded, so seen and 7 is 5, not 7, and the constructor throws.
        if (7 != (seen and 7)) {
            throwMissingFieldException(seen, 7, WeightSerializer.descriptor)
        }
    }

    override fun describeContents(): Int = 0

    /**
     * The order is fixed as min, max, selected, with no separator or count.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeDouble(weightMin)
        dest.writeDouble(weightMax)
        dest.writeDouble(selectedWeight)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<*> = ParcelCreator(23)
    }
}
