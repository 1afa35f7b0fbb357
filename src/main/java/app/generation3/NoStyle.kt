/*
 * A singleton ParcelableSettings with no fields, whose parcel form is a single int 1.
 */
package app.generation3

import android.os.Parcel

data object NoStyle : ParcelableSettings() {
  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeInt(1)
  }

  @JvmField
  val CREATOR = TypeParcelCreator<NoStyle>(0)
}
