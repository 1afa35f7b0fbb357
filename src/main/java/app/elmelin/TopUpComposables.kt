/*
 * The navigation host's entry for the top-up screen: the content the top-up graph
 * (TopUpGraphRoutes) registers for the TopUp route.
 */
package app.elmelin

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

/**
 * What the navigation host shows for the TopUp route: the top-up screen (TopUpScreenKt.topUpScreen)
 * with the view model the DI graph builds for it.
 */
object TopUpComposables {
    /** The destination's content, handed to the navigation host. */
    val backgroundLambda: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
        topUpScreen()
    }
}
