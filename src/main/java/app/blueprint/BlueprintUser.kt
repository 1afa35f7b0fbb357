/*
 * Holds a user's id and username and writes them to a Parcel, id first.
 */
package app.blueprint

import android.os.Parcel
import android.os.Parcelable

data class BlueprintUser(
  val id: String,
  val username: String,
) : Parcelable {
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(id)
    parcel.writeString(username)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object {
    @JvmField
    val CREATOR = BlueprintUserCreator()
  }
}
