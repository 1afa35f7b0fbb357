package app.generation3

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Represents a preset used for generation.
 *
 * @param id The identifier of the preset usage.
 * @param presetId The identifier of the preset.
 * @constructor Creates a PresetUsed object with the given parameters.
 */
@Parcelize
data class PresetUsed(
    val id: Double,
    val presetId: Double
) : Parcelable
