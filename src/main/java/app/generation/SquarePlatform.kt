/*
 * Singleton preset over SquareRatio with type-based equality, a constant hash and "Square" as its
 * text.
 */
package app.generation

import app.presets.SquareRatio
import kotlinx.parcelize.Parcelize

@Parcelize
object SquarePlatform : AspectRatioPreset(SquareRatio, 0) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        return other is SquarePlatform
    }

    override fun hashCode(): Int = -519367737

    override fun toString() = "Square"
}
