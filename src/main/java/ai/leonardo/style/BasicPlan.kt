/*
 * Represents the Basic plan as a single object that Android can pass through a Parcel, where it
 * writes nothing but one int.
 */
package ai.leonardo.style

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

object BasicPlan : TimeoutPolicy(2, 0), Parcelable {
    /**
     * Matches any BasicPlan instance, not only this one.
     */
    override fun equals(other: Any?) = other === this || other is BasicPlan

    override fun hashCode() = 1955519259

    override fun toString() = "Basic"

    @JvmField
    @Suppress("UNCHECKED_CAST")
    val CREATOR = ModelCreator(6)

    override fun describeContents() = 0
    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) = parcel.run {
        writeInt(1)
    }
}
