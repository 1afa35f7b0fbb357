/*
 * Opens the subscription screen from the home screen's effects, with the navigation options the
 * caller sets.
 */
package app.home.ui

import androidx.navigation.NavController
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.navOptions

/** Navigates to the subscription [route] with the options that [options] sets. */
internal fun NavController.navigateToSubscriptions(options: NavOptionsBuilder.() -> Unit, route: Any) {
    navigate(route, navOptions(options))
}
