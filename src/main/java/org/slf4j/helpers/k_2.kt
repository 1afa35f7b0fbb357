/*
 * The screens' navigation effect under the minified name that lowered screens call it by
 * (`k_2.t(viewModel)`, right after obtaining the view model): it is effects.ViewModelEffects.
 */
package org.slf4j.helpers

import androidx.compose.runtime.Composable
import app.navigation.NavigationViewModel
import effects.ViewModelEffects

/** Forwards `k_2.t` to [ViewModelEffects], which carries out the view model's navigation events. */
object k_2 {
    /** Collects [viewModel]'s navigation events while the screen is shown and applies them. */
    @JvmStatic
    @Composable
    fun t(viewModel: NavigationViewModel) = ViewModelEffects(viewModel)
}
