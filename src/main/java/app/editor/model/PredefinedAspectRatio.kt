/*
 * SizedResolution whose width and height come from the label of the wrapped PlatformOption, with a
 * toString naming it Predefined.
 */
package app.editor.model

import app.format.PlatformOption

data class PredefinedAspectRatio(
        val dimension: PlatformOption
) : SizedResolution() {
        override fun getWidth(): Double =
                dimension.label.width
        override fun getHeight(): Double =
                dimension.label.height

        override fun toString(): String = "Predefined(dimension=$dimension)"
}
