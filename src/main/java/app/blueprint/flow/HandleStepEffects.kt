/*
 * Screen-level effect of a blueprint flow step: carries out the navigation events the step's view
 * model sends while the step is shown. The step's other feedback (field errors, snackbars) lives in
 * the view model's UI state, which the step's content renders itself.
 */
package app.blueprint.flow

import androidx.compose.runtime.Composable
import app.navigation.NavigationViewModel
import effects.ViewModelEffects

/**
 * Collects [viewModel]'s navigation events for as long as the calling step is in the composition
 * and applies each one to the app's nav controller, as every other screen does.
 */
@Composable
fun HandleStepEffects(viewModel: NavigationViewModel) {
    ViewModelEffects(viewModel)
}
