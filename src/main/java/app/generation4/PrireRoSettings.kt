/*
 * Parcelable option settings with defaults: no preset, quality choice off, image-count choice on
 * with four images, and paid plan assumed.
 */
package app.generation4

import android.os.Parcelable
import app.config.fields.NumberOfImagesFieldConfiguration
import app.config.fields.QualityFieldConfiguration
import kotlinx.parcelize.Parcelize

@Parcelize
data class PrireRoSettings(
    val selectedPresetName: String? = null,
    val selectedPresetThumbnail: String? = null,
    val qualityModeConfig: QualityFieldConfiguration = QualityFieldConfiguration.Companion.defaultConfig,
    val numberOfImagesConfig: NumberOfImagesFieldConfiguration = NumberOfImagesFieldConfiguration.NUMBER_OF_IMAGES,
    val canSelectQuality: Boolean = false,
    val canSelectNumberOfImages: Boolean = true,
    val selectedNumberOfImages: Int = 4,
    val isPaidPlan: Boolean = true
) : Parcelable
