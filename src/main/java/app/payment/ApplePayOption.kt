/*
 * Stateless singleton payment option: every reference is the same object, it prints as "Apple",
 * and parceling writes one fixed int, with CREATOR taken from PaymentOptionCreator(26).
 */
package app.payment

import android.os.Parcel
import android.os.Parcelable

object ApplePayOption : PaymentOption() {

    @kotlin.jvm.JvmField
    val CREATOR: Parcelable.Creator<ApplePayOption> = PaymentOptionCreator(26) as Parcelable.Creator<ApplePayOption>

    override fun describeContents(): Int = 0

    /**
     * Only the type check decides equality, since the object has no fields.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ApplePayOption) return false

        return true
    }

    override fun hashCode(): Int = 1551488719

    override fun toString(): String = "Apple"

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }
}
