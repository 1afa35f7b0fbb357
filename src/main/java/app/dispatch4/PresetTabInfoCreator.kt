/*
 * Reads a preset tab's info back from a parcel, in the order PresetTabInfo.writeToParcel wrote it.
 */
package app.dispatch4

/**
 * The Parcelable.Creator of [PresetTabInfo]: formerly kind 0 of [ParcelCreator], whose other
 * kinds read unrelated screens' states.
 */
internal class PresetTabInfoCreator : android.os.Parcelable.Creator<PresetTabInfo> {
  // Tab type comes back by enum name and the label as a Serializable. State must be
  // non-null.
  override fun createFromParcel(parcel: android.os.Parcel): PresetTabInfo = app.dispatch4.PresetTabInfo(tabType = app.dispatch4.MediaType.valueOf(requireNotNull(parcel.readString())), label = parcel.readSerializable() as app.ui3.UiText, state = parcel.readParcelable<app.dispatch4.GenerationParams>(app.dispatch4.PresetTabInfo::class.java.classLoader)!!)

  override fun newArray(size: Int): Array<PresetTabInfo?> = arrayOfNulls<app.dispatch4.PresetTabInfo>(size)
}
