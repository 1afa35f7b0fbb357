/*
 * A parcelable state carrying one limit value; equality, hash and string all derive from that
 * limit alone, so two instances with limit 5 are interchangeable.
 */
package app.generation3

import android.os.Parcel
import android.os.Parcelable
import app.parcel3.GenerationStateParcelCreator as ParcelCreator

class MaximumReached(
  val limit: Int,
) : ParcelableState() {


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MaximumReached> = ParcelCreator(15)
    }

  override fun describeContents() = 0

  override fun writeToParcel(
      dest: Parcel,
      flags: Int,
  ) {
    // The parcel holds only the limit as one int; for example, limit 3 writes 3.
    dest.writeInt(limit)
  }

  override fun toString(): String {
    return "MaximumReached(limit=$limit)"
  }

  override fun hashCode(): Int {
    return limit.hashCode()
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is MaximumReached) return false

    return limit == other.limit
  }
}
