/*
 * Navigation event for element selection. onEvent turns sdVersion into its raw string for an
 * ElementSelectionRoute and navigates to it, with a builder that sets
 * launchSingleTop.
 */
package app.edit.ui

import ai.leonardo.graphql.SDVersion
import app.domain.models.ElementDomain as Element
import app.navigation2.Elements as ElementSelectionRoute
import androidx.navigation.NavController

data class OpenElementSelection(
    val sdVersion: SDVersion,
    val element: Element
) : BaseEvent() {
    override fun onEvent(navController: NavController) {
        val sdVersionString = sdVersion.rawValue

        navController
            .navigate(
                builder = { launchSingleTop = true },
                route = ElementSelectionRoute(sdVersionString)
            )
    }
}
