/*
 * The settings of the detail screen's inline quick-generate form: the chosen preset's name and
 * thumbnail, whether quality and the number of images can be chosen, the number chosen, whether
 * the plan is paid and whether the token cost shown is an upper bound. It is written to a Parcel
 * as those seven values; CREATOR comes from ParcelCreatorTable with 13.
 */
package garvinia

import android.os.Parcel
import android.os.Parcelable
import app.configuration.ParcelCreatorTable

/**
 * The quick-generate form's settings. The quality-mode and number-of-images field configurations
 * are not parcelled: a rebuilt instance has their defaults, which ParcelCreatorTable asks for with
 * the defaults mask 12 (the third and fourth settings) as its last argument.
 */
data class Schedule(
    val selectedPresetName: String? = null,
    val selectedPresetThumbnail: String? = null,
    val canSelectQuality: Boolean = false,
    val canSelectNumberOfImages: Boolean = true,
    val selectedNumberOfImages: Int = 4,
    val isPaidPlan: Boolean = true,
    val isTokenCostUpperBound: Boolean = false,
) : Parcelable {

    /** The form ParcelCreatorTable calls: the seven parcelled values and the defaults mask. */
    constructor(
        selectedPresetName: String?,
        selectedPresetThumbnail: String?,
        canSelectQuality: Boolean,
        canSelectNumberOfImages: Boolean,
        selectedNumberOfImages: Int,
        isPaidPlan: Boolean,
        isTokenCostUpperBound: Boolean,
        @Suppress("UNUSED_PARAMETER") defaultsMask: Int,
    ) : this(
        selectedPresetName, selectedPresetThumbnail, canSelectQuality, canSelectNumberOfImages,
        selectedNumberOfImages, isPaidPlan, isTokenCostUpperBound,
    )

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Schedule> = ParcelCreatorTable(13)
    }

    override fun describeContents(): Int = 0

    /** Writes the seven values in the order ParcelCreatorTable(13) reads them. */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(selectedPresetName)
        dest.writeString(selectedPresetThumbnail)
        dest.writeInt(if (canSelectQuality) 1 else 0)
        dest.writeInt(if (canSelectNumberOfImages) 1 else 0)
        dest.writeInt(selectedNumberOfImages)
        dest.writeInt(if (isPaidPlan) 1 else 0)
        dest.writeInt(if (isTokenCostUpperBound) 1 else 0)
    }
}
