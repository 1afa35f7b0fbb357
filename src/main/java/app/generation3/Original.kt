/*
 * A data-free GenerationState singleton whose parcel form is a single int 1 and nothing else.
 */
package app.generation3

import android.os.Parcel

data object Original : GenerationState() {
  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeInt(1)
  }

  @JvmField
  val CREATOR = SingletonParcelCreator<Original>(this)
}
