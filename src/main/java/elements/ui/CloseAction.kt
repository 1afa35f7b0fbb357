/*
 * Publishes a ModelModifierState built from shouldUpdate and a fixed true flag, then navigates
 * back; equality depends on shouldUpdate alone.
 */
package elements.ui

import app.generation4.ModelModifierState
import generation.publishModifiersUpdate
import app.nav.EventSink
import navhost.AppNavController

class CloseAction(val shouldUpdate: Boolean) : EventSink {
    override fun accept(navController: AppNavController) {
        publishModifiersUpdate(navController, ModelModifierState(shouldUpdate, true))
        navController.navigateBack()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        return other is CloseAction && shouldUpdate == other.shouldUpdate
    }

    /**
     * The constant term is the same for every instance, so the hash varies only with shouldUpdate,
     * which matches equals.
     */
    override fun hashCode(): Int = shouldUpdate.hashCode() * 31 + true.hashCode()

    override fun toString(): String = "Close(shouldUpdate=$shouldUpdate, showEditDialog=true)"
}
