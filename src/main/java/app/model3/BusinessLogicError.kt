/*
 * An error model that wraps one BusinessLogicReason. The plain constructor builds it directly,
 * while the deserialization constructor first checks a seen-field mask and throws a missing-field
 * exception when reason was not read.
 */
@file:OptIn(InternalSerializationApi::class)

package app.model3

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable
class BusinessLogicError(@JvmField val reason: BusinessLogicReason) : Incompatibility() {

    // Deserialization constructor; bit 0 of seenMask marks the required reason as read
    constructor(seenMask: Int, reason: BusinessLogicReason) : this(reason) {
        // Only bit 0 matters: a mask of 1 or 3 passes, while 0 or 2 throws, and the descriptor is
        // passed along so the error can name the missing field.
        if (1 != (seenMask and 1)) {
            throwMissingFieldException(seenMask, 1, BusinessLogicErrorSerializer.descriptor)
        }
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The reason goes in as a Parcelable, so reading this parcel back has to take it out the
        // same way.
        out.writeParcelable(reason, flags)
    }

    override fun describeContents() = 0

    override fun toString(): String {
        return "BusinessLogic(reason=$reason)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BusinessLogicError) return false

        if (reason != other.reason) return false

        return true
    }

    override fun hashCode(): Int {
        return reason.hashCode()
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BusinessLogicError> = BusinessLogicErrorCreator()

        @JvmField
        val childSerializers: Array<Lazy<Any?>> =
            arrayOf(lazy(LazyThreadSafetyMode.PUBLICATION) { IncompatibilityReason.serializer() })
    }
}
