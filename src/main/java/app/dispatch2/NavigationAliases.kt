/*
 * Gives the short navigation name that callers import from this package its real Compose
 * Navigation type, and the navigate helper the decompiled callers reach through the controller's
 * name.
 */
package app.dispatch2

/** The app's navigation controller (androidx.navigation.NavController), under its short name. */
typealias d0_2 = androidx.navigation.NavController

/**
 * Navigates [navController] to [route]; [mask] bit 2 drops [navOptions] as the compiled default
 * call did (navigator extras are never passed here).
 */
fun androidx.navigation.NavController.Companion.f(
    navController: androidx.navigation.NavController,
    route: Any,
    navOptions: androidx.navigation.NavOptions?,
    mask: Int,
) {
    navController.navigate(route, if (mask and 2 != 0) null else navOptions, null)
}
