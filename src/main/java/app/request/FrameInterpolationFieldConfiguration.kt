/*
 * Describes the on/off frame-interpolation field sent as the frame_interpolation parameter, with
 * presets that switch it on.
 */
package app.request

import app.fieldconfig.FieldState as FieldConfiguration

data class FrameInterpolationFieldConfiguration(
        val paramName: String = "frame_interpolation",
        override val label: String? = null,
        val description: String? = null,
        override val tooltip: String? = null,
        override val hidden: Boolean = false,
        override val disabled: Boolean = false,
        override val upgradeRequired: Boolean = false,
        val thumbnailUrl: String? = null,
        val flag: String? = null,
        val defaultValue: Boolean? = null,
        val value: Boolean? = null
): FieldConfiguration {
    companion object {
        val DEFAULT = FrameInterpolationFieldConfiguration(
            defaultValue = true,
            value = true
        )

        /**
         * Differs from DEFAULT only in being hidden, since paramName already equals its default;
         * it must stay after DEFAULT, because companion properties initialise in order and DEFAULT
         * would otherwise still be null here.
         */
        val FRAME_INTERPOLATION = DEFAULT.copy(
            paramName = "frame_interpolation",
            hidden = true
        )
    }
}
