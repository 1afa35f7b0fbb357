/*
 * Defines a navigation event that posts an ElementItemContent result, carrying shouldUpdate with
 * showEditDialog fixed to true, and then navigates up. Equality rests on shouldUpdate alone.
 */
package app.compose.items

import androidx.navigation.NavController
import app.navigation.EventListener
import garvinia.ModelModifierState as ElementItemContent
import garvinia.notifyModelModifiersUpdated as setResult

class Close(val shouldUpdate: Boolean) : EventListener {
    override fun onEvent(navController: NavController) {
        navController.setResult(ElementItemContent(shouldUpdate, showEditDialog = true))
        navController.navigateUp()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        return other is Close && shouldUpdate == other.shouldUpdate
    }

    /**
     * The constant true stands in for the fixed showEditDialog, so equal instances still hash
     * equally.
     */
    override fun hashCode(): Int = true.hashCode() + shouldUpdate.hashCode() * 31

    override fun toString(): String = "Close(shouldUpdate=$shouldUpdate, showEditDialog=true)"
}
