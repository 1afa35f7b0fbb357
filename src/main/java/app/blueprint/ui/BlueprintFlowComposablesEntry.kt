/*
 * The navigation host's entry for the blueprint flow screen: the content that NavGraphConfigurator
 * registers for its route.
 */
package app.blueprint.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.navigation.NavBackStackEntry
import app.blueprint.steps.BlueprintFlowScreen

/**
 * What the navigation host shows for the blueprint flow route; with no modifier and no view model
 * given, the screen resolves its view model from the owner.
 */
object BlueprintFlowComposables {
    /** The destination's content, handed to the navigation host. */
    val content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
        BlueprintFlowScreen(null, null, currentComposer, 0)
    }
}
