package app.generation5

/**
 * LazyLabelItem carrying one status string; it parcels as that string, which ModelCreator code 21
 * reads back, and toString shows it in Future(...) form.
 */
data class FutureStatus(@JvmField val futureStatus: String) : LazyLabelItem() {

  override fun describeContents(): Int = 0

  override fun toString(): String = "Future(futureStatus=$futureStatus)"

  override fun writeToParcel(dest: android.os.Parcel, flags: Int) {
    dest.writeString(futureStatus)
  }

  companion object {

    @JvmField
    val CREATOR: android.os.Parcelable.Creator<*> = ModelCreator<FutureStatus>(21)
  }
}
