/*
 * Singleton GeneratorMode whose toString gives "ContentReference", not its first constructor
 * argument.
 */
package app.model3

import kotlinx.parcelize.Parcelize

@Parcelize
data object ContentTransferMode : GeneratorMode("ContentTransfer", 0, true) {
    override fun toString(): String = "ContentReference"
}
