package app.generation5

/**
 * SharedSpec singleton whose parcel payload is the int 1, using ModelCreator2 code 12.
 */
data object PNDM : SharedSpec() {

  @JvmField
  val CREATOR: android.os.Parcelable.Creator<*> = ModelCreator2<PNDM>(12)

  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: android.os.Parcel, flags: Int) {
    dest.writeInt(1)
  }
}
