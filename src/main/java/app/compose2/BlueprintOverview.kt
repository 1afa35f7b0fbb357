/*
 * Holds the summary of one blueprint for the overview screen and lets it travel through a Parcel.
 * writeToParcel writes the fields in a fixed order, and CREATOR reads them back in that same
 * order, so both must change together.
 */
package app.compose2

import android.os.Parcel
import android.os.Parcelable
import app.generation.model.PlanCreator

data class BlueprintOverview(
    val akUUID: String,
    val name: String,
    val description: String?,
    val thumbnailURL: String?,
    val numberOfImages: Int,
    val numberOfVideos: Int,
    val cost: ParcelableItem,
    val isEligible: Boolean
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(akUUID)
        parcel.writeString(name)
        parcel.writeString(description)
        parcel.writeString(thumbnailURL)
        parcel.writeInt(numberOfImages)
        parcel.writeInt(numberOfVideos)
        parcel.writeParcelable(cost, flags)
        // A Boolean is stored as an Int, 1 or 0, and CREATOR turns any non-zero value back into
        // true.
        parcel.writeInt(if (isEligible) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object {
        /**
         * Reads must match the write order. A null akUUID or name comes back as an empty string,
         * while description and thumbnailURL stay nullable. The `!!` throws if the cost read back
         * is null.
         */
        @JvmField
        val CREATOR = PlanCreator { parcel ->
            BlueprintOverview(
                parcel.readString().orEmpty(),
                parcel.readString().orEmpty(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readParcelable<ParcelableItem>(ParcelableItem::class.java.classLoader)!!,
                parcel.readInt() != 0
            )
        }
    }
}
