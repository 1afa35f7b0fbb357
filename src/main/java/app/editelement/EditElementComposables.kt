/*
 * The navigation host's entries for the element edit screen: the content that the app's graph
 * registers for its screen route and for its dialog route.
 */
package app.editelement

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import app.edit.ui.EditElementScreen

/**
 * What the navigation host shows for the element edit routes; the screen takes its view model
 * (the element edit view model the DI graph builds) from the composition.
 */
object EditElementComposables {
    /** The screen destination's content, handed to the navigation host. */
    val screen: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { EditElementScreen() }

    /** The dialog destination's content: the same screen, shown in a dialog. */
    val dialog: @Composable (NavBackStackEntry) -> Unit = { EditElementScreen() }
}
