package app.generation5

/**
 * WeightedValue singleton written as the int 1, with a MultiTypeParcelCreator given code 6.
 */
data object Upscale : WeightedValue() {

  @JvmField
  val CREATOR: android.os.Parcelable.Creator<*> = MultiTypeParcelCreator<Upscale>(6)

  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: android.os.Parcel, flags: Int) {
    dest.writeInt(1)
  }
}
