/*
 * Singleton for a reason that matches no known case. Equality holds for any instance of the type,
 * the hash code is a constant, and the parcel holds only a marker int, read back through the
 * creator at index 21.
 */
package app.model3

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ai.leonardo.generate.domain.models.IncompatibilityReason.Unknown")
object UnknownIncompatibilityReason : IncompatibilityReason(), Parcelable {
    @JvmField val CREATOR: Parcelable.Creator<*> = UnknownIncompatibilityReasonCreator()

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean = this === other || other is UnknownIncompatibilityReason

    override fun hashCode(): Int = -1933998100

    override fun toString(): String = "Unknown"

    override fun writeToParcel(dest: Parcel, flags: Int) { dest.writeInt(1) }
}
