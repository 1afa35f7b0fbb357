/*
 * The navigation host's entry for the get started screen: the content that NavGraphConfigurator
 * registers for its route.
 */
package app.getstarted

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import ai.leonardo.onboarding.GetStartedScreen

/**
 * What the navigation host shows for the get started route; the screen takes its view model from the
 * composition.
 */
object GetStartedComposables {
    /** The destination's content, handed to the navigation host. */
    val content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { GetStartedScreen() }
}
