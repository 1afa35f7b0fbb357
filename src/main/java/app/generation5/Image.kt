package app.generation5

/**
 * Singleton parcelled as one marker int; ModelCreator code 2 reads it back as Image.
 */
data object Image : ParcelableBase() {

  @JvmField
  val CREATOR: android.os.Parcelable.Creator<*> = ModelCreator<Image>(2)

  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: android.os.Parcel, flags: Int) {
    dest.writeInt(1)
  }
}
