/*
 * Navigation with options for the generation detail screen's navigation actions: the options are
 * set by a builder function handed in beside the route.
 */
package garvinia

import androidx.navigation.NavController
import androidx.navigation.navOptions

/**
 * Navigates to [route] with the navigation options that [options] sets on the options builder it
 * is given.
 */
internal fun NavController.navigateWith(options: (Any?) -> Any?, route: Any) {
    navigate(route, navOptions { options(this) })
}
