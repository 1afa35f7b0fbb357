/*
 * Describes a blueprint step for choosing a video from default URLs, with the selected URL, and
 * unlike TextStep it passes true to shouldResetMaxImageSelectionCount.
 */
package app.blueprint.ui

import ai.leonardo.blueprints.InputItem.SettingName
import kotlinx.parcelize.Parcelize

@Parcelize
internal data class VideoStep(
    val nodeId: String,
    val label: String,
    val placeholder: String?,
    val defaultVideoUrls: ArrayList<DefaultVideoUrlUiModel>,
    val isRequired: Boolean,
    val settingName: SettingName,
    val selectedVideoUrl: String?,
) : BlueprintStep(shouldResetMaxImageSelectionCount = true)
