/*
 * Edit event that opens element selection for the given sdVersion.
 */
package app.element.edit

import ai.leonardo.graphql.SDVersion

import app.dispatch6.DispatchLambda

import app.domain.models.ElementDomain

import app.navigation4.Elements

import androidx.navigation.NavController

internal data class OpenElementSelection(
    val sdVersion: SDVersion,
    val element: ElementDomain
) : EditElementEvent() {
    override fun perform(navController: NavController) {
        // The Elements route is keyed by the sdVersion's raw value.
        val route = Elements(sdVersion.rawValue)
        navController.navigate(DispatchLambda(5), route)
    }
}
