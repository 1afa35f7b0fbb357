/*
 * The Parcelable.Creator that the subscription sources of app.model2 share (Apple, Google, Stripe,
 * unsubscribed and the two future-value forms): each source's CREATOR is built with its own kind,
 * and the kind picks which source a parcel is read back into.
 */
package app.parcel

import android.os.Parcel
import android.os.Parcelable
import app.model2.AppleSource
import app.model2.FutureValueResult
import app.model2.FutureValueSource
import app.model2.GoogleSource
import app.model2.StripeSource
import app.model2.UnsubscribedSource

/**
 * Reads back the subscription source that [kind] selects (24 to 29); formerly kinds 24–29 of
 * [SwitchParcelCreator]. The singleton sources wrote a marker int, which is read and dropped; the
 * future forms wrote their value string.
 */
class SubscriptionSourceParcelCreator(val kind: Int) : Parcelable.Creator<Any> {

  override fun createFromParcel(parcel: Parcel): Any = when (kind) {
    24 -> run {
      parcel.readInt()
      AppleSource
    }
    25 -> FutureValueSource(
      value = parcel.readString()!!,
    )
    26 -> run {
      parcel.readInt()
      GoogleSource
    }
    27 -> run {
      parcel.readInt()
      StripeSource
    }
    28 -> run {
      parcel.readInt()
      UnsubscribedSource
    }
    else -> FutureValueResult(
      value = parcel.readString()!!,
    )
  }

  override fun newArray(size: Int): Array<out Any?> = when (kind) {
    24 -> arrayOfNulls<AppleSource>(size)
    25 -> arrayOfNulls<FutureValueSource>(size)
    26 -> arrayOfNulls<GoogleSource>(size)
    27 -> arrayOfNulls<StripeSource>(size)
    28 -> arrayOfNulls<UnsubscribedSource>(size)
    else -> arrayOfNulls<FutureValueResult>(size)
  }
}
