/*
 * Holds a blueprint category's name, handle and optional description, and writes them into an
 * Android Parcel.
 */
package app.blueprint

import android.os.Parcel
import android.os.Parcelable

data class BlueprintCategory(
  val name: String,
  val handle: String,
  val description: String? = null,
) : Parcelable {
  /**
   * Fields are written in declaration order, and whatever reads this parcel must read them back in
   * the same order.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(name)
    parcel.writeString(handle)
    parcel.writeString(description)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object {
    @JvmField
    val CREATOR = BlueprintCategoryCreator()
  }
}
