/*
 * A parcelable state with an optional reason text; equality and hashing depend only on that
 * reason, and a null reason hashes to 0.
 */
package app.generation3

import android.os.Parcel
import android.os.Parcelable
import app.parcel3.GenerationStateParcelCreator as ParcelCreator

class NotAvailable(
  val reason: String?,
) : ParcelableState() {


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NotAvailable> = ParcelCreator(16)
    }

  override fun describeContents(): Int = 0

  override fun writeToParcel(
      dest: Parcel,
      flags: Int,
  ) {
    // writeString accepts null, so a missing reason is written as a null string rather than
    // skipped.
    dest.writeString(reason)
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is NotAvailable) return false
    if (reason != other.reason) return false

    return true
  }

  override fun hashCode(): Int {
    return reason?.hashCode() ?: 0
  }

  override fun toString(): String {
    return "NotAvailable(reason=$reason)"
  }
}
