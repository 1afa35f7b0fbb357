/*
 * Singleton parcelled as one marker int; ModelCreator code 0 reads it back as Audio.
 */
package app.generation5

data object Audio : ParcelableBase() {

  @JvmField
  val CREATOR: android.os.Parcelable.Creator<*> = ModelCreator<Audio>(0)

  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: android.os.Parcel, flags: Int) {
    dest.writeInt(1)
  }
}
