/*
 * Navigation command for editing one element. accept opens the element as a dialog when
 * isAtLeastMedium is true and as a full screen otherwise; both wrap the same ElementDomain.
 */
package app.editor

import app.domain.models.ElementDomain
import app.generation4.EditElementDialog
import app.generation4.EditElementScreen
import androidx.navigation.NavController
import app.dispatch6.DispatchLambda

class OpenEditElement(
    val element: ElementDomain,
    val isAtLeastMedium: Boolean
) : ExtendedEditorState() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OpenEditElement) return false

        if (isAtLeastMedium != other.isAtLeastMedium) return false
        if (element != other.element) return false

        return true
    }

    /**
     * Combines both fields that equals compares. For example, isAtLeastMedium true hashes to 1231,
     * so an element hash of 5 gives 1231 * 31 + 5 = 38166.
     */
    override fun hashCode(): Int {
        val h1 = isAtLeastMedium.hashCode()
        return h1 * 31 + element.hashCode()
    }


    override fun accept(navController: NavController) {

        val isAtLeastMedium = isAtLeastMedium
        val element1 = element

        // The two branches differ only in the destination type and in the DispatchLambda passed
        // with it.
        if (isAtLeastMedium) {
            val dialog = EditElementDialog(element1)
            navController.navigate(DispatchLambda(9), dialog)
        } else {
            val screen = EditElementScreen(element1)
            navController.navigate(DispatchLambda(10), screen)
        }
    }

    override fun toString(): String {
        return "OpenEditElement(isAtLeastMedium=$isAtLeastMedium, element=$element)"
    }
}
