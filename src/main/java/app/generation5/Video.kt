package app.generation5

/**
 * Singleton parcelled as one marker int; ModelCreator code 4 reads it back as Video.
 */
data object Video : ParcelableBase() {

  @JvmField
  val CREATOR: android.os.Parcelable.Creator<*> = ModelCreator<Video>(4)

  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: android.os.Parcel, flags: Int) {
    dest.writeInt(1)
  }
}
