/*
 * Screen-level effect that carries out the navigation events a view model sends: it collects the
 * view model's navigation flow while the screen is shown and hands each event the root nav
 * controller.
 */
package effects

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import app.navigation.NavigationViewModel
import locals.NavigationLocals

/**
 * Collects [viewModel]'s navigation flow for as long as the calling screen is in the composition
 * and applies each event to the nav controller from [NavigationLocals.LocalNavController].
 */
@Composable
fun ViewModelEffects(viewModel: NavigationViewModel) {
    val navController = NavigationLocals.LocalNavController.current
    LaunchedEffect(viewModel, navController) {
        // The channel's events, which wait there until collected: a navigation the view model sent
        // before the screen showed (a deep link the app was started with) is still carried out.
        viewModel.navigationEvents.collect { navigation -> navigation.onEvent(navController) }
    }
}
