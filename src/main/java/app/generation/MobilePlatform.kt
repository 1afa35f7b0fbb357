/*
 * Singleton preset over MobileRatio with type-based equality, a constant hash and "Mobile" as its
 * text.
 */
package app.generation

import app.presets.MobileRatio
import kotlinx.parcelize.Parcelize

@Parcelize
object MobilePlatform : AspectRatioPreset(MobileRatio, 0) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        return other is MobilePlatform
    }

    override fun hashCode(): Int = -693548212

    override fun toString() = "Mobile"
}
