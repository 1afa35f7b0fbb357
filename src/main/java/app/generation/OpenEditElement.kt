/*
 * Opens the editor for one element, using a dialog destination when isAtLeastMedium is true and a
 * full screen otherwise. Both paths set launchSingleTop, so a repeat request while that
 * destination is on top does not stack a second copy. The hashCode combines both fields.
 */
package app.generation

import androidx.navigation.NavController
import app.generation5.EditElementDialog
import app.generation5.EditElementScreen
import app.domain.models.ElementDomain

data class OpenEditElement(
    val element: ElementDomain,
    val isAtLeastMedium: Boolean,
) : EditorBaseAction() {
    override fun onChanged(navController: NavController) {
        if (isAtLeastMedium) {
            navController.navigate(EditElementDialog(element)) {
                launchSingleTop = true
            }
        } else {
            navController.navigate(EditElementScreen(element)) {
                launchSingleTop = true
            }
        }
    }

    override fun hashCode(): Int = isAtLeastMedium.hashCode() * 31 + element.hashCode()

    override fun toString(): String = "OpenEditElement(isAtLeastMedium=$isAtLeastMedium, element=$element)"
}
