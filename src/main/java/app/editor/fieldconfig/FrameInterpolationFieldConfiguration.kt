/*
 * Describes the on/off frame interpolation field: display text, access flags and a nullable
 * boolean value. The FieldConfig flags read the constructor properties, and the companion shares
 * two presets.
 */
package app.editor.fieldconfig

import app.config.fields.FieldConfig

data class FrameInterpolationFieldConfiguration(
    val paramName: String = "frame_interpolation",
    override val label: String?,
    val description: String? = null,
    override val tooltip: String? = null,
    val hidden: Boolean = false,
    val disabled: Boolean = false,
    val upgradeRequired: Boolean = false,
    val thumbnailUrl: String? = null,
    val flag: String? = null,
    val defaultValue: Boolean? = null,
    val value: Boolean? = null,
) : FieldConfig {
    override val isHidden: Boolean get() = hidden
    override val isDisabled: Boolean get() = disabled
    override val isUpgradeRequired: Boolean get() = upgradeRequired

    companion object {
        val default = FrameInterpolationFieldConfiguration(
            label = "Frame Interpolation",
            defaultValue = true,
            value = true,
        )

        /**
         * Same as default except hidden, so isHidden reports true while the label and both values
         * stay as in default.
         */
        val hiddenConfig: FrameInterpolationFieldConfiguration = default.copy(hidden = true)
    }
}
