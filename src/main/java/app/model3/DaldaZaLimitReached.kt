/*
 * Reports a limit on guidance entries, carrying the maximum count. It is serialized under a fixed
 * serial name, and its Parcel form is that single int, read back through the creator at index 20.
 */
package app.model3

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ai.leonardo.generate.domain.models.IncompatibilityReason.DaldaZaLimitReached")
data class DaldaZaLimitReached(val maxCount: Int) : IncompatibilityReason(), Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) { dest.writeInt(maxCount) }
    companion object { @JvmField val CREATOR: Parcelable.Creator<*> = DaldaZaLimitReachedCreator() }
}
