/*
 * A view-state event holding an SDVersion; when handled, it navigates to the elements route with
 * the version's rawValue as the argument.
 */
package app.generation

import ai.leonardo.graphql.SDVersion
import androidx.navigation.NavController
import garvinia.ActionDispatcher
import app.navigation2.ElementsRoute

data class OpenElementsNavigation(val sdVersion: SDVersion) : BaseViewState() {
    override fun onEvent(navController: NavController) {
        navController.navigate(ActionDispatcher.NavigateToElements, ElementsRoute(sdVersion.rawValue))
    }

    /**
     * Prints as OpenElements instead of the class name that the generated data-class toString
     * would use.
     */
    override fun toString(): String = "OpenElements(sdVersion=$sdVersion)"
}
