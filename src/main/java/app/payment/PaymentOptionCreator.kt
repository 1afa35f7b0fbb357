/*
 * Parcel creator of the payment options (Apple, a named future source, Google Play, Stripe):
 * reads each option back from a parcel and makes arrays of it.
 */
package app.payment

import android.os.Parcel
import android.os.Parcelable

/**
 * Shared creator of the [PaymentOption] objects; [kind] selects the type that is read from the
 * parcel (26 Apple, 27 a named source, 28 Google Play, any other Stripe).
 *
 * Formerly kinds 26–29 of app.generation2.ModelCreator, which still hands those kinds here.
 */
class PaymentOptionCreator(val kind: Int) : Parcelable.Creator<Any> {
  override fun createFromParcel(source: Parcel): Any = when (kind) {
    26 -> ApplePayOption.also { source.readInt() }
    27 -> FutureValueOption(source.readString()!!)
    28 -> GooglePayOption.also { source.readInt() }
    else -> StripeOption.also { source.readInt() }
  }

  /** Must use the same kind numbering as createFromParcel; other kinds map to StripeOption. */
  override fun newArray(size: Int): Array<out Any?> = when (kind) {
    26 -> arrayOfNulls<ApplePayOption>(size)
    27 -> arrayOfNulls<FutureValueOption>(size)
    28 -> arrayOfNulls<GooglePayOption>(size)
    else -> arrayOfNulls<app.payment.StripeOption>(size)
  }
}
