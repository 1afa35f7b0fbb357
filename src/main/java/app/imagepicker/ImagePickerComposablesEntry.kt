/*
 * The navigation host's entry for the image picker screen: the content that NavGraphConfigurator
 * registers for its route.
 */
package app.imagepicker

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.navigation.NavBackStackEntry


/**
 * What the navigation host shows for the image picker route: the compiled screen (ImagePickerScreenKt),
 * called as the compiled graph calls it, with no view model, so the screen resolves its own from the
 * composition.
 */
object ImagePickerComposables {
    /** The destination's content, handed to the navigation host. */
    val content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
        ImagePickerScreenKt.ImagePickerScreen(null, currentComposer, 0)
    }
}
