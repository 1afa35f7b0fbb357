package app.generation5

/**
 * Holds one raw string, parcelled as that string alone and rebuilt by ModelCreator code 1, where a
 * null string throws.
 */
data class FutureRawValue(@JvmField val rawValue: String) : ParcelableBase() {

  override fun describeContents(): Int = 0

  override fun toString(): String = "Future(rawValue=$rawValue)"

  override fun writeToParcel(dest: android.os.Parcel, flags: Int) {
    dest.writeString(rawValue)
  }

  companion object {

    @JvmField
    val CREATOR: android.os.Parcelable.Creator<*> = ModelCreator<FutureRawValue>(1)
  }
}
