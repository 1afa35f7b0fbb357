package app.blueprint.steps

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A model that represents an option of a preset.
 *
 * @property name The name of the option.
 * @property value The value of the option.
 * @property imageUrl The URL of an image for the option.
 * @property videoUrl The URL of a video for the option.
 */
@Parcelize
data class PresetOptionUiModel(
    val name: String,
    val value: String,
    val imageUrl: String?,
    val videoUrl: String?,
) : Parcelable
