/*
 * Singleton AlriRenType whose toString gives "DepthToImage", not its first constructor argument.
 */
package app.model3

import kotlinx.parcelize.Parcelize

@Parcelize
data object DepthMode : AlriRenType("Depth", 0, true) {
    override fun toString(): String = "DepthToImage"
}
