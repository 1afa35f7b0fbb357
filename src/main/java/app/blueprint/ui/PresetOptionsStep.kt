package app.blueprint.ui

import ai.leonardo.blueprints.InputItem.SettingName
import kotlinx.parcelize.Parcelize

/**
 * UI model for a blueprint step where the user picks one of a list of preset options.
 *
 * @property nodeId The identifier of the blueprint node this step corresponds to
 * @property label The label shown for this step
 * @property isRequired Whether this step must be completed to proceed
 * @property variable The variable name used in blueprint processing
 * @property settingName The setting this step belongs to
 * @property presetOptions Available preset options for this step
 * @property selectedValue The currently selected value, if any
 */
@Parcelize
internal data class PresetOptionsStep(
    val nodeId: String,
    val label: String,
    val isRequired: Boolean,
    val variable: String?,
    val settingName: SettingName,
    val presetOptions: ArrayList<PresetOptionUiModel>,
    val selectedValue: String?,
) : BlueprintStep(shouldResetMaxImageSelectionCount = false)
