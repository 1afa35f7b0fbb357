/*
 * Deep-link result carrying an optional blueprint id; toString prints it under the Blueprint
 * label.
 */
package app.events2

import app.common.AppUtilsKt

data class Blueprint2(
    val blueprintId: String?
): AppUtilsKt() {

    override fun toString(): String = "Blueprint(blueprintId=$blueprintId)"
}
