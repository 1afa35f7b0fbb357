/*
 * Holds a user's token counts, plan and button flags, and makes them Parcelable by writing each
 * constructor field in a fixed order that createFromParcel reads back in the same order. Booleans
 * travel as ints and the renewal date as a nullable Serializable. showRolloverTokens is not
 * written but recomputed from the restored fields.
 */
package app.ui3

import android.os.Parcel
import android.os.Parcelable
import app.generation.model.VideoModel
import java.text.NumberFormat
import java.time.ZonedDateTime
import java.util.Locale

data class TokenInfoState(
  val plan: VideoModel,
  val fastTokens: Int,
  val rolloverTokens: Int,
  val rolloverMax: Int,
  val topUpTokens: Int,
  val canUseRelaxedQueue: Boolean,
  val isFree: Boolean,
  val tokenRenewalDate: ZonedDateTime?,
  val showSubscriptionButton: Boolean,
  val showTokenTopUpButton: Boolean,
  val shouldUseRebrandPlanNames: Boolean = false,
  val canSpendRolloverTokens: Boolean = !isFree,
) : Parcelable {

  init {
    // The formatted total is computed but not kept.
    val totalTokens = fastTokens +
      topUpTokens + if (canSpendRolloverTokens) rolloverTokens else 0

    NumberFormat.getNumberInstance(Locale.getDefault())
      .format(totalTokens)
  }

  /**
   * True only when rollover tokens can't be spent but some exist; e.g. isFree true with the
   * default canSpendRolloverTokens and rolloverTokens 5 gives true.
   */
  val showRolloverTokens = !canSpendRolloverTokens && rolloverTokens > 0

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<TokenInfoState> = ParcelableConfig()
  }

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(
    dest: Parcel, flags: Int,
  ) =
    with(dest) {
      writeParcelable(
        plan,
        flags
      )
      writeInt(fastTokens)
      writeInt(rolloverTokens)
      writeInt(rolloverMax)
      writeInt(topUpTokens)
      // Booleans are written as 1 or 0 and read back as readInt() == 1.
      writeInt(if (canUseRelaxedQueue) 1 else 0)
      writeInt(if (isFree) 1 else 0)
      writeSerializable(tokenRenewalDate)
      writeInt(if (showSubscriptionButton) 1 else 0)
      writeInt(if (showTokenTopUpButton) 1 else 0)
      writeInt(if (shouldUseRebrandPlanNames) 1 else 0)
      // This order must match the reads in createFromParcel, so any added or moved field needs the
      // same change there.
      writeInt(if (canSpendRolloverTokens) 1 else 0)

    }

  private class ParcelableConfig :
    Parcelable.Creator<TokenInfoState> {

    override fun createFromParcel(parcel: Parcel): TokenInfoState =
      with(parcel) {
        // Arguments are positional, so each read fills the parameter in its slot; a null plan
        // makes the !! throw.
        TokenInfoState(
          readParcelable(
            TokenInfoState::class.java
              .classLoader
          )!!, readInt(),
          readInt(),
          readInt(),
          readInt(),
          readInt() == 1,
          readInt() == 1,
          readSerializable() as ZonedDateTime?,
          readInt() == 1,
          readInt() == 1,
          readInt() == 1,
          readInt() == 1
        )
      }

    override fun newArray(
      size:
      Int
    ):
      Array<TokenInfoState?> = arrayOfNulls(size)
  }

}
