package app.dispatch4

import android.os.Parcel
import android.os.Parcelable
import app.model4.PresetCategoryDomain
import app.model4.PresetDomain

/** Loaded state of a preset tab: presets, categories and the current selections. */
public data class Content(
    @JvmField
    public val presets: List<PresetDomain>,
    @JvmField
    public val categories: List<PresetCategoryDomain>,
    @JvmField
    public val selectedCategory: PresetCategoryDomain,
    @JvmField
    public val selectableItems: List<PresetDomain>,
    @JvmField
    public val selectedPreset: PresetDomain?,
) : GenerationParams, Parcelable {
    public override fun describeContents(): Int = 0

    /**
     * Each list is written as its size followed by its entries. ContentCreator reads in this
     * same order, so fields must not be reordered on one side alone.
     */
    public override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(presets.size)
        for (item in presets) {
            dest.writeParcelable(item, flags)
        }
        dest.writeInt(categories.size)
        for (item in categories) {
            dest.writeParcelable(item, flags)
        }
        dest.writeParcelable(selectedCategory, flags)
        dest.writeInt(selectableItems.size)
        for (item in selectableItems) {
            dest.writeParcelable(item, flags)
        }
        // This may write null. The reader accepts null here but not for selectedCategory.
        dest.writeParcelable(selectedPreset, flags)
    }

    public companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        public val CREATOR: Parcelable.Creator<Content> = ContentCreator()
    }
}
