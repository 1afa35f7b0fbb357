/*
 * Events the home screen and deep links send to the home view model (select a tab, search, open
 * the blueprints list), and the effect that navigates to a route.
 */
package app.home.ui

import app.feed.Key2

/** An event of the home screen, handled by HomeViewModel.onEvent. */
interface NavAction

/** Selects and loads the feed [tab]. */
data class TabSelected(val tab: Key2) : NavAction

/** Opens the search screen with [query]. */
data class SearchRequested(val query: String?) : NavAction

/** Opens the blueprints list. */
data object BlueprintsRequested : NavAction

/**
 * Effect that navigates to [route], a @Serializable navigation destination.
 */
data class NavigateTo(val route: Any)
