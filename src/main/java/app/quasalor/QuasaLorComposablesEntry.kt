/*
 * The navigation host's entries for the guidance edit screen: the content that NavGraphConfigurator
 * registers for its screen route and for its dialog route.
 */
package app.quasalor

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.navigation.NavBackStackEntry

/**
 * What the navigation host shows for the guidance edit routes: the compiled screen (QuasaLorContent.kt),
 * called as the compiled graph calls it, with no view model, so the screen resolves its own from the
 * composition.
 */
object QuasaLorComposables {
    /** The screen destination's content, handed to the navigation host. */
    val screen: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
        QuasaLorScreen(null, currentComposer, 0)
    }

    /** The dialog destination's content: the same screen, shown in a dialog. */
    val dialog: @Composable (NavBackStackEntry) -> Unit = { QuasaLorScreen(null, currentComposer, 0) }
}
