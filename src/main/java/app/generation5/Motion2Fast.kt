package app.generation5

/**
 * NamedValue singleton named MOTION2Fast, parcelled as one marker int and restored by ModelCreator
 * code 24.
 */
data object Motion2Fast : NamedValue("MOTION2Fast") {

  @JvmField
  val CREATOR: android.os.Parcelable.Creator<*> = ModelCreator<Motion2Fast>(24)

  override fun describeContents(): Int = 0

  override fun toString(): String = "MOTION2Fast"

  override fun writeToParcel(dest: android.os.Parcel, flags: Int) {
    dest.writeInt(1)
  }
}
