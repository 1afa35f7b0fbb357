/*
 * Holds a text input tied to a node and setting, with optional validation, a default value and the
 * entered text.
 */
package app.blueprint2

import ai.leonardo.blueprints.InputItem

data class Text(
    val nodeId: String,
    val label: String,
    val placeholder: String?,
    override val isRequired: Boolean,
    val validation: TextInputValidation?,
    val variable: String?,
    val settingName: InputItem.SettingName,
    val defaultValue : String?,
    val inputText: String?
) : Checkable()
