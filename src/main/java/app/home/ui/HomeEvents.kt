/*
 * Events the home screen and deep links send to the home view model (select a tab, search, open
 * the blueprints list), and the effect that navigates to a route.
 */
package app.home.ui

import androidx.navigation.NavController
import app.feed.Key2
import app.navigation.EventListener

/** An event of the home screen, handled by HomeViewModel.onEvent. */
interface NavAction

/** Selects and loads the feed [tab]. */
data class TabSelected(val tab: Key2) : NavAction

/** Opens the search screen with [query]. */
data class SearchRequested(val query: String?) : NavAction

/** Opens the blueprints list. */
data object BlueprintsRequested : NavAction

/**
 * Effect that navigates to [route], a @Serializable navigation destination; the view model queues
 * it on its navigation channel, and the screen's navigation handler runs it.
 */
data class NavigateTo(val route: Any) : EventListener {
    override fun onEvent(controller: NavController) {
        controller.navigate(route)
    }
}

/**
 * Effect that opens the blueprint [id] inline on the home screen, which the home view model sends
 * instead of [NavigateTo] the overview when the content shows blueprints inline.
 */
data class OpenBlueprint(val id: String)
