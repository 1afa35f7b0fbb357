/*
 * Singleton preset over SquareRatio with type-based equality, a constant hash and "Square" as its
 * text.
 */
package app.generation

import app.presets.OneToOneRatio.INSTANCE as SquareRatio
import app.presets.AspectRatio
import kotlinx.parcelize.Parcelize

@Parcelize
object SquarePlatform : AspectRatioOption() {

    override fun getRatio(): AspectRatio = SquareRatio

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        return other is SquarePlatform
    }

    override fun hashCode(): Int = -519367737

    override fun toString() = "Square"
}
