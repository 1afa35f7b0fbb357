package app.blueprint.steps

import ai.leonardo.blueprints.InputItem
import kotlinx.parcelize.Parcelize

/**
 * Represents a step that requires a preset selection.
 *
 * @property nodeId The id of the node associated with this step.
 * @property label The label to display for this step.
 * @property isRequired Whether the step is required.
 * @property variable The variable associated with this step.
 * @property settingName The setting name for this step.
 * @property presetOptions The list of preset options.
 * @property selectedValue The selected value for this step.
 */
@Parcelize
data class PresetOptionsStep(
    val nodeId: String,
    val label: String,
    val isRequired: Boolean,
    val variable: String?,
    val settingName: InputItem.SettingName,
    val presetOptions: ArrayList<PresetOptionUiModel>,
    val selectedValue: String?,
) : InputStep(
    hideNextButtonWhenStepCompleted = false,
)
