/*
 * One control net (image guidance) a generation used: its display name, its type, the weight
 * applied and the guidance strength type. It parcels in that order, which TypeParcelCreator's
 * kind 19 reads back.
 */
package app.generation3

import android.os.Parcel
import android.os.Parcelable
import app.domain.models.AlriRenType as BaseItem

/**
 * A control net of a generation, as the generation-params mapper builds it from the server
 * fragment.
 */
data class PricedItem(
    val name: String?,
    val tag: BaseItem?,
    val weight: Double?,
    val imageGuidanceStrengthType: String?,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeParcelable(tag, flags)
        // A presence int first; the double follows only when there is a weight.
        if (weight == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(weight)
        }
        dest.writeString(imageGuidanceStrengthType)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PricedItem> = TypeParcelCreator(19)
    }
}
