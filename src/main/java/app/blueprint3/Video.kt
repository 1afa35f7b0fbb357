package app.blueprint3

import ai.leonardo.blueprints.InputItem

/**
 * isRequired answers the isActive member declared by ActionGuard.
 */
data class Video(
    val nodeId: String,
    val label: String,
    val placeholder: String?,
    val defaultVideoUrls: List<String>,
    val isRequired: Boolean,
    val settingName: InputItem.SettingName,
    val groupId: String?,
    val selectedVideoUrl: String?,
) : ActionGuard() {
    /**
     * Only isRequired counts, so an optional field reports inactive even when selectedVideoUrl is
     * set.
     */
    override fun isActive(): Boolean = isRequired
}
