/*
 * Describes a cost whose original and discounted amounts are shown with promotional text, and it
 * can be parcelled as a ParcelableItem. The two ints are written first, then the text as a
 * Serializable, and CREATOR reads them back in that order.
 */
package app.compose2

import android.os.Parcel
import app.generation.model.PlanCreator
import app.ui3.UiText

data class DiscountedCost(
    val originalCost: Int,
    val discountedCost: Int,
    val promotionalText: UiText
) : ParcelableItem {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(originalCost)
        parcel.writeInt(discountedCost)
        // The text goes through Java serialization, which relies on UiText being Serializable.
        parcel.writeSerializable(promotionalText)
    }

    override fun describeContents(): Int = 0

    override fun toString(): String =
        "Discounted(originalCost=$originalCost, discountedCost=$discountedCost, promotionalText=$promotionalText)"

    companion object {
        /**
         * The cast fails if the deserialized object is not a UiText.
         */
        @JvmField
        val CREATOR = PlanCreator { parcel ->
            DiscountedCost(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readSerializable() as UiText
            )
        }
    }
}
