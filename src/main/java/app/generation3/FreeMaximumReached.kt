/*
 * A second stateless parcelable singleton state with its own creator, built from 14; any two
 * references compare equal because only the type is checked.
 */
package app.generation3

import android.os.Parcel
import android.os.Parcelable
import app.parcel3.GenerationStateParcelCreator as ParcelCreator

object FreeMaximumReached : ParcelableState() {


    @JvmField
    val CREATOR: Parcelable.Creator<FreeMaximumReached> = ParcelCreator(14)

  override fun describeContents(): Int = 0

  override fun writeToParcel(
      dest: Parcel,
      flags: Int,
  ) {
    // The parcel body is just the constant 1, since there is no data to keep.
    dest.writeInt(1)
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is FreeMaximumReached) return false

    return true
  }

  override fun hashCode(): Int {
    return -445517662
  }

  override fun toString(): String {
    return "FreeMaximumReached"
  }
}
