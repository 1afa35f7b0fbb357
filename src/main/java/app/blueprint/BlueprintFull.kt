/*
 * Bundles a blueprint with its cost, a UI metadata string and a version id, and writes them to a
 * Parcel.
 */
package app.blueprint

import android.os.Parcel
import android.os.Parcelable

data class BlueprintFull(
  val blueprint: Blueprint,
  val cost: Int,
  val uiMetadata: String,
  val versionId: String,
) : Parcelable {
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    // The blueprint writes its own fields inline, with no class name ahead of them, so they come
    // first in the parcel.
    blueprint.writeToParcel(parcel, flags)
    parcel.writeInt(cost)
    parcel.writeString(uiMetadata)
    parcel.writeString(versionId)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object {
    @JvmField
    val CREATOR = BlueprintFullCreator()
  }
}
