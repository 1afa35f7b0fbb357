/*
 * Singleton GeneratorMode whose toString gives "DepthToImage", not its first constructor argument.
 */
package app.model3

import kotlinx.parcelize.Parcelize

@hz.g_2
@Parcelize
data object DepthMode : GeneratorMode("Depth", 0, true) {
    override fun toString(): String = "DepthToImage"
}
