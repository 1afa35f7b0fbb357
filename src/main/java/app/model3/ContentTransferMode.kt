/*
 * Singleton AlriRenType whose toString gives "ContentReference", not its first constructor
 * argument.
 */
package app.model3

import kotlinx.parcelize.Parcelize

@Parcelize
data object ContentTransferMode : AlriRenType("ContentTransfer", 0, true) {
    override fun toString(): String = "ContentReference"
}
