/*
 * Singleton preset over InstagramRatio with type-based equality, a constant hash and "Instagram"
 * as its text.
 */
package app.generation

import app.presets.InstagramRatio
import kotlinx.parcelize.Parcelize

@Parcelize
object InstagramPlatform : AspectRatioPreset(InstagramRatio, 0) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        return other is InstagramPlatform
    }

    override fun hashCode(): Int = 997545160

    override fun toString() = "Instagram"
}
