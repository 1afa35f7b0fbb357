/*
 * Saved UI state for the licenses screen. It is a single parcelable object with no fields, so
 * writing it stores one int and reading it returns the same instance.
 */
package app.licenses

import android.os.Parcel
import android.os.Parcelable
import app.navigation.ParcelableMarker

data object OpenSourceLicensesUiState : ParcelableMarker, app.navigation.StateParcelable {
  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeInt(/* value = */ 1)
  }

  @JvmField
  val CREATOR: Parcelable.Creator<OpenSourceLicensesUiState> = object : Parcelable.Creator<OpenSourceLicensesUiState> {
    override fun createFromParcel(source: Parcel): OpenSourceLicensesUiState {
      // Consumes the int written by writeToParcel so the parcel's read position matches what was
      // written.
      source.readInt()
      return OpenSourceLicensesUiState
    }

    override fun newArray(size: Int): Array<OpenSourceLicensesUiState?> = arrayOfNulls(size)
  }
}
