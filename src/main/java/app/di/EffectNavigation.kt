/*
 * Navigation helpers of the start effects (ShowUpgradeApp, OpenGetStarted, ShowFailover): each
 * navigates the controller to a type-safe route and lets an R8-merged options lambda, which takes
 * the NavOptionsBuilder as its argument, set the navigation options.
 */
package app.di

import androidx.navigation.NavController

/** Navigates to [route]; [options] sets the options on the NavOptionsBuilder (e.g. launchSingleTop). */
fun NavController.navigate(options: (Any?) -> Any?, route: Any) {
    navigate(route) { options(this) }
}

/** Navigates to [route] with the options that [options] sets; the form OpenGetStarted calls. */
fun NavController.dispatch(options: (Any?) -> Any?, route: Any) = navigate(options, route)

/** Navigates to [route] with the options that [navOptions] sets; the form ShowFailover calls. */
fun NavController.navigateWithOptions(route: Any, navOptions: (Any?) -> Any?) = navigate(navOptions, route)
