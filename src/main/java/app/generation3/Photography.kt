/*
 * A ParcelableSettings singleton without data, so writing it to a parcel puts just the int 1.
 */
package app.generation3

import android.os.Parcel

data object Photography : ParcelableSettings() {
  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeInt(1)
  }

  @JvmField
  val CREATOR = TypeParcelCreator<Photography>(1)
}
