/*
 * Singleton GeneratorMode whose toString gives "EdgeToImage", not its first constructor argument.
 */
package app.model3

import kotlinx.parcelize.Parcelize

@hz.g_2
@Parcelize
data object CannyMode : GeneratorMode("Canny", 0, true) {
    override fun toString(): String = "EdgeToImage"
}
