package app.generation5

/**
 * Singleton parcelled as one marker int; ModelCreator code 3 reads it back as ThreeD.
 */
data object ThreeD : ParcelableBase() {

  @JvmField
  val CREATOR: android.os.Parcelable.Creator<*> = ModelCreator<ThreeD>(3)

  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: android.os.Parcel, flags: Int) {
    dest.writeInt(1)
  }
}
