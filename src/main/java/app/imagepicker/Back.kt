/*
 * Screen state that, when applied, publishes a modifier result carrying showEditDialog to the
 * NavController and then calls g on it.
 */
package app.imagepicker

import app.generation5.ModelModifierState
import app.generation.publishModifiersResult
import androidx.navigation.NavController

data class Back(val showEditDialog: Boolean) : AbstractScreenState() {
    override fun onChanged(navController: NavController) {
        navController.publishModifiersResult(ModelModifierState(false, showEditDialog))
        navController.g()
    }
}
