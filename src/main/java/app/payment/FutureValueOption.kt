/*
 * Payment option holding one string value. Equality, hash and the "Future(value=…)" text all come
 * from that value, and parceling writes only that value, with CREATOR from
 * PaymentOptionCreator(27).
 */
package app.payment

import android.os.Parcel
import android.os.Parcelable
import app.util2.Strings

class FutureValueOption(
    @JvmField
    val value: String
) : PaymentOption() {
    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FutureValueOption) return false

        // Two instances are equal when their value strings are equal, which keeps equals
        // consistent with hashCode below.
        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int = value.hashCode()

    override fun toString(): String = Strings.l("Future(value=", value, ")")

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(value)
    }

    companion object {
        @kotlin.jvm.JvmField
        val CREATOR: Parcelable.Creator<FutureValueOption> = PaymentOptionCreator(27) as Parcelable.Creator<FutureValueOption>
    }
}
