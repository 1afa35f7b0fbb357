package app.blueprint.steps

import ai.leonardo.blueprints.InputItem
import kotlinx.parcelize.Parcelize

/**
 * Represents a step that requires text inputs.
 *
 * @property nodeId The node id associated with this step.
 * @property label The label to display for this step.
 * @property placeholder The placeholder text to display for this step.
 * @property isRequired Whether the step is required.
 * @property minCharacters The minimum number of characters required for the text input.
 * @property maxCharacters The maximum number of characters allowed for the text input.
 * @property variable The variable associated with this step.
 * @property settingName The setting name associated with this step.
 * @property defaultValue The default value for the text input.
 * @property inputText The current input text.
 */
@Parcelize
data class TextStep(
    val nodeId: String,
    val label: String,
    val placeholder: String?,
    val isRequired: Boolean,
    val minCharacters: Int?,
    val maxCharacters: Int?,
    val variable: String?,
    val settingName: InputItem.SettingName,
    val defaultValue: String?,
    val inputText: String?,
) : InputStep(
    hideNextButtonWhenStepCompleted = false,
)
