package app.generation4

import android.os.Parcelable
import app.model4.PresetDomain
import kotlinx.parcelize.Parcelize
import app.dispatch4.GenerationKind as BasicAspectRatioSetting

/**
 * Represents a preset selection result including its target context and whether it requires an upgrade.
 */
@Parcelize
data class PresetSelectionResult(
    val preset: PresetDomain,
    val targetContext: BasicAspectRatioSetting,
    val requiresUpgrade: Boolean
) : Parcelable
