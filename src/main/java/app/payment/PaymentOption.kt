/*
 * Where a user's subscription is paid: Google Play, Apple, Stripe, another named source, or none.
 * The user details carry one, parcelled with the rest of the screen state.
 */
package app.payment

import android.os.Parcelable

/**
 * The source of a user's subscription. The subtypes are [Unsubscribed], [GooglePayOption],
 * [ApplePayOption], [StripeOption] and [FutureValueOption] (a source named by its value); the
 * delete-account route maps each to the source string it sends.
 */
sealed class PaymentOption : Parcelable
