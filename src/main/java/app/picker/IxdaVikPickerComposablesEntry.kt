/*
 * The navigation host's entry for the recent uploads picker: the content that NavGraphConfigurator
 * registers for its route.
 */
package app.picker

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.navigation.NavBackStackEntry
import app.leonardo.ixdavik.IxdaVikPickerKt

/**
 * What the navigation host shows for the recent uploads picker route; the picker (the version the
 * DI graph builds the view model of) resolves its view model from the composition.
 */
object IxdaVikPickerComposables {
    /** The destination's content, handed to the navigation host. */
    val content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
        IxdaVikPickerKt.IxdaVikPicker(null, currentComposer, 0)
    }
}
