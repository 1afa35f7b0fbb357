/*
 * Gives the navigation names that callers import from this package their real Compose Navigation
 * types, and the navigate helper the decompiled callers reach through the controller's name.
 */
package app.callbacks

/** The app's navigation controller. */
typealias NavController = androidx.navigation.NavController

/** The app's navigation controller, under its short name. */
typealias h0_2 = androidx.navigation.NavController

/** One entry of the navigation back stack. */
typealias BackStackEntry = androidx.navigation.NavBackStackEntry

/**
 * Navigates [navController] to [route]; [mask] bit 2 drops [navOptions] as the compiled default
 * call did (navigator extras are never passed here).
 */
fun androidx.navigation.NavController.Companion.f(
    navController: NavController,
    route: Any,
    navOptions: androidx.navigation.NavOptions?,
    mask: Int,
) {
    navController.navigate(route, if (mask and 2 != 0) null else navOptions, null)
}
