/*
 * A field-less ParcelableVersion singleton whose writeToParcel emits a lone int 1 as its whole
 * payload.
 */
package app.generation3

import app.generation3.ParcelableTitled as ParcelableVersion
import android.os.Parcel

/** The first version.  */
data object V1 : ParcelableVersion() {
  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeInt(1)
  }

  @JvmField
  val CREATOR = SingletonParcelCreator<V1>(this)
}
