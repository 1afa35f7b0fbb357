/*
 * Parcelable dialog state that holds the plan being downgraded from and the date the change
 * starts.
 */
package app.di

import android.os.Parcel
import android.os.Parcelable
import app.core2.UiText
import java.time.ZonedDateTime

data class DowngradePendingDialogState(
  val planFrom: UiText,
  val startingDate: ZonedDateTime,
): Parcelable {
  override fun describeContents(): Int = 0

  override fun writeToParcel(
    dest: Parcel,
    flags: Int
  ) {
    // Both fields are written as serializables in declaration order, so the creator must read them
    // back in the same order.
    dest.writeSerializable(planFrom)
    dest.writeSerializable(startingDate)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<DowngradePendingDialogState> = DowngradePendingDialogStateCreator()
  }
}

/**
 * Reads a [DowngradePendingDialogState] back in the order writeToParcel wrote it: the plan
 * name, then the starting date, both as serializables.
 */
class DowngradePendingDialogStateCreator : Parcelable.Creator<DowngradePendingDialogState> {
  override fun createFromParcel(source: Parcel): DowngradePendingDialogState =
    DowngradePendingDialogState(source.readSerializable() as UiText, source.readSerializable() as ZonedDateTime)

  override fun newArray(size: Int): Array<DowngradePendingDialogState?> = arrayOfNulls(size)
}
