/*
 * Navigation event for element selection. onEvent turns sdVersion into its raw string for an
 * ElementSelectionRoute and passes that to navController.e, with a builder that sets
 * launchSingleTop.
 */
package app.edit.ui

import ai.leonardo.graphql.SDVersion
import elements.Element
import app.dispatch2.d0_2
import routes.ElementSelectionRoute

data class OpenElementSelection(
    val sdVersion: SDVersion,
    val element: Element
) : BaseEvent() {
    override fun onEvent(navController: d0_2) {
        val sdVersionString = sdVersion.rawValue

        navController
            .e(
                { launchSingleTop = true },
                ElementSelectionRoute(sdVersionString)
            )
    }
}
