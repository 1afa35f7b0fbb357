/*
 * A ParcelableSettings singleton holding no data; writeToParcel writes just the int 1.
 */
package app.generation3

import android.os.Parcel

data object Raytraced : ParcelableSettings() {
  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeInt(1)
  }

  @JvmField
  val CREATOR = TypeParcelCreator<Raytraced>(2)
}
