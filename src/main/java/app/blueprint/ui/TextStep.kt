/*
 * Describes a blueprint step for entering text, carrying an optional placeholder, character
 * bounds, a default and the current input, and passes false as shouldResetMaxImageSelectionCount.
 */
package app.blueprint.ui

import ai.leonardo.blueprints.InputItem.SettingName
import kotlinx.parcelize.Parcelize

@Parcelize
internal data class TextStep(
    val nodeId: String,
    val label: String,
    val placeholder: String?,
    val isRequired: Boolean,
    val minCharacters: Int?,
    val maxCharacters: Int?,
    val variable: String?,
    val settingName: SettingName,
    val defaultValue: String?,
    val inputText: String?,
) : BlueprintStep(shouldResetMaxImageSelectionCount = false)
