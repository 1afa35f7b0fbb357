/*
 * Event that navigates to the Elements destination, keyed by the raw value of the chosen SD
 * version.
 */
package app.editelement

import ai.leonardo.graphql.SDVersion
import androidx.navigation.NavController
import app.model4.ElementDomain
import app.navigation2.Elements

data class OpenElementSelection(
    val sdVersion: SDVersion,
    val element: ElementDomain
) : BaseEvent() {
    override fun navActionOf(navController: NavController) {
        // The empty builder leaves the navigation options at their defaults.
        navController.navigate(
            route = Elements(sdVersion.rawValue),
            builderAction = { }
        )
    }
}
