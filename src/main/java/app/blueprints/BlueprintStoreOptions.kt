/*
 * The steps of a blueprint run as the blueprint store keeps them, one per input of the blueprint's
 * UI metadata: a text, an image, a group of images, a preset choice (and the video step,
 * VideoOption). The overview's loader builds them, the store's reducer writes the user's input into
 * their value, the step validator checks them and the flow's view model shows them.
 */
package app.blueprints

import ai.leonardo.blueprints.InputItem.SettingName
import app.blueprint3.TextInputValidation

/**
 * A text input. [value] is the text entered so far (at first the input's first default string),
 * [validation] its length limits, [errorMessage] the message shown for a rejected text.
 */
data class TextOption(
    val nodeId: String,
    val label: String,
    val placeholder: String?,
    val isRequired: Boolean,
    val validation: TextInputValidation?,
    val variable: String?,
    val settingName: SettingName,
    val value: String?,
    val errorMessage: String?,
) : UiOptionState() {
    /** The entered text, the same as [value]. */
    val text: String?
        get() = value

    /** The text's length limits, the same as [validation]. */
    val limits: TextInputValidation?
        get() = validation

    /** As for the other steps, a step counts as available when it is required. */
    override fun isAvailable(): Boolean = isRequired
}

/**
 * An image input. [validValues] are the blueprint's default image URLs, [value] the chosen image's
 * URL (null before any); images sharing a [groupId] are shown together as a [GroupedOption].
 */
data class ImageOption(
    val settingName: SettingName,
    val nodeId: String,
    val label: String,
    val groupId: String?,
    val value: String?,
    val validValues: List<String>,
    val isRequired: Boolean,
) : UiOptionState() {
    /** True when the blueprint gives this image input default images. */
    val isDefault: Boolean
        get() = validValues.isNotEmpty()

    /** A required image of a group must be filled; the same as [isRequired]. */
    val isMandatory: Boolean
        get() = isRequired

    /** As for the other steps, a step counts as available when it is required. */
    override fun isAvailable(): Boolean = isRequired
}

/**
 * The image inputs sharing [groupId], in nodeId order, shown as one step; [isDefault] is true
 * when any of them has default images.
 */
data class GroupedOption(
    val groupId: String,
    val options: List<ImageOption>,
    val isDefault: Boolean,
) : UiOptionState() {
    /** The group's images, the same as [options]. */
    val items: List<ImageOption>
        get() = options

    /** The group is required when any of its images is. */
    val isRequired: Boolean
        get() = options.any { it.isRequired }

    /** As for the other steps, a step counts as available when it is required. */
    override fun isAvailable(): Boolean = isRequired
}

/** The name under which the step validator checks a group of images, [GroupedOption]. */
typealias ImageListOption = GroupedOption

/**
 * A choice among the blueprint's [presetOptions]; [title] is the input's label and [value] the
 * chosen preset (null before any).
 */
data class PresetOption(
    val settingName: SettingName,
    val nodeId: String,
    val title: String,
    val variable: String?,
    val value: String?,
    val presetOptions: List<String>,
    val isRequired: Boolean,
) : UiOptionState() {
    /** As for the other steps, a step counts as available when it is required. */
    override fun isAvailable(): Boolean = isRequired
}
