/*
 * Singleton aspect-ratio option resolving to AspectRatio.ThreeToTwo, equal to any instance of its
 * type, with a fixed hash and name.
 */
package app.generation

import app.presets.AspectRatio
import kotlinx.parcelize.Parcelize

@Parcelize
object ThreeToTwoRatio : AspectRatioDomain() {
    override val ratio: AspectRatio
        get() = app.presets.ThreeToTwoRatio.INSTANCE

    override fun equals(other: Any?): Boolean = other is ThreeToTwoRatio

    override fun hashCode(): Int = 721421781

    override fun toString(): String = "ThreeToTwo"
}
