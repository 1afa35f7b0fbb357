/*
 * The navigation host's entry for the forced upgrade screen: the content that NavGraphConfigurator
 * registers for its route.
 */
package app.model.base

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import upgradeapp.UpgradeAppScreen

/**
 * What the navigation host shows for the forced upgrade route; the screen takes its view model from the
 * composition.
 */
object UpgradeAppComposables {
    /** The destination's content, handed to the navigation host. */
    val content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { UpgradeAppScreen() }
}
