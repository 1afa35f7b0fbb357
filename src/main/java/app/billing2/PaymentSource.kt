/*
 * Where the user's subscription was bought, as the user details keep it: Apple, Stripe, Google,
 * not subscribed, or a source this version does not know.
 */
package app.billing2

import android.os.Parcelable

/**
 * The store a subscription was bought in: [AppleSource], [StripeSource], [GoogleSource],
 * [UnsubscribedSource] or [FutureSource] for a name this version does not know.
 */
sealed class PaymentSource : Parcelable
