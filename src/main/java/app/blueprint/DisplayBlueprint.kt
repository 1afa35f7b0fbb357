/*
 * Holds one blueprint's display fields and writes them into a Parcel. Reading them back goes
 * through the shared TypedParcelCreator with kind 0, which must read the same six values in the
 * same order.
 */
package app.blueprint

import android.os.Parcel
import android.os.Parcelable

data class DisplayBlueprint(
    val akUUID: String,
    val name: String,
    val description: String?,
    val thumbnailURL: String?,
    val showUpgradePill: Boolean,
    val cursor: String?,
) : Parcelable {

    override fun describeContents(): Int = 0

    /** Parcelable method that writes this instance to the given Parcel object. */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.akUUID)
        dest.writeString(this.name)
        dest.writeString(this.description)
        dest.writeString(this.thumbnailURL)
        // The boolean is stored as an int, 1 or 0. The reader treats any nonzero int as true.
        dest.writeInt(if (this.showUpgradePill) 1 else 0)
        dest.writeString(this.cursor)
    }

    override fun equals(other: Any?): Boolean {
        return this === other
                || other is DisplayBlueprint
                && this.akUUID == other.akUUID
                && this.name == other.name
                && this.description == other.description
                && this.thumbnailURL == other.thumbnailURL
                && this.showUpgradePill == other.showUpgradePill
                && this.cursor == other.cursor
    }

    companion object {
        /**
         * Kind 0 selects the DisplayBlueprint branch in both createFromParcel and newArray.
         */
        @JvmField val CREATOR = TypedParcelCreator(0) as Parcelable.Creator<DisplayBlueprint>
    }
}
