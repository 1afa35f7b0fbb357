/*
 * Parcel creator of the payment options (Apple, a named future source, Google Play, Stripe):
 * reads each option back from a parcel and makes arrays of it.
 */
package app.payment

import android.os.Parcel
import android.os.Parcelable

/**
 * Shared creator of the [PaymentOption] objects; [kind] selects the type that is read from the
 * parcel (0 none, 26 Apple, 27 a named source, 28 Google Play, any other Stripe).
 *
 * Formerly kinds 26–29 of app.generation2.ModelCreator, which still hands those kinds here, and
 * kind 0 of [StatusCreator] (Unsubscribed), which StatusCreator hands here.
 */
class PaymentOptionCreator(val kind: Int) : Parcelable.Creator<Any> {
  override fun createFromParcel(source: Parcel): Any = when (kind) {
    // The singletons write one int (1). It is read and dropped here so the parcel position
    // moves past it.
    0 -> {
      source.readInt()
      Unsubscribed
    }
    26 -> ApplePayOption.also { source.readInt() }
    27 -> FutureValueOption(source.readString()!!)
    28 -> GooglePayOption.also { source.readInt() }
    else -> StripeOption.also { source.readInt() }
  }

  /** Must use the same kind numbering as createFromParcel; other kinds map to StripeOption. */
  override fun newArray(size: Int): Array<out Any?> = when (kind) {
    0 -> arrayOfNulls<Unsubscribed>(size)
    26 -> arrayOfNulls<ApplePayOption>(size)
    27 -> arrayOfNulls<FutureValueOption>(size)
    28 -> arrayOfNulls<GooglePayOption>(size)
    else -> arrayOfNulls<app.payment.StripeOption>(size)
  }
}
