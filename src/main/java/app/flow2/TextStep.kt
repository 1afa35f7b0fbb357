/*
 * Describes a text input step with optional character limits, default and entered text, and passes
 * false to ParcelableFlag.
 */
package app.flow2

import ai.leonardo.blueprints.InputItem.SettingName
import kotlinx.parcelize.Parcelize

@Parcelize
data class TextStep(
    val nodeId: String,
    val label: String,
    val placeholder: String?,
    val isRequired: Boolean,
    val minCharacters: Int?,
    val maxCharacters: Int?,
    val variable: String?,
    val settingName: SettingName,
    val defaultValue: String?,
    val inputText: String?
) : ParcelableFlag(false)
