/*
 * A stateless singleton state that Android can parcel; equality holds only for the same type, and
 * the hash and string are fixed constants.
 */
package app.generation3

import android.os.Parcel
import android.os.Parcelable
import app.parcel3.GenerationStateParcelCreator as ParcelCreator

object Available : ParcelableState() {


    @JvmField
    val CREATOR: Parcelable.Creator<Available> = ParcelCreator(13)

  override fun describeContents(): Int {
    return 0
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Available) return false

    return true
  }

  override fun hashCode(): Int {
    return 710938181
  }

  override fun toString(): String {
    return "Available"
  }

  override fun writeToParcel(
    dest: Parcel,
    flags: Int,
  ) {
    // Writes one constant int because the object carries no fields to store.
    dest.writeInt(1)
  }
}
