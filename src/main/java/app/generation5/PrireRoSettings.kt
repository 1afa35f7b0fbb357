/*
 * Holds generation settings, each with a default, and writes them to an Android Parcel as a fixed
 * sequence: two nullable strings followed by five ints, with each boolean written as 1 or 0.
 * Reading goes through a shared ParcelCreator, so it has to take exactly this sequence.
 */
package app.generation5

import android.os.Parcel
import android.os.Parcelable
import app.fieldconfig.NumberOfImagesFieldConfiguration
import app.fieldconfig.QualityModeFieldConfiguration
import app.parcel4.ParcelCreator

data class PrireRoSettings(
    val selectedPresetName: String? = null,
    val selectedPresetThumbnail: String? = null,
    val qualityModeConfig: QualityModeFieldConfiguration = QualityModeFieldConfiguration.BASE_CONFIG,
    val numberOfImagesConfig: NumberOfImagesFieldConfiguration = NumberOfImagesFieldConfiguration.DEFAULT,
    val canSelectQuality: Boolean = false,
    val canSelectNumberOfImages: Boolean = true,
    val selectedNumberOfImages: Int = 4,
    val isPaidPlan: Boolean = true,
    val isTokenCostUpperBound: Boolean = false,
) : Parcelable {
    /**
     * No file descriptors are written, so the content flags are 0.
     */
    override fun describeContents(): Int = 0

    // qualityModeConfig and numberOfImagesConfig are not written to the parcel.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(selectedPresetName)
        dest.writeString(selectedPresetThumbnail)
        dest.writeInt(if (canSelectQuality) 1 else 0)
        dest.writeInt(if (canSelectNumberOfImages) 1 else 0)
        dest.writeInt(selectedNumberOfImages)
        dest.writeInt(if (isPaidPlan) 1 else 0)
        dest.writeInt(if (isTokenCostUpperBound) 1 else 0)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<PrireRoSettings> =
            ParcelCreator(27) as Parcelable.Creator<PrireRoSettings>
    }
}
