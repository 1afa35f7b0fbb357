/*
 * A GenerationState singleton carrying no data; writeToParcel emits one int 1 as its payload.
 */
package app.generation3

import android.os.Parcel

data object UpscaleAlternate : GenerationState() {
  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeInt(1)
  }

  @JvmField
  val CREATOR = SingletonParcelCreator<UpscaleAlternate>(this)
}
