package app.generation5

/**
 * Wraps a motion version string that is also passed to NamedValue; it parcels as that one string,
 * which ModelCreator code 23 reads into a new instance.
 */
data class FutureMotionVersion(@JvmField val motionVersion: String) : NamedValue(motionVersion) {

  override fun describeContents(): Int = 0

  override fun toString(): String = "Future(motionVersion=$motionVersion)"

  override fun writeToParcel(dest: android.os.Parcel, flags: Int) {
    dest.writeString(motionVersion)
  }

  companion object {

    @JvmField
    val CREATOR: android.os.Parcelable.Creator<*> = ModelCreator<FutureMotionVersion>(23)
  }
}
