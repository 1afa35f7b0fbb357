/*
 * Edit event that ends element editing: it publishes a modifier state carrying shouldUpdate with
 * the edit dialog hidden, then pops the back stack to the ImageGen destination.
 */
package app.element.edit

import app.generation4.ModelModifierState
import app.generation4.publishModifiersUpdate

import app.navigation4.ImageGen

import androidx.navigation.NavController

data class CloseAction(val shouldUpdate: Boolean) : EditElementEvent() {
    override fun perform(navController: NavController) {
        publishModifiersUpdate(
            navController = navController,
            state = ModelModifierState(
                shouldUpdate = shouldUpdate,
                showEditDialog = false
            )
        )
        // Passing false keeps ImageGen itself on the stack.
        navController.popBackStack(ImageGen::class, false)
    }

    // The edit dialog is never shown when closing, so it always counts as false.
    override fun hashCode(): Int = shouldUpdate.hashCode() * 31 + false.hashCode()

    /**
     * The text form always reports the dialog as hidden.
     */
    override fun toString(): String = "Close(shouldUpdate=$shouldUpdate, showEditDialog=false)"
}
