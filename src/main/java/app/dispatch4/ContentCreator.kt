/*
 * Reads a preset tab's loaded content back from a parcel, in the order Content.writeToParcel wrote
 * it.
 */
package app.dispatch4

/**
 * The Parcelable.Creator of [Content]: formerly kind 1 of [ParcelCreator], whose other kinds read
 * unrelated screens' states.
 */
internal class ContentCreator : android.os.Parcelable.Creator<Content> {
  // Each list is a count followed by that many parcelables, in the order
  // Content.writeToParcel uses. Only selectedPreset may be null. The unchecked casts to
  // non-null lists do not check individual elements.
  @Suppress("UNCHECKED_CAST")
  override fun createFromParcel(parcel: android.os.Parcel): Content = app.dispatch4.Content(presets = parcel.readInt().let { count -> buildList<app.model4.PresetDomain?>(count) { repeat(count) { add(parcel.readParcelable<app.model4.PresetDomain>(app.dispatch4.Content::class.java.classLoader)) } } } as List<app.model4.PresetDomain>, categories = parcel.readInt().let { count -> buildList<app.model4.PresetCategoryDomain?>(count) { repeat(count) { add(parcel.readParcelable<app.model4.PresetCategoryDomain>(app.dispatch4.Content::class.java.classLoader)) } } } as List<app.model4.PresetCategoryDomain>, selectedCategory = parcel.readParcelable<app.model4.PresetCategoryDomain>(app.dispatch4.Content::class.java.classLoader)!!, selectableItems = parcel.readInt().let { count -> buildList<app.model4.PresetDomain?>(count) { repeat(count) { add(parcel.readParcelable<app.model4.PresetDomain>(app.dispatch4.Content::class.java.classLoader)) } } } as List<app.model4.PresetDomain>, selectedPreset = parcel.readParcelable<app.model4.PresetDomain>(app.dispatch4.Content::class.java.classLoader))

  override fun newArray(size: Int): Array<Content?> = arrayOfNulls<app.dispatch4.Content>(size)
}
