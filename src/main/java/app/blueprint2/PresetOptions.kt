/*
 * Holds a preset-choice input tied to a node and setting, with its options and current selection.
 */
package app.blueprint2

import ai.leonardo.blueprints.InputItem

data class PresetOptions(
    val nodeId: String,
    val label: String,
    override val isRequired: Boolean,
    val variable: String?,
    val settingName: InputItem.SettingName,
    val presetOptions: List<PresetOption>,
    val selectedValue: String?
) : Checkable()
