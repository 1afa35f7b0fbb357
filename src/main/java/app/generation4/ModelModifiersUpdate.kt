/*
 * The element and guidance editors' way of publishing their result to the generate screen; it
 * forwards to the publication in garvinia, which stores the state under the key the generate
 * screen observes.
 */
package app.generation4

import androidx.navigation.NavController
import garvinia.notifyModelModifiersUpdated

/** Publishes [state] to the parent graph entry of this nav controller's current destination. */
fun NavController.publishModifiersUpdate(state: ModelModifierState) = notifyModelModifiersUpdated(state)

/** The same publication with the nav controller passed as the first argument. */
@JvmName("publishModifiersUpdateOn")
fun publishModifiersUpdate(navController: NavController, state: ModelModifierState) =
    navController.publishModifiersUpdate(state)
