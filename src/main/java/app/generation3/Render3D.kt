/*
 * A data-less ParcelableSettings singleton whose whole parcel payload is the int 1.
 */
package app.generation3

import android.os.Parcel

data object Render3D : ParcelableSettings() {
  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeInt(1)
  }

  @JvmField
  val CREATOR = TypeParcelCreator<Render3D>(3)
}
