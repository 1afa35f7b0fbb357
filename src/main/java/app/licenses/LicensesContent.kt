/*
 * The navigation host's entry for the open-source licences screen: the content that the More
 * graph registers for its route.
 */
package app.licenses

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

/**
 * What the navigation host shows for the open-source licences route; the screen takes its view
 * model from the composition.
 */
object LicensesContent {
    /** The destination's content, handed to the navigation host. */
    val screen: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { OpenSourceLicensesContent() }
}
