/*
 * Stateless singleton payment option: every reference is the same object, it prints as "Google",
 * and parceling writes one fixed int, with CREATOR from PaymentOptionCreator(28).
 */
package app.payment

import android.os.Parcel
import android.os.Parcelable

object GooglePayOption : PaymentOption() {

    @kotlin.jvm.JvmField
    val CREATOR: Parcelable.Creator<GooglePayOption> = PaymentOptionCreator(28) as Parcelable.Creator<GooglePayOption>

    override fun describeContents(): Int = 0

    /**
     * Only the type check decides equality, since the object has no fields.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GooglePayOption) return false

        return true
    }

    override fun hashCode(): Int = 1022327140

    override fun toString(): String = "Google"

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }
}
