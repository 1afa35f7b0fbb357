/*
 * Serializable singleton model version that prints as VIDEO2_0. Equality depends on the type
 * alone, hashCode returns a constant, and writeToParcel emits only the int 1, so the parcel
 * carries no per-instance data.
 */
package app.model

import android.os.Parcel
import app.presetoptions.StateParcelCreator
import kotlinx.serialization.Serializable

@Serializable
object ModelVersionVideo2 : ModelVersion() {
    @JvmField
    val CREATOR = StateParcelCreator<ModelVersionVideo2>(21)

    override fun toString() = "VIDEO2_0"

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is ModelVersionVideo2
    }

    override fun hashCode(): Int {
        return 1268711780
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

}
