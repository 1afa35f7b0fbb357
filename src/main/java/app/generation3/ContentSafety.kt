/*
 * A ParcelableToken singleton with no fields, represented in a parcel by one int 1.
 */
package app.generation3

import android.os.Parcel

data object ContentSafety : ParcelableToken() {
  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeInt(1)
  }

  @JvmField
  val CREATOR = TypeParcelCreator<ContentSafety>(24)
}
