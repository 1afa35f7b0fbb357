/*
 * Defines a VersionKind subtype that keeps its own copy of a version string, and only that string
 * takes part in equality, hashing, toString and parcelling. Direct construction passes fixed extra
 * arguments to the superclass. Deserialization passes a decoded value and flag instead, after
 * checking that all three fields were present.
 */
@file:OptIn(InternalSerializationApi::class)

package app.model4

import android.os.Parcel
import android.os.Parcelable
import app.parcel.MultiParcelCreator
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = GuidanceFutureSerializer::class)
class GuidanceFuture : VersionKind {
    val version: String

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GuidanceFuture> = MultiParcelCreator(29)
    }

    /**
     * The superclass receives the version together with the fixed arguments 0 and false.
     */
    constructor(version: String) : super(version, 0, false) {
        this.version = version
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GuidanceFuture) return false

        if (version != other.version) return false

        return true
    }

    override fun hashCode() = version.hashCode()

    override fun toString() = "Future(version=$version)"

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(version)
    }

    override fun describeContents() = 0

    /**
     * Mask 7 requires bits 0 to 2, so a mask of 3 throws. The superclass gets value and flag,
     * while version is stored separately.
     */
    constructor(seenMask: Int, value: String, version: String, flag: Boolean) : super(value, flag) {
        if (7 != (seenMask and 7)) throwMissingFieldException(seenMask, 7, GuidanceFutureSerializer.descriptor)
        this.version = version
    }
}
