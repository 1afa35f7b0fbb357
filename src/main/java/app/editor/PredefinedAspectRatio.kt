/*
 * An ImageSizeOption whose dimensions come from the preset of the wrapped AspectFormat, printed as
 * Predefined(...).
 */
package app.editor

import app.model2.AspectFormat

data class PredefinedAspectRatio(val dimension: AspectFormat) : ImageSizeOption() {
    override fun height(): Double = dimension.preset.height

    override fun width(): Double = dimension.preset.width

    override fun toString(): String = "Predefined(dimension=$dimension)"

}
