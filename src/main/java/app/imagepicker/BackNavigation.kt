/*
 * Navigation action that, when handled, first publishes model-modifier state with the advanced
 * editor hidden and the given edit-dialog flag, then pops the back stack.
 */
package app.imagepicker

import androidx.navigation.NavController

import garvinia.ModelModifierState
import garvinia.notifyModelModifiersUpdated

data class Back(
    val showEditDialog: Boolean
) : UiState() {

    override fun onEvent(navController: NavController) {
        navController.notifyModelModifiersUpdated(ModelModifierState(
            showAdvancedEditor = false,
            showEditDialog = showEditDialog
        ))
        navController.popBackStack()
    }
}
