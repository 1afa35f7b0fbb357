/*
 * Events the home screen and deep links send to the home view model (select a tab, search, open
 * the blueprints list), and the effects that navigate to a route or to sign-in first.
 */
package app.home.ui

import androidx.navigation.NavController
import app.feed.Key2
import app.navigation.EventListener
import app.navigation.navigateTo
import app.navigation2.NavigationDestination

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
 * Effect that opens sign-in, which goes on to [next] once the user has signed in (null: to no
 * screen of its own): what a signed-out user's link or tap gets when the screen it opens needs a
 * signed-in user.
 */
data class SignInFirst(val next: NavigationDestination?) : EventListener {
    override fun onEvent(controller: NavController) {
        controller.navigateTo(next)
    }
}

/**
 * Effect that opens the blueprint [id] inline on the home screen, which the home view model sends
 * instead of [NavigateTo] the overview when the content shows blueprints inline.
 */
data class OpenBlueprint(val id: String)
