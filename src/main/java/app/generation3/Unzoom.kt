/*
 * A GenerationState singleton without fields, written to a parcel as a single int 1.
 */
package app.generation3

import android.os.Parcel

data object Unzoom : GenerationState() {
  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeInt(1)
  }

  @JvmField
  val CREATOR = SingletonParcelCreator<Unzoom>(this)
}
