/*
 * Serializable singleton model version that prints as V3, counts any ModelVersionV3 as equal,
 * returns a fixed hash code, and parcels itself as just the int 1, carrying no other data.
 */
package app.model

import android.os.Parcel
import app.presetoptions.StateParcelCreator
import kotlinx.serialization.Serializable

@Serializable
object ModelVersionV3 : ModelVersion() {
    @JvmField
    val CREATOR = StateParcelCreator<ModelVersionV3>(20)

    override fun toString() = "V3"

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is ModelVersionV3
    }

    override fun hashCode(): Int {
        return 1094082521
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

}
