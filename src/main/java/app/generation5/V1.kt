package app.generation5

/**
 * NamedValue singleton with value SVD, parcelled as one int; ModelCreator code 25 restores it.
 */
data object V1 : NamedValue("SVD") {

  @JvmField
  val CREATOR: android.os.Parcelable.Creator<*> = ModelCreator<V1>(25)

  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: android.os.Parcel, flags: Int) {
    dest.writeInt(1)
  }
}
