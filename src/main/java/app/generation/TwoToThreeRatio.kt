/*
 * Singleton aspect-ratio option resolving to AspectRatio.TwoToThree, equal to any instance of its
 * type, with a fixed hash and name.
 */
package app.generation

import app.presets.AspectRatio
import kotlinx.parcelize.Parcelize

@Parcelize
object TwoToThreeRatio : AspectRatioDomain() {
    override val ratio: AspectRatio
        get() = app.presets.TwoToThreeRatio.INSTANCE

    override fun equals(other: Any?): Boolean = other is TwoToThreeRatio

    override fun hashCode(): Int = 824362745

    override fun toString(): String = "TwoToThree"
}
