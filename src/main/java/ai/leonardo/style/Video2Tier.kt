/*
 * Represents the VIDEO2_0 model version as a single serializable object that writes only one int
 * to a Parcel; equality accepts any Video2Tier instance, not identity alone.
 */
package ai.leonardo.style

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
object Video2Tier : ModelVersion(), Parcelable {
    override fun equals(other: Any?) = other === this || other is Video2Tier

    override fun hashCode() = 1268711780

    override fun toString() = "VIDEO2_0"

    @JvmField
    @Suppress("UNCHECKED_CAST")
    val CREATOR = ModelCreator(4)

    override fun describeContents() = 0
    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) = parcel.run {
        writeInt(1)
    }
}
