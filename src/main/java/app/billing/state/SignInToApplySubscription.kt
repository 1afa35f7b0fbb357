/*
 * Wraps an optional plan for parceling. writeParcelable accepts a null plan and readParcelable
 * then returns null, which is why this read has no !!, unlike the reads in the product classes.
 */
package app.billing.state

import android.os.Parcel
import app.model.SubscriptionPlan

data class SignInToApplySubscription(
  val plan: SubscriptionPlan?
) : ParcelItem {

  private constructor(parcel: Parcel) : this(
    parcel.readParcelable(SubscriptionPlan::class.java.classLoader)
  )

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeParcelable(plan, flags)
  }

  override fun describeContents(): Int = 0

  companion object {
    @JvmField
    val CREATOR = creatorOf(::SignInToApplySubscription)
  }
}
