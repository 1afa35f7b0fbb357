/*
 * Describes a video input step with default video URLs and an optional selected URL, and passes
 * true to ParcelableFlag.
 */
package app.flow2

import ai.leonardo.blueprints.InputItem.SettingName
import kotlinx.parcelize.Parcelize

@Parcelize
data class VideoStep(
    val nodeId: String,
    val label: String,
    val placeholder: String?,
    val defaultVideoUrls: ArrayList<DefaultVideoUrlUiModel>,
    val isRequired: Boolean,
    val settingName: SettingName,
    val selectedVideoUrl: String?
) : ParcelableFlag(true)
