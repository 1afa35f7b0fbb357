/*
 * A navigation listener that, on each change, publishes a ModelModifierState built from
 * shouldUpdate and a constant true through the NavController, then calls the controller's g();
 * equality depends only on shouldUpdate.
 */
package app.ui

import app.generation5.ModelModifierState
import app.generation.publishModifiersResult
import app.navigation.StateListener
import androidx.navigation.NavController

class CloseAction(
    val shouldUpdate: Boolean
) : StateListener {

    override fun onChanged(navController: NavController) {
        navController.publishModifiersResult(
            ModelModifierState(
                shouldUpdate,
                true
            )
        )
        navController.g()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CloseAction) return false
        return shouldUpdate == other.shouldUpdate
    }

    override fun hashCode(): Int {
        // Folds in the constant's hash: with Boolean hashes of 1231 and 1237, true gives 39392 and
        // false gives 39578.
        return shouldUpdate.hashCode() * 31 + true.hashCode()
    }

    override fun toString(): String {
        return "Close(shouldUpdate=$shouldUpdate, showEditDialog=true)"
    }
}
