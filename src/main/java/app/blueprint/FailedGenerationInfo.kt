/*
 * Wraps an optional failure reason and writes it to a Parcel as a single string, which may be
 * null.
 */
package app.blueprint

import android.os.Parcel
import android.os.Parcelable

data class FailedGenerationInfo(
  val failedReason: String? = null,
) : Parcelable {
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(failedReason)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object {
    @JvmField
    val CREATOR = FailedGenerationInfoCreator()
  }
}
