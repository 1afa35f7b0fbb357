/*
 * Singleton AlriRenType whose toString gives "EdgeToImage", not its first constructor argument.
 */
package app.model3

import kotlinx.parcelize.Parcelize

@Parcelize
data object CannyMode : AlriRenType("Canny", 0, true) {
    override fun toString(): String = "EdgeToImage"
}
