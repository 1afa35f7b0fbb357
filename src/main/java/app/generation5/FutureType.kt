package app.generation5

/**
 * WeightedValue holding one type string, parcelled as that string alone; its CREATOR is a
 * MultiTypeParcelCreator given code 4.
 */
data class FutureType(@JvmField val type: String) : WeightedValue() {

  override fun describeContents(): Int = 0

  override fun toString(): String = "Future(type=$type)"

  override fun writeToParcel(dest: android.os.Parcel, flags: Int) {
    dest.writeString(type)
  }

  companion object {

    @JvmField
    val CREATOR: android.os.Parcelable.Creator<*> = MultiTypeParcelCreator<FutureType>(4)
  }
}
