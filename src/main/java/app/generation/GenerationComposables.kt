/*
 * The navigation host's entries for the generation routes: the generate entry, the image
 * generation screen and the video (CaldaZa) generation screen, as the app's graph registers them.
 */
package app.generation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import app.caldaza.CaldaZaScreen
import app.generate.GenerateEntryScreen

/**
 * What the navigation host shows for each generation route; every screen takes its view model
 * from the composition.
 */
object GenerationComposables {

    /** The generate entry: it opens the generation screen the user chose last. */
    val generateEntry: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { GenerateEntryScreen() }

    /** The image generation screen. */
    val imageGen: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { GenerateScreen() }

    /** The video generation screen. */
    val caldaZa: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { CaldaZaScreen() }
}
