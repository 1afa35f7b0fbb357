/*
 * Parcelable dialog state that records whether a grace period is running and the time of the
 * latest cancellation.
 */
package app.di

import android.os.Parcel
import android.os.Parcelable
import java.time.ZonedDateTime

data class SubscriptionCancellationDialogState(
  val isDuringGracePeriod: Boolean,
  val latestCancellation: ZonedDateTime,
): Parcelable {
  override fun describeContents(): Int = 0

  override fun writeToParcel(
    dest: Parcel,
    flags: Int
  ) {
    // The boolean is written as 1 or 0 with writeInt, and it comes before the date, so the creator
    // must read it in that form and order.
    dest.writeInt(if (isDuringGracePeriod) 1 else 0)
    dest.writeSerializable(latestCancellation)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<SubscriptionCancellationDialogState> = SubscriptionCancellationDialogStateCreator()
  }
}

/**
 * Reads a [SubscriptionCancellationDialogState] back in the order writeToParcel wrote it: the
 * grace-period flag as an int, then the cancellation time.
 */
class SubscriptionCancellationDialogStateCreator : Parcelable.Creator<SubscriptionCancellationDialogState> {
  override fun createFromParcel(source: Parcel): SubscriptionCancellationDialogState =
    SubscriptionCancellationDialogState(source.readInt() != 0, source.readSerializable() as ZonedDateTime)

  override fun newArray(size: Int): Array<SubscriptionCancellationDialogState?> = arrayOfNulls(size)
}
