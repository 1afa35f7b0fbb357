/*
 * The screens' navigation effect under the minified name that lowered screens call it by
 * (`k_2.t(viewModel)`, right after obtaining the view model): it is effects.ViewModelEffects.
 */
package org.slf4j.helpers

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import app.navigation.NavigationViewModel
import effects.ViewModelEffects

/** Forwards `k_2.t` to [ViewModelEffects], which carries out the view model's navigation events. */
object k_2 {
    /** Collects [viewModel]'s navigation events while the screen is shown and applies them. */
    @JvmStatic
    @Composable
    fun t(viewModel: NavigationViewModel) = ViewModelEffects(viewModel)

    /** Runs [effect] (with two unread arguments) each time the calling screen resumes. */
    @JvmStatic
    fun b(effect: Function2<Any?, Any?, Any?>, composer: Composer, changed: Int) {
        val resume: @Composable () -> Unit = { LifecycleEventEffect(Lifecycle.Event.ON_RESUME) { effect(null, null) } }
        (resume as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
