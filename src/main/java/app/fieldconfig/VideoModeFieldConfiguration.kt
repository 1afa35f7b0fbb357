/*
 * Describes a choice field whose parameter name defaults to "mode" and whose options are built
 * from ModeType entries. It implements the aliased options-group interface.
 */
package app.fieldconfig

import app.fieldconfig.ChoiceFieldConfiguration as OptionsGroup
import app.editor.action.ModeType as OptionItem

data class VideoModeFieldConfiguration(
    val paramName: String = "mode",
    override val label: String? = null,
    val description: String? = null,
    override val tooltip: String? = null,
    override val hidden: Boolean = false,
    override val disabled: Boolean = false,
    override val upgradeRequired: Boolean = false,
    val thumbnailUrl: String? = null,
    val flag: String? = null,
    override val options: List<DefaultEnumOption>,
    val defaultValue: String?,
    override val value: String?,
) : OptionsGroup {
    companion object {
        /**
         * Maps each entry of OptionItem.all to an option with the same value, label and order. The
         * default comes from OptionItem.default, while the selected value is set separately to
         * "RESOLUTION_480".
         */
        val DEFAULT = VideoModeFieldConfiguration(
            options = OptionItem.all.map { option ->
                DefaultEnumOption(
                    value = option.value,
                    label = option.label,
                    order = option.order
                )
            },
            defaultValue = OptionItem.default.value,
            value = "RESOLUTION_480"
        )
        /**
         * Reads DEFAULT.options, so DEFAULT must be declared before it in this companion.
         * Otherwise, initialization would see it unset.
         */
        val DEFAULT_720 = VideoModeFieldConfiguration(
            options = DEFAULT.options,
            defaultValue = OptionItem.default.value,
            value = "RESOLUTION_720"
        )
        /**
         * This hidden copy keeps "RESOLUTION_480" as its selection.
         */
        val MODE = DEFAULT.copy(
            hidden = true,
        )
    }
}
