/*
 * Defines a DaldaZa variant that carries a single maxCount, serialized through
 * DaldaZaLimitReachedSerializer and parcelled as one Int. Equality and hashing depend only on
 * maxCount. The two-argument constructor is the path used during deserialization, and it refuses
 * input whose seen mask lacks the maxCount bit.
 */
@file:OptIn(InternalSerializationApi::class)

package app.model4

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = DaldaZaLimitReachedSerializer::class)
class DaldaZaLimitReached(val maxCount: Int): DaldaZa() {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<*> = ParcelCreator(21)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DaldaZaLimitReached) return false

        if (maxCount != other.maxCount) return false

        return true
    }

    override fun hashCode() = maxCount.hashCode()

    override fun toString() = "DaldaZaLimitReached(maxCount=$maxCount)"

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(maxCount)
    }

    override fun describeContents() = 0

    /**
     * Bit 0 of seenMask marks maxCount as decoded. For example, seenMask 0 throws a missing-field
     * exception that names the descriptor, while 1 or 3 passes and keeps the given maxCount.
     */
    constructor(seenMask: Int, maxCount: Int) : this(maxCount) {
        if (1 != (seenMask and 1)) throwMissingFieldException(seenMask, 1, DaldaZaLimitReachedSerializer.descriptor)
    }
}
