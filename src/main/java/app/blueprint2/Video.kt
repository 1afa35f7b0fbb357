/*
 * Holds a video input tied to a node and setting, with default URLs, an optional group and the
 * current selection.
 */
package app.blueprint2

import ai.leonardo.blueprints.InputItem

data class Video(
    val nodeId: String,
    val label: String,
    val placeholder: String?,
    val defaultVideoUrls: List<String>,
    override val isRequired: Boolean,
    val settingName: InputItem.SettingName,
    val groupId: String?,
    val selectedVideoUrl: String?,
) : Checkable()
