/*
 * Carries out the home view model's effects that are not navigation events (those go through the
 * view model's navigation flow, which BindViewModelLifecycle collects): a blueprint to open and the
 * request for the app's store page. HomeScreen calls it with the view model it gets.
 */
package app.home.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import app.navigation2.BlueprintOverview
import locals.NavigationLocals
import upgradeapp.OpenStoreListing as OpenStoreListingAction

/**
 * Collects [viewModel]'s effects while the home screen is in the composition and carries each out
 * on the root nav controller from [NavigationLocals.LocalNavController]: [OpenBlueprint] opens the
 * blueprint's overview (the home screen has no in-place blueprint view, so an inline opening shows
 * the overview too), and [OpenStoreListing] opens the app's page in the store as the upgrade
 * prompt does.
 */
@Composable
internal fun HomeEffects(viewModel: HomeViewModel) {
    val navController = NavigationLocals.LocalNavController.current
    LaunchedEffect(viewModel, navController) {
        viewModel.effects.collect { effect ->
            when (effect) {
                is OpenBlueprint -> navController.navigate(BlueprintOverview(effect.id))
                OpenStoreListing -> OpenStoreListingAction.navigate(navController)
            }
        }
    }
}
