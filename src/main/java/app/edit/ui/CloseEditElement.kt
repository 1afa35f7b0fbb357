/*
 * Closes the element editor as a navigation event. onEvent first notifies the model modifiers with
 * a ModelModifierState built from shouldUpdate and false, then pops back to
 * ImageGenRoute. Equality, hash and text depend only on shouldUpdate.
 */
package app.edit.ui

import garvinia.ModelModifierState
import garvinia.notifyModelModifiersUpdated
import app.navigation2.ImageGen as ImageGenRoute
import androidx.navigation.NavController

class CloseEditElement(
    val shouldUpdate: Boolean
) : BaseEvent() {
    override fun onEvent(navController: NavController) {
        notifyModelModifiersUpdated(
            navController,
            ModelModifierState(shouldUpdate, false)
        )

        // Navigates back without removing the image generation destination
        navController.popBackStack(ImageGenRoute::class, false)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Only shouldUpdate is compared, so CloseEditElement(true) equals any other
        // CloseEditElement(true).
        return other is CloseEditElement && shouldUpdate == other.shouldUpdate
    }

    // The edit dialog is never requested when closing
    override fun hashCode(): Int = shouldUpdate.hashCode() * 31 + false.hashCode()

    override fun toString(): String = "Close(shouldUpdate=$shouldUpdate, showEditDialog=false)"
}
