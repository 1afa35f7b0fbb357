package app.generation5

/**
 * LazyLabelItem singleton parcelled as one marker int, read back by ModelCreator code 22.
 */
data object Pending : LazyLabelItem() {

  @JvmField
  val CREATOR: android.os.Parcelable.Creator<*> = ModelCreator<Pending>(22)

  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: android.os.Parcel, flags: Int) {
    dest.writeInt(1)
  }
}
