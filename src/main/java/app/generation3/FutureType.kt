/*
 * A GenerationState carrying one type string. It parcels as just that string and prints as
 * Future(type=...).
 */
package app.generation3

import android.os.Parcel

data class FutureType(val type: String) : GenerationState() {

  override fun describeContents(): Int = 0

  override fun toString(): String = "Future(type=$type)"

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(type)
  }

  companion object {
    @JvmField
    val CREATOR = ImageVariationParcelCreator<FutureType>(0)
  }
}
