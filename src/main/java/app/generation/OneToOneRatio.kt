/*
 * Singleton aspect-ratio option that resolves to AspectRatio.OneToOne, compares equal to any
 * instance of its type and prints as OneToOne.
 */
package app.generation

import app.presets.AspectRatio
import kotlinx.parcelize.Parcelize

@Parcelize
object OneToOneRatio : AspectRatioDomain() {
    override val ratio: AspectRatio
        get() = app.presets.OneToOneRatio.INSTANCE

    override fun equals(other: Any?): Boolean = other is OneToOneRatio

    override fun hashCode(): Int = -1031733593

    override fun toString(): String = "OneToOne"
}
