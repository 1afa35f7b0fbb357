/*
 * Defines a stateless DaldaZa singleton. Any GuidanceUnknown is equal to this one, the hash is a
 * fixed constant, and parcelling writes the single Int 1. Its serializer is produced once through
 * a publication-mode lazy value.
 */
package app.model4

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable
object GuidanceUnknown: DaldaZa() {
    @JvmField
    val CREATOR: Parcelable.Creator<*> = ParcelCreator(22)

    private val lazySerializer = lazy(LazyThreadSafetyMode.PUBLICATION, LazyValueFactory(13))

    @Suppress("UNCHECKED_CAST")
    fun serializer() = lazySerializer.value as KSerializer<GuidanceUnknown>

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GuidanceUnknown) return false
        return true
    }

    override fun hashCode() = -1933998100

    override fun toString() = "Unknown"

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    override fun describeContents() = 0
}
