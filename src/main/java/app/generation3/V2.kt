/*
 * Another field-less ParcelableVersion singleton, written to a parcel as one int 1.
 */
package app.generation3

import app.generation3.ParcelableTitled as ParcelableVersion
import android.os.Parcel

data object V2 : ParcelableVersion() {
  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeInt(1)
  }

  @JvmField
  val CREATOR = SingletonParcelCreator<V2>(this)
}
