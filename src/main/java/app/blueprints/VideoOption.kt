/*
 * Option state for a video input, holding its default videos, group and selected video URL; it
 * counts as available exactly when it is required.
 */
package app.blueprints

import ai.leonardo.blueprints.InputItem.SettingName

data class VideoOption(
    val nodeId: String,
    val label: String,
    val placeholder: String?,
    val validValues: List<DefaultVideoUrls?>,
    val isRequired: Boolean,
    val settingName: SettingName,
    val groupId: String?,
    val value: String?,
) : UiOptionState() {
    /**
     * Availability follows isRequired alone, so an optional video input is never available, even
     * if a video has been selected.
     */
    override fun isAvailable(): Boolean
        = isRequired

    override fun toString(): String =
        "Video(nodeId=$nodeId, label=$label, placeholder=$placeholder, validValues=$validValues, " +
            "isRequired=$isRequired, settingName=$settingName, groupId=$groupId, value=$value)"
}
