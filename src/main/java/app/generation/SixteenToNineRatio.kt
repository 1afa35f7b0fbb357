/*
 * Singleton aspect-ratio option resolving to AspectRatio.SixteenToNine; equality is by type, the
 * hash is fixed, and it prints as SixteenToNine.
 */
package app.generation

import app.presets.AspectRatio
import kotlinx.parcelize.Parcelize

@Parcelize
object SixteenToNineRatio : AspectRatioDomain() {
    override val ratio: AspectRatio
        get() = app.presets.SixteenToNineRatio.INSTANCE

    override fun equals(other: Any?): Boolean = other is SixteenToNineRatio

    override fun hashCode(): Int = -1894860441

    override fun toString(): String = "SixteenToNine"
}
