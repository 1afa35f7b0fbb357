/*
 * A UI event that, when handled, reports a model-modifier state built from shouldUpdate and then
 * pops the current screen off the back stack.
 */
package app.quasalor

class CloseAction(val shouldUpdate: Boolean) : BaseUiEvent() {
    override fun onEvent(navController: androidx.navigation.NavController) {
        // The second flag of the state is always false, and the notification is sent before
        // popBackStack.
        garvinia.notifyModelModifiersUpdated(navController, garvinia.ModelModifierState(this.shouldUpdate, false))
        navController.popBackStack()
    }

    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other !is CloseAction) {
                return false
            }
            if (this.shouldUpdate != other.shouldUpdate) {
                return false
            }
        }
        return true
    }

    override fun hashCode(): Int {
        // The hash and the text form both treat showEditDialog as a constant false, matching
        // onEvent, while equality compares only shouldUpdate.
        return (this.shouldUpdate.hashCode() * 31) + false.hashCode()
    }

    override fun toString(): String {
        return app.blueprint.BlueprintHelpers.appendBoolean("Close(shouldUpdate=", ", showEditDialog=false)", this.shouldUpdate)
    }
}
