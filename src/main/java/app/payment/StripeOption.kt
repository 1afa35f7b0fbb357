/*
 * Stateless singleton payment option: every reference is the same object, it prints as "Stripe",
 * and parceling writes one fixed int, with CREATOR from PaymentOptionCreator(29).
 */
package app.payment

import android.os.Parcel
import android.os.Parcelable

object StripeOption : PaymentOption() {

    @kotlin.jvm.JvmField
    val CREATOR: Parcelable.Creator<StripeOption> = PaymentOptionCreator(29) as Parcelable.Creator<StripeOption>

    override fun describeContents(): Int = 0

    /**
     * Only the type check decides equality, since the object has no fields.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StripeOption) return false

        return true
    }

    override fun hashCode(): Int = 1370585976

    override fun toString(): String = "Stripe"

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }
}
