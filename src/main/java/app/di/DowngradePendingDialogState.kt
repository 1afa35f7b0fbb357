/*
 * Parcelable dialog state that holds the plan being downgraded from and the date the change
 * starts.
 */
package app.di

import android.os.Parcel
import android.os.Parcelable
import app.core2.UiText
import app.blueprint.BlueprintParcelCreator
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
    val CREATOR: Parcelable.Creator<DowngradePendingDialogState> = BlueprintParcelCreator(27)
  }
}
