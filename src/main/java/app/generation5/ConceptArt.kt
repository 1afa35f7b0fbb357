package app.generation5

import app.editor.ParcelCreator

/**
 * Singleton written to a parcel as the single int 1, with a ParcelCreator built for code 17.
 */
data object ConceptArt : ParcelableHolder() {

  @JvmField
  val CREATOR: android.os.Parcelable.Creator<*> = ParcelCreator<ConceptArt>(17)

  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: android.os.Parcel, flags: Int) {
    dest.writeInt(1)
  }
}
