/*
 * A ParcelableToken that wraps a ProviderError2 and parcels it solely as the string from its name
 * property.
 */
package app.generation3

import android.os.Parcel

data class ProviderError(val error: ProviderError2) : ParcelableToken() {

  override fun describeContents(): Int = 0

  override fun toString(): String = "Provider(error=$error)"

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(error.name)
  }

  companion object {
    @JvmField
    val CREATOR = TypeParcelCreator<ProviderError>(25)
  }
}
